package com.jgoodies.common.jsdl.icon;

import java.awt.Color;

import javax.swing.Icon;

/**
 * An {@link IconValue} that can be rendered in different sizes and colors.
 */
public interface DynamicIconValue extends IconValue {

  /**
   * @param size   the logical size of the Icon, scaled to the screen by implementations
   * @param color  the color of the Icon, or {@code null} for the foreground of the painted component
   * @return the Icon in the given size and color
   */
  Icon toIcon(int size, Color color);


  /**
   * @param size the logical size of the Icon
   * @return the Icon in the given size and the foreground of the painted component
   */
  default Icon toIcon(int size) {
    // Implementations need only the two-argument form, where null selects the component's
    // foreground.
    return toIcon(size, null);
  }

}
