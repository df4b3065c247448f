package com.jgoodies.dialogs.core;

/**
 * Standard ratios of width to height that a dialog pane aims at:
 * a pane that is too tall for its ratio is made wider.
 */
public enum AspectRatio {

  /** The golden ratio. */
  DEFAULT(1.618),

  /** Allows panes as tall as wide, e.g. for property panes with lists. */
  NARROW(1.0);


  /**
   * Width divided by height, e.g. 1.618 for a pane 100 units tall means about 162 wide.
   */
  private final double value;


  AspectRatio(double value) {
    this.value = value;
  }


  /**
   * @return the ratio of width to height
   */
  public double getValue() {
    return value;
  }

}
