/*
 * Tests how the scale factor is chosen from the screen resolution, and the conversions from
 * logical to physical sizes. The factor is picked from dots per inch relative to 96, after taking
 * out any scaling the Java runtime already applies, and is not below 100%. Sizes, insets,
 * dimensions and fonts are multiplied by it, with rounding to the nearest int and a cap at
 * Integer.MAX_VALUE.
 */
package com.jgoodies.common.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.common.swing.ScreenScaling.ScaleFactor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import org.junit.jupiter.api.Test;

class ScreenScalingTest {

  @Test
  void factorFollowsResolutionNotScaledByRuntime() {
    // 96 dpi gives 100%; 120, 144 and 192 give 125%, 150% and 200%.
    assertEquals(ScaleFactor.F100, ScaleFactor.forResolution(96, 1.0));
    assertEquals(ScaleFactor.F125, ScaleFactor.forResolution(120, 1.0));
    assertEquals(ScaleFactor.F150, ScaleFactor.forResolution(144, 1.0));
    assertEquals(ScaleFactor.F200, ScaleFactor.forResolution(192, 1.0));
    assertEquals(ScaleFactor.F100, ScaleFactor.forResolution(144, 1.5));  // runtime scales already
    assertEquals(ScaleFactor.F100, ScaleFactor.forResolution(72, 1.0));   // never below 100%
  }


  @Test
  void factorsConvertLogicalToPhysical() {
    // 10 at 150% is exactly 15; results with a fraction are rounded to the nearest int.
    assertEquals(15, ScaleFactor.F150.toPhysical(10));
    assertEquals(16, ScaleFactor.F125.toPhysical(13));     // 16.25 rounds down
    assertEquals(20, ScaleFactor.F150.toPhysical(13));     // 19.5 rounds up
    // Float sizes keep the fraction: 15 at 125% is 18.75.
    assertEquals(18.75f, ScaleFactor.F125.toPhysical(15f));
    // Doubling MAX_VALUE would overflow an int, so the result is capped instead of wrapping to a
    // negative value.
    assertEquals(Integer.MAX_VALUE, ScaleFactor.F200.toPhysical(Integer.MAX_VALUE));
  }


  @Test
  void headlessScreenConvertsOneToOne() {
    // The tests run headless, where the factor is 100%.
    assertEquals(ScaleFactor.F100, ScreenScaling.getScaleFactor());
    // At 100% every conversion returns its input: insets and dimensions come back equal, MAX_VALUE
    // included, and fonts keep their size and style.
    assertEquals(48, ScreenScaling.toPhysical(48));
    assertEquals(new Insets(2, 4, 10, 4), ScreenScaling.physicalInsets(2, 4, 10, 4));
    assertEquals(new Dimension(Integer.MAX_VALUE, 3), ScreenScaling.physicalDimension(Integer.MAX_VALUE, 3));
    Font font = ScreenScaling.physicalFont("Dialog", Font.BOLD, 20);
    assertEquals(20, font.getSize());
    assertEquals(Font.BOLD, font.getStyle());
    assertEquals(13f, ScreenScaling.toPhysical(font.deriveFont(13f)).getSize2D());
  }

}
