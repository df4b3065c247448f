package com.jgoodies.design.content.object_list;

import com.jgoodies.common.base.Strings;

import javax.swing.JLabel;

/**
 * Renders list items like the {@link SingleLineRenderer}
 * with a secondary text below the primary text.
 *
 * @param <E> the type of the rendered list elements
 */
public abstract class DoubleLineRenderer<E> extends SingleLineRenderer<E> {

  private final JLabel secondaryLabel = new JLabel();


  protected DoubleLineRenderer() {
    // The secondary line lies in text row 2, below the primary text in row 1. It stays hidden
    // until a non-blank text is set.
    addLine(secondaryLabel, TEXT_COLUMN, 2);
  }


  public final void setSecondaryText(String format, Object... args) {
    setText(secondaryLabel, Strings.get(format, args));
  }

  /**
   * Sets the secondary text to the parts joined by en dashes.
   */
  public final void setSecondaryTextDashed(Object... parts) {
    setText(secondaryLabel, dashed(parts));
  }

  @Override
  void updateLines() {
    super.updateLines();
    // The secondary line always uses the secondary font and foreground.
    style(secondaryLabel, false);
  }

}
