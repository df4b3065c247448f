package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Converts dialog units to pixels. A horizontal dialog unit is a quarter of
 * the average character width of a component's font, a vertical dialog unit
 * an eighth of the font's height.
 */
public final class Sizes {

  private static final String AVERAGE_CHARACTERS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

  /**
   * Only supplies font metrics when no component is given.
   */
  private static final Component DEFAULT_COMPONENT = new JLabel();


  private Sizes() {
    // Override default constructor; prevents instantiation.
  }


  public static int dialogUnitXAsPixel(int dluX, Component component) {
    // Example: 52 letters 364 px wide give 7.0 px per character, so 3dlu is round(3 * 7 / 4) = 5
    // px.
    return (int) Math.round(dluX * baseUnitX(component) / 4);
  }


  public static int dialogUnitYAsPixel(int dluY, Component component) {
    // Example: ascent 13 plus descent 3 gives 16, so 3dlu is round(3 * 16 / 8) = 6 px.
    return (int) Math.round(dluY * baseUnitY(component) / 8);
  }


  // Helper Code ************************************************************

  static double baseUnitX(Component component) {
    FontMetrics metrics = fontMetrics(component);
    return metrics.stringWidth(AVERAGE_CHARACTERS) / (double) AVERAGE_CHARACTERS.length();
  }


  static double baseUnitY(Component component) {
    FontMetrics metrics = fontMetrics(component);
    return metrics.getAscent() + metrics.getDescent();
  }


  /**
   * Returns the metrics of the component's font, or of the default label
   * font if the component is null or has no font.
   */
  static FontMetrics fontMetrics(Component component) {
    // Falls back to the UI default label font, then to plain Dialog at 12 points if the UI
    // defaults have none.
    Font font = component == null ? null : component.getFont();
    if (font == null) {
      font = UIManager.getFont("Label.font");
    }
    if (font == null) {
      font = new Font(Font.DIALOG, Font.PLAIN, 12);
    }
    return (component == null ? DEFAULT_COMPONENT : component).getFontMetrics(font);
  }

}
