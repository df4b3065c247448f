package com.jgoodies.components.internal;

import com.jgoodies.common.swing.ScreenScaling;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.function.BiConsumer;

import javax.swing.Icon;

/**
 * Provides the icons shown at the trailing side of the JG text fields.
 * The icons are painted in the foreground color of the component
 * they are painted on.
 */
public final class TextFieldIcons {

  /**
   * Created on first request and shared afterwards.
   */
  private static Icon ellipsisIcon;
  private static Icon searchIcon;


  private TextFieldIcons() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * @return three dots that indicate that a click opens further choices
   */
  public static Icon getEllipsisIcon() {
    if (ellipsisIcon == null) {
      ellipsisIcon = new PaintedIcon((g, size) -> {
        // Example for size 16: d is about 2.67, the dots start at about 1.33, 6.67 and 12.0, each
        // 3.2 wide, with their top at 6.67.
        float d = size / 6f;
        for (int i = 0; i < 3; i++) {
          g.fill(new Ellipse2D.Float(d * (1 + 2 * i) - d / 2, (size - d) / 2, d * 1.2f, d * 1.2f));
        }
      });
    }
    return ellipsisIcon;
  }


  /**
   * @return a magnifier as used by search fields
   */
  public static Icon getSearchIcon() {
    if (searchIcon == null) {
      searchIcon = new PaintedIcon((g, size) -> {
        float d = size * 0.6f;
        // At least 1 pixel wide; 1.6 for size 16.
        g.setStroke(new BasicStroke(Math.max(1f, size / 10f)));
        g.draw(new Ellipse2D.Float(size * 0.1f, size * 0.1f, d, d));
        // The handle starts 0.85 along the lens box diagonal, that is 0.35 * d * sqrt(2), about
        // 0.49 * d from the center, which is close to the radius.
        g.draw(new Line2D.Float(size * 0.1f + d * 0.85f, size * 0.1f + d * 0.85f, size * 0.9f, size * 0.9f));
      });
    }
    return searchIcon;
  }


  // Helper Code ************************************************************

  private static final class PaintedIcon implements Icon {

    /**
     * Width and height alike, 16 logical pixels scaled to the screen.
     */
    private final int size = ScreenScaling.toPhysical(16);
    private final BiConsumer<Graphics2D, Integer> painter;

    PaintedIcon(BiConsumer<Graphics2D, Integer> painter) {
      this.painter = painter;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Without a component the icon falls back to dark gray.
      g2.setColor(c == null ? Color.DARK_GRAY : c.getForeground());
      // The painters draw in 0..size, so the origin moves to the icon position.
      g2.translate(x, y);
      painter.accept(g2, size);
      g2.dispose();
    }

    @Override
    public int getIconWidth() {
      return size;
    }

    @Override
    public int getIconHeight() {
      return size;
    }

  }

}
