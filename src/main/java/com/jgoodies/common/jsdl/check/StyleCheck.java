package com.jgoodies.common.jsdl.check;

/**
 * Identifies a style rule that the {@link StyleChecker} can check,
 * ignore and report. Typically implemented by enums of checks.
 */
public interface StyleCheck {

  /**
   * @return the name of this check, used in reports
   */
  String name();

}
