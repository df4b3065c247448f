/*
 * Static helpers that turn test cases and test steps into display strings, with German texts for
 * window titles and step names. Object names reject null, while window titles treat null as
 * creating a new object.
 */
package com.jgoodies.demo.ui5.redesign.tests;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;

public final class EmissionTestFormats {

  private EmissionTestFormats() {
    // Prevents instantiation
  }

  public static String formatObjectName(EmissionTest testCase) {
    Preconditions.checkNotNull(testCase, "The test case must not be null.");
    // For number 7 named "Brake", this gives #7 "Brake".
    return String.format("#%1$s \"%2$s\"", testCase.getNo(), testCase.getName());
  }

  public static String formatObjectName(TestStep testStep, int index) {
    Preconditions.checkNotNull(testStep, "The test step must not be null.");
    // The step is only checked for null; the text uses the index alone, so index 3 gives
    // "Testschritt #3".
    return String.format("Testschritt #%s", index);
  }


  public static String formatWindowTitle(EmissionTest testCase) {
    if (testCase == null) {
      return "Neuer Testfall";
    }
    return String.format("Eigenschaften von %s", testCase.getName());
  }

  public static String formatWindowTitle(TestStep testStep) {
    if (testStep == null) {
      return "Neuer Testschritt";
    }
    return String.format("Eigenschaften des Testschritts %s", testStep);
  }

}
