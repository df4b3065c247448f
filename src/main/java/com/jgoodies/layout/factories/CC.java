package com.jgoodies.layout.factories;

import com.jgoodies.layout.layout.CellConstraints;

/**
 * Short static factory methods for {@link CellConstraints}.
 */
public final class CC {

  /**
   * Static factories only.
   */
  private CC() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Each call returns a new instance, so callers never share mutable constraints.
   */
  public static CellConstraints xy(int col, int row) {
    return new CellConstraints().xy(col, row);
  }


  public static CellConstraints xyw(int col, int row, int colSpan, String encodedAlignments) {
    return new CellConstraints().xyw(col, row, colSpan, encodedAlignments);
  }

}
