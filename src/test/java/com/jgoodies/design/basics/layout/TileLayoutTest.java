/*
 * Lays out three tiles with TileLayout and checks the panel's preferred size before and after it
 * gets a width, and the tile bounds once the row wraps.
 */
package com.jgoodies.design.basics.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class TileLayoutTest {

  @Test
  void tilesWrapIntoRowsAsHighAsTheirHighestTile() {
    // 10 is the horizontal gap between tiles and 5 the vertical gap between rows; the numbers
    // below bear this out.
    JPanel panel = new JPanel(new TileLayout(10, 5));
    JLabel a = tile(50, 20);
    JLabel b = tile(50, 30);
    JLabel c = tile(50, 20);
    panel.add(a);
    panel.add(b);
    panel.add(c);

    // Without a width all tiles stand in one row.
    assertEquals(new Dimension(170, 30), panel.getPreferredSize());

    // At width 120 a third tile would need 50+10+50+10+50 = 170, so c wraps; b makes the first row
    // 30 high, and with the gap of 5 the second row starts at y 35.
    panel.setSize(120, 100);
    panel.doLayout();
    assertEquals(new Rectangle(0, 0, 50, 20), a.getBounds());
    assertEquals(new Rectangle(60, 0, 50, 30), b.getBounds());
    assertEquals(new Rectangle(0, 35, 50, 20), c.getBounds(), "The third tile starts the second row");
    // After layout the preferred size follows the wrapped rows: 50+10+50 = 110 wide and 30+5+20 =
    // 55 high.
    assertEquals(new Dimension(110, 55), panel.getPreferredSize());
  }

  private static JLabel tile(int width, int height) {
    JLabel tile = new JLabel();
    tile.setPreferredSize(new Dimension(width, height));
    return tile;
  }

}
