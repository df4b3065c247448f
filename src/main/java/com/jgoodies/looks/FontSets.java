/*
 * Bundles a control, a menu and a title font into a FontSet through one static factory; the nested
 * class keeps the three fonts in final fields and hands each back from its getter unchanged.
 */
package com.jgoodies.looks;

import java.awt.Font;

/**
 * Creates {@link FontSet}s.
 */
public final class FontSets {

  private FontSets() {
    // Override default constructor; prevents instantiation.
  }


  public static FontSet createDefaultFontSet(Font controlFont, Font menuFont, Font titleFont) {
    return new DefaultFontSet(controlFont, menuFont, titleFont);
  }


  private static final class DefaultFontSet implements FontSet {

    private final Font controlFont;
    private final Font menuFont;
    private final Font titleFont;

    /**
     * No argument is checked, so a null font is stored and later returned by its getter.
     */
    DefaultFontSet(Font controlFont, Font menuFont, Font titleFont) {
      this.controlFont = controlFont;
      this.menuFont = menuFont;
      this.titleFont = titleFont;
    }

    @Override
    public Font getControlFont() {
      return controlFont;
    }

    @Override
    public Font getMenuFont() {
      return menuFont;
    }

    @Override
    public Font getTitleFont() {
      return titleFont;
    }

  }

}
