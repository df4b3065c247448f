package com.jgoodies.common.jsdl.icon;

import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * A square Icon that paints a character of an icon font,
 * centered in the given size.
 */
public final class GlyphIcon implements Icon {

  /**
   * The logical size of Icons created without an explicit size.
   */
  private static final int DEFAULT_SIZE = 16;

  private final GlyphIconValue value;
  private final int size;
  private final Color color;


  /**
   * Creates an Icon in the default size, painted in the component's foreground.
   */
  public GlyphIcon(GlyphIconValue value) {
    // Only this constructor scales. The others take a physical size as given.
    this(value, ScreenScaling.toPhysical(DEFAULT_SIZE));
  }


  /**
   * @param size the physical width and height
   */
  public GlyphIcon(GlyphIconValue value, int size) {
    this(value, size, null);
  }


  /**
   * @param size   the physical width and height
   * @param color  the glyph color, or {@code null} for the component's foreground
   */
  public GlyphIcon(GlyphIconValue value, int size, Color color) {
    this.value = value;
    this.size = size;
    this.color = color;
  }


  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // Works on a copy so the hint, font and color changes never reach the caller's Graphics. It is
    // disposed in finally even if painting throws.
    Graphics2D g2 = (Graphics2D) g.create();
    try {
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      // The font's point size equals the icon's pixel size.
      g2.setFont(value.getBaseFont().deriveFont((float) size));
      // Falls back to black when painted without a component.
      g2.setColor(color != null ? color : c != null ? c.getForeground() : Color.BLACK);
      String glyph = String.valueOf(value.getCode());
      FontMetrics metrics = g2.getFontMetrics();
      // Centers horizontally. For example, size 16 and glyph width 12 give x + 2.
      int glyphX = x + (size - metrics.stringWidth(glyph)) / 2;
      // drawString takes the baseline, so this centers the line height and then adds the ascent.
      // For example, size 16, height 18 and ascent 14 give y - 1 + 14.
      int glyphY = y + (size - metrics.getHeight()) / 2 + metrics.getAscent();
      g2.drawString(glyph, glyphX, glyphY);
    } finally {
      g2.dispose();
    }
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
