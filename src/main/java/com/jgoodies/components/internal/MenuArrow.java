package com.jgoodies.components.internal;

import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Paints the small down arrow that marks a component part that opens a menu.
 */
public final class MenuArrow {

  /**
   * The horizontal space reserved for the arrow.
   */
  public static final int WIDTH = ScreenScaling.toPhysical(11);


  private MenuArrow() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Paints the arrow centered in the area that starts at {@code x}
   * and is {@link #WIDTH} wide.
   *
   * @param g        the graphics to paint with
   * @param x        the left side of the arrow area
   * @param centerY  the vertical center of the arrow
   * @param color    the arrow color
   */
  public static void paint(Graphics g, int x, int centerY, Color color) {
    // At a scale where toPhysical returns its argument: half is 3, WIDTH is 11 and cx is x + 5.
    // The top edge runs from cx - 3 to cx + 4 at centerY - 1, and the tip is at cx, centerY + 2.
    int half = ScreenScaling.toPhysical(3);
    int cx = x + WIDTH / 2;
    // Works on a copy, so the antialiasing hint and the color don't stay on the caller's graphics.
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(color);
    g2.fillPolygon(
        new int[] {cx - half, cx + half + 1, cx},
        new int[] {centerY - half / 2, centerY - half / 2, centerY + half / 2 + 1},
        3);
    g2.dispose();
  }

}
