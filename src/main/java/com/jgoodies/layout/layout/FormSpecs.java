package com.jgoodies.layout.layout;

/**
 * Frequently used column and row specs.
 */
public final class FormSpecs {

  /** A row with the largest preferred height of its components, centered. */
  public static final RowSpec PREF_ROWSPEC =
      new RowSpec(CellConstraints.CENTER, ComponentSize.PREFERRED, 0);


  private FormSpecs() {
    // Override default constructor; prevents instantiation.
  }

}
