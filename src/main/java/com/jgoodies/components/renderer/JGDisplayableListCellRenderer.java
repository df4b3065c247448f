package com.jgoodies.components.renderer;

import com.jgoodies.common.display.Displayable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A list cell renderer that shows the display string of {@link Displayable} items
 * and the {@code toString} of other items.
 */
public final class JGDisplayableListCellRenderer extends DefaultListCellRenderer {

  /**
   * A shared instance; renderers only stamp cells and can be shared.
   */
  public static final JGDisplayableListCellRenderer INSTANCE = new JGDisplayableListCellRenderer();


  /**
   * Private, so every list shares INSTANCE; the renderer keeps no per-list state.
   */
  private JGDisplayableListCellRenderer() {
    // Use the shared INSTANCE.
  }


  @Override
  public Component getListCellRendererComponent(JList<?> list, Object value, int index,
      boolean isSelected, boolean cellHasFocus) {
    // Only the value is swapped; selection colors, border and null handling stay those of the
    // superclass.
    Object shown = value instanceof Displayable ? ((Displayable) value).getDisplayString() : value;
    return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
  }

}
