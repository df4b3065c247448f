/*
 * Tests StyleChecker, which evaluates a check's condition and logs a WARNING naming the check when
 * the condition is false. A handler on the checker's logger captures records in memory and is
 * detached after each test, so every test starts with its own record list. A check can be ignored
 * by swapping the configuration. The swap returns the previous configuration, and restore() puts
 * it back.
 */
package com.jgoodies.common.jsdl.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StyleCheckerTest {

  /**
   * Two sample checks; their constant names appear in the logged messages.
   */
  private enum Checks implements StyleCheck { SHORT_TITLE, NO_EXCLAMATION }

  /**
   * Logger.getLogger returns the same logger for the same name, so a handler attached here sees
   * the checker's records.
   */
  private final Logger logger = Logger.getLogger(StyleChecker.class.getName());
  private final List<LogRecord> records = new ArrayList<>();
  /**
   * Collects each published record in memory instead of writing it out.
   */
  private final Handler handler = new Handler() {
    @Override public void publish(LogRecord record) { records.add(record); }
    @Override public void flush() { /* nothing buffered */ }
    @Override public void close() { /* nothing to release */ }
  };


  /**
   * Attaching before and detaching after each test keeps handlers from piling up on the shared
   * logger.
   */
  @BeforeEach
  void addHandler() {
    logger.addHandler(handler);
  }

  @AfterEach
  void removeHandler() {
    logger.removeHandler(handler);
  }


  @Test
  void reportsViolationsAsWarnings() {
    // A true condition means the check passes, so nothing is logged.
    StyleChecker.check(Checks.SHORT_TITLE, () -> true);
    assertTrue(records.isEmpty());

    StyleChecker.check(Checks.SHORT_TITLE, () -> false);
    assertEquals(1, records.size());
    assertEquals(Level.WARNING, records.get(0).getLevel());
    assertTrue(records.get(0).getMessage().contains("SHORT_TITLE"));
  }


  @Test
  void ignoredCheckIsNeitherEvaluatedNorReportedUntilRestored() {
    // ignore() returns the configuration in effect before it; restoring that at the end lets later
    // tests see SHORT_TITLE reported again.
    StyleCheckConfiguration original = StyleChecker.ignore(Checks.SHORT_TITLE);
    boolean[] evaluated = {false};
    // The supplier would set the flag if it were called; it stays false, so an ignored check's
    // condition is not evaluated at all.
    StyleChecker.check(Checks.SHORT_TITLE, () -> evaluated[0] = true);
    // Of the three reports, only the one for the ignored check is dropped, so the records hold
    // "reported" and then "reported again".
    StyleChecker.getCurrent().report(Checks.SHORT_TITLE, "ignored");
    StyleChecker.getCurrent().report(Checks.NO_EXCLAMATION, "reported");
    original.restore();
    StyleChecker.getCurrent().report(Checks.SHORT_TITLE, "reported again");

    assertFalse(evaluated[0]);
    assertEquals(2, records.size());
    assertTrue(records.get(0).getMessage().endsWith("reported"));
    assertTrue(records.get(1).getMessage().endsWith("reported again"));
  }

}
