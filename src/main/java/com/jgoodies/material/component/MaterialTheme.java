/*
 * Holds eight colors that Material form fields use for their states: enabled, disabled, focused,
 * inactive, error, and three backgrounds. An instance is built either through the constructor or
 * through getDefault. getDefault reads two of the colors from the Swing UI defaults and fixes the
 * rest. Every getter returns the value stored at construction, and no setters exist.
 */
package com.jgoodies.material.component;

import com.jgoodies.common.jsdl.internal.AccentColor;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * Holds the colors used by Material form fields.
 *
 */
public final class MaterialTheme {

  /**
   * Fallback accent that getDefault uses when the UI defaults have no focus color.
   */
  public static final AccentColor BLUE1 = new AccentColor(0, 120, 215);

  private final Color enabled;
  private final Color disabled;
  private final Color focused;
  private final Color inactive;
  private final Color error;
  private final Color background;
  private final Color focusedBackground;
  private final Color hooverBackground;


  /**
   * Stores each argument as given, without checks, so a getter returns whatever was passed in,
   * including null.
   */
  public MaterialTheme(
          Color enabled,
          Color disabled,
          Color focused,
          Color inactive,
          Color error,
          Color background,
          Color focusedBackground,
          Color hooverBackground) {
    this.enabled = enabled;
    this.disabled = disabled;
    this.focused = focused;
    this.inactive = inactive;
    this.error = error;
    this.background = background;
    this.focusedBackground = focusedBackground;
    this.hooverBackground = hooverBackground;
  }

  /**
   * Returns the default MaterialTheme.
   * The accent color is looked up in the UI defaults and has a fallback color.
   *
   * @return the default MaterialTheme
   */
  public static MaterialTheme getDefault() {
    // The focus color is taken from the UI defaults when that key is set, so a look and feel can
    // supply the accent. Otherwise BLUE1 is used.
    Color focused = UIManager.getColor("MaterialFormField.focus.color");
    if (focused == null) {
      focused = BLUE1;
    }
    // Unlike the focus color, this value is taken from the UI defaults as is, with no fallback.
    Color inactive = UIManager.getColor("textInactiveText");
    Color error = new Color(244, 67, 54); // Material red 500
    Color background = new Color(232, 232, 232);
    // The focused and normal backgrounds share one Color instance.
    Color focusedBackground = background;
    Color hooverBackground = new Color(216, 216, 216);
    // Enabled and disabled are the fixed dark gray and light gray constants.
    return new MaterialTheme(
            Color.DARK_GRAY,
            Color.LIGHT_GRAY,
            focused,
            inactive,
            error,
            background,
            focusedBackground,
            hooverBackground);
  }

  public Color getEnabledColor() {
    return enabled;
  }

  public Color getDisabledColor() {
    return disabled;
  }

  public Color getFocusedColor() {
    return focused;
  }

  public Color getErrorColor() {
    return error;
  }

  public Color getInactiveColor() {
    return inactive;
  }

  public Color getBackground() {
    return background;
  }

  public Color getFocusedBackground() {
    return focusedBackground;
  }

  public Color getHooverBackground() {
    return hooverBackground;
  }
}
