package com.jgoodies.looks;

import javax.swing.UIDefaults;

/**
 * Looks up the fonts that a look and feel shall use.
 */
public interface FontPolicy {

  /**
   * @param lafName  the name of the look and feel that asks for its fonts
   * @param table    the look and feel's defaults
   * @return the fonts to use
   */
  FontSet getFontSet(String lafName, UIDefaults table);

}
