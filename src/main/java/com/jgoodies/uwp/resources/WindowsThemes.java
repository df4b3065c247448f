package com.jgoodies.uwp.resources;

import com.jgoodies.uwp.Theme;

import java.awt.Color;

public final class WindowsThemes {

  /**
   * White background with black text; the selection accent is left null.
   */
  public final static Theme WHITE_TOP_LEVEL = new Theme(
      WindowsAccentColor.BLUE1,
      Color.white,
      new Color(0xDA, 0xDA, 0xDA),
      new Color(0xC2, 0xC2, 0xC2),
      null,                         // the accent for the one selected color
      Color.BLACK,                  // default color for text
      null,
      null,
      null
  );


  public final static Theme LIGHT_AND_BLUE_TOP_LEVEL = new Theme(
      WindowsAccentColor.BLUE1,
      new Color(0xF2, 0xF2, 0xF2),
      new Color(0xDA, 0xDA, 0xDA),
      new Color(0xC2, 0xC2, 0xC2),
      WindowsAccentColor.BLUE1,      // the accent for the one selected color
      Color.BLACK,                   // default color for text
      null,
      null,
      null
  );


  /**
   * Used by PivotBar; its two middle colors are null, unlike the top-level themes, and the last
   * three entries are black.
   */
  public final static Theme LIGHT_AND_BLUE_SECOND_LEVEL = new Theme(
      WindowsAccentColor.BLUE1,
      new Color(0xF2, 0xF2, 0xF2),
      null,
      null,
      WindowsAccentColor.BLUE1,     // the accent for the one selected color
      new Color(0x40, 0x40, 0x40),  // default color for text
      Color.BLACK,
      Color.BLACK,
      Color.BLACK
  );


  /**
   * Dark background with white text, for dark surfaces.
   */
  public final static Theme DARK_AND_BLUE = new Theme(
      WindowsAccentColor.BLUE1,
      new Color(0x2B, 0x2B, 0x2B),
      new Color(0x40, 0x40, 0x40),
      new Color(0x55, 0x55, 0x55),
      WindowsAccentColor.BLUE1,     // the accent for the one selected color
      Color.WHITE,                  // default color for text
      null,
      null,
      null
  );

  /**
   * The accent color doubles as the background, with white text.
   */
  public final static Theme MENU_BLUE = new Theme(
      WindowsAccentColor.BLUE1,
      WindowsAccentColor.BLUE1,
      new Color(0x19, 0x72, 0xB9),
      new Color(0x33, 0x82, 0xC1),
      WindowsAccentColor.BLUE1,     // the accent for the one selected color
      Color.WHITE,                  // default color for text
      null,
      null,
      null
  );

  private WindowsThemes() {
    // Prevents instantiation
  }


}
