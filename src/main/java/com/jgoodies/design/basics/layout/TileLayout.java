package com.jgoodies.design.basics.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out components as tiles in rows from left to right (or right to left),
 * each tile at its preferred size, aligned at the top of its row.
 * A tile that does not fit into the current row starts a new row.
 * Rows are as high as their highest tile.
 */
public final class TileLayout implements LayoutManager {

  private final int hgap;
  private final int vgap;


  /**
   * @param hgap  the horizontal gap between tiles in pixel
   * @param vgap  the vertical gap between rows in pixel
   */
  public TileLayout(int hgap, int vgap) {
    this.hgap = hgap;
    this.vgap = vgap;
  }


  @Override
  public void addLayoutComponent(String name, Component comp) {
    // No constraints used.
  }

  @Override
  public void removeLayoutComponent(Component comp) {
    // No constraints used.
  }

  /**
   * Returns the size that the tiles need if wrapped at the container's
   * current width; a container without width gets a single row.
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    // Sizing and layout both hold the AWT tree lock, so the component list cannot change mid-pass.
    synchronized (parent.getTreeLock()) {
      return arrange(parent, false);
    }
  }

  @Override
  public Dimension minimumLayoutSize(Container parent) {
    // Tiles are never shrunk, so the minimum size equals the preferred size.
    return preferredLayoutSize(parent);
  }

  @Override
  public void layoutContainer(Container parent) {
    synchronized (parent.getTreeLock()) {
      arrange(parent, true);
    }
  }

  // Implementation *********************************************************

  /**
   * Wraps the visible tiles into rows, sets their bounds if requested,
   * and returns the size of all rows including the container's insets.
   */
  private Dimension arrange(Container parent, boolean setBounds) {
    Insets insets = parent.getInsets();
    // maxWidth is 0 or less before the container has a width, and then the tiles are not wrapped.
    int maxWidth = parent.getWidth() - insets.left - insets.right;
    boolean leftToRight = parent.getComponentOrientation().isLeftToRight();
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    int width = 0;
    for (Component tile : parent.getComponents()) {
      if (!tile.isVisible()) {
        continue;
      }
      Dimension size = tile.getPreferredSize();
      // The x > 0 test makes a tile wider than the row sit alone in its row, instead of first
      // starting an empty row.
      if (x > 0 && maxWidth > 0 && x + size.width > maxWidth) {
        // vgap is added only between rows, never above the first row or below the last.
        y += rowHeight + vgap;
        x = 0;
        rowHeight = 0;
      }
      if (setBounds) {
        // Right to left mirrors x from the right inner edge, so the first tile sits at the right.
        int tileX = leftToRight
            ? insets.left + x
            : parent.getWidth() - insets.right - x - size.width;
        tile.setBounds(tileX, insets.top + y, size.width, size.height);
      }
      x += size.width;
      width = Math.max(width, x);
      // hgap is added after width is updated, so no trailing gap is counted. Tiles 50 and 30 wide
      // with hgap 10 give width 90, not 100.
      x += hgap;
      rowHeight = Math.max(rowHeight, size.height);
    }
    return new Dimension(
        width + insets.left + insets.right,
        y + rowHeight + insets.top + insets.bottom);
  }

}
