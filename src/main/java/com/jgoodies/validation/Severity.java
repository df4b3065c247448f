package com.jgoodies.validation;

/**
 * The severity of a validation message or result, from the least to the most severe.
 */
public enum Severity {

  /** No message at all. */
  OK,

  INFO,

  WARNING,

  /**
   * Must stay last: comparisons go by declaration order, which makes ERROR the highest.
   */
  ERROR

}
