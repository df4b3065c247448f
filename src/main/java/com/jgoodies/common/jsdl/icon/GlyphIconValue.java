package com.jgoodies.common.jsdl.icon;

import java.awt.Font;

/**
 * An {@link IconValue} that is a character of an icon font.
 *
 * @see GlyphIcon
 */
public interface GlyphIconValue extends IconValue {

  /**
   * @return the icon font; the {@link GlyphIcon} derives the size it needs
   */
  Font getBaseFont();

  /**
   * @return the glyph's character in the icon font
   */
  char getCode();

  /**
   * @return a readable name of the glyph, e.g. "chevron-down"
   */
  String getName();

}
