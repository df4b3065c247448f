package com.jgoodies.design.basics;

/**
 * Describes the state of a displayed value, for example the semantic
 * color of a status text. Designs map each state to a color,
 * see {@code BaseDesignResources#toColor(ValueState)}.
 */
public enum ValueState {

  /** A neutral value without semantic state. */
  NONE,

  /** A positive value, e.g. "Available" or "Approved". */
  SUCCESS,

  /** A critical value, e.g. "Out of stock". */
  WARNING,

  /** A negative value, e.g. "Discontinued" or "Rejected". */
  ERROR

}
