/*
 * A non-opaque panel laid out by a TileLayout, whose gaps (24 and 16 by default) pass through
 * ScreenScaling.toPhysical first. The addAll overloads all lead to add, one component at a time in
 * the given order.
 */
package com.jgoodies.design.content.misc;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.design.basics.layout.TileLayout;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class TilePanel extends JPanel {

  public TilePanel() {
    this(24, 16);
  }

  public TilePanel(int hgapEpx, int vgapEpx) {
    super(new TileLayout(
        ScreenScaling.toPhysical(hgapEpx),
        ScreenScaling.toPhysical(vgapEpx)));
    setOpaque(false);
  }

  public void addAll(JComponent... components) {
    addAll(Arrays.asList(components));
  }

  public void addAll(List<JComponent> components) {
    addAll(components.stream());
  }

  public void addAll(Stream<JComponent> components) {
    components.forEach(this::add);
  }

}
