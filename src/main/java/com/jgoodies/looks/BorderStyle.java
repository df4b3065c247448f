package com.jgoodies.looks;

/**
 * Describes the border of menu bars and tool bars, set as client property,
 * for example {@code "jgoodies.windows.borderStyle"} or {@code "Plastic.borderStyle"}.
 */
public enum BorderStyle {

  /**
   * No visible border.
   */
  EMPTY

}
