package com.jgoodies.common.jsdl.check;

import com.jgoodies.common.base.Preconditions;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks style rules and reports violations with the severity level
 * that the current {@link StyleCheckConfiguration} assigns to a check.
 * Ignored checks are neither evaluated nor reported.
 * By default every check has the level {@link SeverityLevel#WARNING}
 * and violations are logged by the reporter at a matching log level.
 */
@SuppressWarnings("deprecation")
public final class StyleChecker {

  /**
   * The only instance. All static methods use it, and it reports to the logger.
   */
  private static final StyleChecker CURRENT = new StyleChecker(StyleChecker::log);

  private final StyleViolationReporter reporter;

  private StyleCheckConfiguration configuration =
      new StyleCheckConfiguration(SeverityLevel.WARNING, Map.of());


  private StyleChecker(StyleViolationReporter reporter) {
    this.reporter = reporter;
  }


  public static StyleChecker getCurrent() {
    return CURRENT;
  }


  // Static API *************************************************************

  /**
   * Evaluates the condition unless the check is ignored,
   * and reports a violation if the condition is {@code false}.
   *
   * @param check      the checked rule
   * @param condition  {@code true} if the rule holds
   */
  public static void check(StyleCheck check, BooleanSupplier condition) {
    StyleChecker checker = getCurrent();
    // The level is looked up before the supplier runs, so an ignored check never evaluates its
    // condition.
    if (checker.getLevel(check) == SeverityLevel.IGNORE) {
      return;
    }
    if (!condition.getAsBoolean()) {
      checker.report(check, "The style check " + check.name() + " failed.");
    }
  }


  /**
   * Ignores the given checks until the returned configuration is restored:
   * <pre>
   * StyleCheckConfiguration original = StyleChecker.ignore(SomeChecks.RULE);
   * ... // build a screen that violates the rule on purpose
   * original.restore();
   * </pre>
   *
   * @param checks the checks to ignore
   * @return the configuration that was in force before
   */
  public static StyleCheckConfiguration ignore(StyleCheck... checks) {
    // At least one check is required.
    Preconditions.checkNotNullOrEmpty(checks, "The %s must not be null or empty.", "checks");
    StyleChecker checker = getCurrent();
    // The unchanged previous configuration is returned. Nested ignores must be restored in reverse
    // order, because restoring an outer one also drops the inner ignores.
    StyleCheckConfiguration old = checker.configuration;
    checker.setConfiguration(old.with(SeverityLevel.IGNORE, checks));
    return old;
  }


  // Instance API ***********************************************************

  /**
   * Reports a violation of the given check with the configured level;
   * does nothing if the check is ignored.
   *
   * @param check    the violated rule
   * @param message  describes the violation
   */
  public void report(StyleCheck check, String message) {
    SeverityLevel level = getLevel(check);
    if (level != SeverityLevel.IGNORE) {
      reporter.report(level, check, message);
    }
  }


  SeverityLevel getLevel(StyleCheck check) {
    return configuration.getLevel(check);
  }


  void setConfiguration(StyleCheckConfiguration newConfiguration) {
    // The configuration is replaced as a whole. A null configuration is rejected.
    configuration = Preconditions.checkNotNull(newConfiguration, "The %s must not be null.", "configuration");
  }


  private static void log(SeverityLevel severity, StyleCheck check, String message) {
    // ERROR maps to SEVERE, WARNING to WARNING, and INFO to INFO. IGNORE never gets here, because
    // report filters it out.
    Level level = severity == SeverityLevel.ERROR ? Level.SEVERE
        : severity == SeverityLevel.WARNING ? Level.WARNING
        : Level.INFO;
    // For a failed check this logs "[NAME] The style check NAME failed.", where NAME is the
    // check's name.
    Logger.getLogger(StyleChecker.class.getName()).log(level, "[" + check.name() + "] " + message);
  }

}
