package com.jgoodies.looks;

import java.awt.Font;

/**
 * Describes the fonts a look and feel uses.
 *
 * @see FontSets
 * @see FontPolicy
 */
public interface FontSet {

  /**
   * @return the font for controls like labels, buttons, text fields, lists
   */
  Font getControlFont();

  /**
   * @return the font for menus and menu items
   */
  Font getMenuFont();

  /**
   * @return the font for titles, for example of titled borders and separators
   */
  Font getTitleFont();

}
