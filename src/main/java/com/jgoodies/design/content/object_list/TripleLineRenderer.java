package com.jgoodies.design.content.object_list;

import com.jgoodies.common.base.Strings;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.basics.internal.DesignFormats;

import javax.swing.JLabel;

/**
 * Renders list items like the {@link DoubleLineRenderer} with up to
 * three text lines: an optional overline (or breadcrumbs) above the
 * primary text, and a tertiary text below the secondary text.
 * A status text below the number is colored by its {@link ValueState}.
 *
 * @param <E> the type of the rendered list elements
 */
public abstract class TripleLineRenderer<E> extends DoubleLineRenderer<E> {

  private final JLabel overlineLabel = new JLabel();
  private final JLabel tertiaryLabel = new JLabel();
  private final JLabel statusLabel   = new JLabel();

  /**
   * Without a status, setStatus hasn't been called and the status is NONE.
   */
  private ValueState status = ValueState.NONE;


  protected TripleLineRenderer() {
    // The overline goes above the primary text in row 0, and the tertiary text below the secondary
    // text in row 3. The status sits in the value column, row 2, under the number.
    addLine(overlineLabel, TEXT_COLUMN, 0);
    addLine(tertiaryLabel, TEXT_COLUMN, 3);
    addLine(statusLabel, VALUE_COLUMN, 2);
  }


  public final void setOverline(String format, Object... args) {
    setText(overlineLabel, Strings.get(format, args));
  }

  /**
   * Sets the overline to the path nodes joined by slashes, e.g. "Root / Container / Child".
   */
  public final void setBreadcrumbs(Object... pathNodes) {
    // Overline and breadcrumbs share one label; the last call wins.
    setText(overlineLabel, DesignFormats.concatWith(" / ", pathNodes));
  }

  public final void setTertiaryText(String format, Object... args) {
    setText(tertiaryLabel, Strings.get(format, args));
  }

  /**
   * Sets the status text that is painted in the color of the given state.
   */
  public final void setStatus(ValueState state, String text) {
    status = state;
    setText(statusLabel, text);
  }

  @Override
  void updateLines() {
    super.updateLines();
    style(overlineLabel, false);
    style(tertiaryLabel, false);
    style(statusLabel, false);
    // The state color applies only to unselected items. Selected items keep the status in the
    // selection or secondary foreground, like the other lines.
    if (!selected) {
      statusLabel.setForeground(resources.toColor(status));
    }
  }

}
