/*
 * Defines a fixed set of Windows accent colors as RGB constants. The private constructor means
 * these constants are the only instances.
 */
package com.jgoodies.uwp.resources;

import com.jgoodies.uwp.internal.AccentColor;

/**
 * Represents some of the Windows accent colors.
 */
public final class WindowsAccentColor extends AccentColor {

  /**
   * Each argument is one 0 to 255 channel, in red, green, blue order, passed unchanged to
   * AccentColor.
   */
  public static final WindowsAccentColor YELLOW1 = new WindowsAccentColor(0xFF,  0xB9,  0x00);
  public static final WindowsAccentColor ORANGE1 = new WindowsAccentColor(0xFF,  0x8C,  0x00);
  public static final WindowsAccentColor ORANGE2 = new WindowsAccentColor(0xF7,  0x63,  0x0C);
  public static final WindowsAccentColor RED1    = new WindowsAccentColor(0xD1,  0x34,  0x38);
  public static final WindowsAccentColor BLUE1   = new WindowsAccentColor(0x00,  0x78,  0xD7);
  public static final WindowsAccentColor GRAY1   = new WindowsAccentColor(0x7A,  0x75,  0x74);
  public static final WindowsAccentColor GRAY2   = new WindowsAccentColor(0x5D,  0x5A,  0x58);
  public static final WindowsAccentColor GREEN1  = new WindowsAccentColor(0x49,  0x82,  0x05);
  public static final WindowsAccentColor GREEN2  = new WindowsAccentColor(0x10, 0x7C, 0x10);

  /**
   * An alias for BLUE1: the same instance, not a separate color.
   */
  public static final WindowsAccentColor DEFAULT = BLUE1;

  private WindowsAccentColor(int red, int green, int blue) {
    super(red, green, blue);
  }

}
