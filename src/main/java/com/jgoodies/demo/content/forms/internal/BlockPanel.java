package com.jgoodies.demo.content.forms.internal;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * A panel that supports transfer to a JScrollPane's viewport.
 */
final class BlockPanel extends JPanel implements Scrollable {

  /**
   * Constructs a BlockPanel that delegates to its LayoutManager
   * the calculation of the Viewport size.
   */
  BlockPanel() {
    super(null);
  }


  @Override
  public Dimension getPreferredScrollableViewportSize() {

    // This assumes the layout is a BlockLayout; any other layout manager causes a
    // ClassCastException, and a null layout causes a NullPointerException.
    Dimension prefSize = ((BlockLayout) getLayout()).getPreferredScrollableViewportSize();
    Insets insets = getInsets();
    Dimension result = new Dimension(
            insets.left + prefSize.width + insets.right,
            insets.top + prefSize.height + insets.bottom);
    return result;
  }


  // Swing applies the direction itself; the increment is always positive.
  @Override
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
    return 10;
  }


  @Override
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    return 100;
  }


  @Override
  public boolean getScrollableTracksViewportWidth() {
    // Tracking the viewport width means no horizontal scrolling, so layoutContainer sees the real
    // width and can switch to the small layout.
    return true;
  }


  @Override
  public boolean getScrollableTracksViewportHeight() {

    // The height is not tracked, so taller content scrolls vertically.
    return false;
  }
}
