package com.jgoodies.material.fonts;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.looks.FontPolicy;
import com.jgoodies.looks.FontSet;
import com.jgoodies.looks.FontSets;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.UIDefaults;

/**
 * A FontPolicy that uses Roboto as the dialog font.
 */
public final class RobotoFontPolicy implements FontPolicy {

  private static final String FONT_TEMPLATE = "com/jgoodies/material/resources/roboto/Roboto-%s.ttf";


  /**
   * Called by the Looks configuration, if this policy is active.
   * @return the font delegate to configure the LAF. Returns non-null
   */
  @Override
  public FontSet getFontSet(String lafName, UIDefaults table) {
    // Both font variants load from class-path resources every time this is called; a missing or
    // broken file fails the whole font setup.
    Font regular = createRobotoFont("Regular");
    Font medium = createRobotoFont("Medium");
    // Both font sizes are 12 logical points scaled to physical size, so they grow on
    // high-resolution screens.
    Font controlFont = regular.deriveFont(ScreenScaling.toPhysical(12f));
    Font titleFont = medium.deriveFont(ScreenScaling.toPhysical(12f));
    // The regular font serves as both control and menu font; the medium weight is used only for
    // titles.
    return FontSets.createDefaultFontSet(controlFont, controlFont, titleFont);
  }

  /**
   * Creates and returns a Roboto font for the given variant.
   *
   * @param variant the font variant
   * @return the Roboto font
   */
  private static Font createRobotoFont(String variant) {
    try {
      // Uses the context class loader, so the font files must be visible to it and not just to
      // this class's loader.
      try (InputStream stream = Thread.currentThread()
              .getContextClassLoader()
              .getResourceAsStream(String.format(FONT_TEMPLATE, variant))) {
        return Font.createFont(Font.TRUETYPE_FONT, stream);
      }
    } catch (FontFormatException | IOException exception) {
      exception.printStackTrace();
      // Wraps the checked exception so the font policy interface can stay free of checked
      // exceptions.
      throw new RuntimeException(exception);
    }
  }
}
