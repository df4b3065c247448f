package com.jgoodies.components.renderer;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer that shows a text derived from the cell value,
 * or lets a configurer set the renderer's text, icon, etc. for the value.
 * Empty cells ({@code null} values) show no text.
 *
 * @param <T> the type of the cell values
 */
public final class JGDefaultTableCellRenderer<T> extends DefaultTableCellRenderer {

  /**
   * Transient because the renderer is Serializable through JLabel, while the configurer may not
   * be.
   */
  private final transient BiConsumer<T, JLabel> configurer;


  /**
   * @param toString returns the text to show for a value
   */
  public JGDefaultTableCellRenderer(Function<T, String> toString) {
    this((value, label) -> label.setText(toString.apply(value)));
  }


  /**
   * @param configurer sets the text, icon, etc. of the renderer label for a value
   */
  public JGDefaultTableCellRenderer(BiConsumer<T, JLabel> configurer) {
    this.configurer = configurer;
  }


  @SuppressWarnings("unchecked")
  @Override
  protected void setValue(Object value) {
    // The renderer is reused for every cell; clearing text and icon keeps the previous cell's
    // values when the value is null or the configurer sets only one of them.
    setText("");
    setIcon(null);
    if (value != null) {
      // The cast is unchecked; a value of another type fails only where the configurer uses it as
      // T.
      configurer.accept((T) value, this);
    }
  }

}
