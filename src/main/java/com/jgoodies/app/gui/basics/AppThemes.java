package com.jgoodies.app.gui.basics;

import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.resources.WindowsThemes;

import java.awt.Color;

/**
 * Holds the themes that the application adds to the standard Windows themes.
 */
public final class AppThemes {

  /**
   * A dark gray surface with white texts, lighter than the standard dark theme;
   * used for example behind hubs and in the header of sample pages.
   */
  public static final Theme MEDIUM_DARK = new Theme(
      WindowsThemes.defaultAccent(),
      new Color(0x4A, 0x4A, 0x4A),
      new Color(0x5C, 0x5C, 0x5C),
      new Color(0x6E, 0x6E, 0x6E),
      new Color(0x3C, 0x3C, 0x3C),
      Color.WHITE,
      null, null, null);


  /**
   * Not instantiable. The theme is a shared constant that is built once, when this class is first
   * loaded.
   */
  private AppThemes() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

}
