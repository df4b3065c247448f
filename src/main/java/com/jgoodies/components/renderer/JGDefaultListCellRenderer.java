package com.jgoodies.components.renderer;

import java.awt.Component;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list cell renderer that looks like the {@link DefaultListCellRenderer}
 * and shows a text derived from the item, or lets a configurer set the
 * renderer's text, icon, etc. for the item. Empty cells ({@code null} items)
 * show no text.
 *
 * @param <T> the type of the list items
 */
public final class JGDefaultListCellRenderer<T> implements ListCellRenderer<T> {

  /**
   * One label stamps every cell, so each call must first undo what the configurer set for the
   * previous item.
   */
  private final DefaultListCellRenderer renderer = new DefaultListCellRenderer();
  private final BiConsumer<T, JLabel> configurer;


  /**
   * @param toString returns the text to show for an item
   */
  public JGDefaultListCellRenderer(Function<T, String> toString) {
    this((item, label) -> label.setText(toString.apply(item)));
  }


  /**
   * @param configurer sets the text, icon, etc. of the renderer label for an item
   */
  public JGDefaultListCellRenderer(BiConsumer<T, JLabel> configurer) {
    this.configurer = configurer;
  }


  @Override
  public Component getListCellRendererComponent(JList<? extends T> list, T value, int index,
      boolean isSelected, boolean cellHasFocus) {
    // Passing an empty string instead of the item resets the text and applies the list's colors,
    // font and border for selection and focus; the configurer then sets the text.
    renderer.getListCellRendererComponent(list, "", index, isSelected, cellHasFocus);
    renderer.setIcon(null);
    // The configurer is never called with null, so null items stay blank.
    if (value != null) {
      configurer.accept(value, renderer);
    }
    return renderer;
  }

}
