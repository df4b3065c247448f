package com.jgoodies.common.jsdl.util;

import com.jgoodies.common.jsdl.icon.IconValue;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;

/**
 * Provides static methods that derive Icons from Icons.
 */
public final class IconUtils {

  private IconUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Returns an Icon that paints the given Icon surrounded by the given empty space.
   *
   * @param icon    the Icon to pad
   * @param insets  the empty space on each side in pixels
   * @return the padded Icon
   */
  public static Icon pad(Icon icon, Insets insets) {
    // Cloned, so later changes to the caller's Insets don't change the icon's size or offset.
    return new PaddedIcon(icon, (Insets) insets.clone());
  }


  /**
   * Returns the padded default Icon of the given icon value.
   *
   * @see #pad(Icon, Insets)
   */
  public static Icon pad(IconValue iconValue, Insets insets) {
    // Uses the value's default size and color.
    return pad(iconValue.toIcon(), insets);
  }


  private static final class PaddedIcon implements Icon {

    private final Icon icon;
    private final Insets insets;

    PaddedIcon(Icon icon, Insets insets) {
      this.icon = icon;
      this.insets = insets;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Only left and top shift the painting; right and bottom just enlarge the size.
      icon.paintIcon(c, g, x + insets.left, y + insets.top);
    }

    @Override
    public int getIconWidth() {
      // For example, a 16-pixel icon with left 2 and right 4 is 22 pixels wide.
      return insets.left + icon.getIconWidth() + insets.right;
    }

    @Override
    public int getIconHeight() {
      return insets.top + icon.getIconHeight() + insets.bottom;
    }
  }

}
