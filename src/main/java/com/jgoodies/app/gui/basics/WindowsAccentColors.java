package com.jgoodies.app.gui.basics;

/**
 * Names the Windows accent colors that the application uses;
 * the colors are the constants of {@link WindowsAccentColor}.
 */
public final class WindowsAccentColors {

  /**
   * Each constant is the very same object as in WindowsAccentColor, so both names compare equal
   * with ==.
   */
  public static final WindowsAccentColor YELLOW1 = WindowsAccentColor.YELLOW1;
  public static final WindowsAccentColor ORANGE1 = WindowsAccentColor.ORANGE1;
  public static final WindowsAccentColor ORANGE2 = WindowsAccentColor.ORANGE2;
  public static final WindowsAccentColor RED1    = WindowsAccentColor.RED1;
  public static final WindowsAccentColor BLUE1   = WindowsAccentColor.BLUE1;
  public static final WindowsAccentColor GRAY1   = WindowsAccentColor.GRAY1;
  public static final WindowsAccentColor GREEN1  = WindowsAccentColor.GREEN1;


  /**
   * Not instantiable; only the constants are meant for use.
   */
  private WindowsAccentColors() {
    // Suppresses default constructor, ensuring non-instantiability.
  }

}
