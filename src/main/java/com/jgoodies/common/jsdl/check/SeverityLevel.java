package com.jgoodies.common.jsdl.check;

/**
 * Describes how seriously a violated style check is taken.
 *
 * @see StyleChecker
 */
public enum SeverityLevel {

  /** The violation is not reported. */
  IGNORE,

  /** The violation is reported as a hint. */
  INFO,

  /** The violation is reported as a warning. */
  WARNING,

  /** The violation is reported as an error. */
  ERROR

}
