package com.jgoodies.design.content.object_list;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.jsdl.icon.IconValue;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.design.basics.internal.DesignFormats;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.ListViewResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Renders list items in a single line: a leading graphic, the primary text,
 * a trailing number with unit, and a trailing meta icon or text.<br>
 *
 * Subclasses implement {@link #setValue(Object)} and set the item's parts there;
 * parts that do not change per item can be set once in the constructor.
 * Blank texts take no space. Fonts, colors and padding come from the design's
 * {@link ListViewResources} for the renderer's {@link ListViewStyle}.
 *
 * @param <E> the type of the rendered list elements
 */
public abstract class SingleLineRenderer<E> extends JPanel implements ListCellRenderer<E> {

  // The grid has a graphic column, a text column, a value column and a meta column;
  // text and value lines lie in rows 0 (overline) to 3 (tertiary text).
  static final int TEXT_COLUMN  = 1;
  static final int VALUE_COLUMN = 2;
  /**
   * The graphic and meta labels span all four rows, so they stay vertically centered whatever
   * lines are visible.
   */
  private static final int ROWS = 4;

  final ListViewResources resources = DesignResources.getInstance();

  private final JLabel graphicLabel = new JLabel();
  private final JLabel primaryLabel = new JLabel();
  private final JLabel numberLabel  = new JLabel();
  private final JLabel metaLabel    = new JLabel();

  private ListViewStyle style = ListViewStyle.SMALL;
  private Icon graphicIcon;
  private IconValue graphicValue;
  private String number;
  private String numberUnit;
  private IconValue metaValue;

  // Render state, valid while a cell is configured
  boolean selected;
  Color primaryForeground;
  Color secondaryForeground;


  protected SingleLineRenderer() {
    super(new GridBagLayout());
    setOpaque(true);
    // 12 logical pixels scaled to the screen. This is the gap after the graphic and before the
    // meta column.
    int gap = ScreenScaling.toPhysical(12);
    add(graphicLabel, new GridBagConstraints(0, 0, 1, ROWS, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, gap), 0, 0));
    add(metaLabel, new GridBagConstraints(3, 0, 1, ROWS, 0, 0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, gap, 0, 0), 0, 0));
    addLine(primaryLabel, TEXT_COLUMN, 1);
    addLine(numberLabel, VALUE_COLUMN, 1);
  }


  /**
   * Sets the parts of this renderer for the given list element.
   *
   * @param value the list element to render
   */
  protected abstract void setValue(E value);

  // API ********************************************************************

  public final void setStyle(ListViewStyle style) {
    this.style = style;
  }

  public final void setGraphic(Icon icon) {
    graphicIcon = icon;
    graphicValue = null;
  }

  /**
   * Sets the graphic; dynamic icons are painted in the primary foreground.
   */
  public final void setGraphic(IconValue value) {
    // Icon and IconValue exclude each other; the last setter wins.
    graphicValue = value;
    graphicIcon = null;
  }

  public final void setPrimaryText(String format, Object... args) {
    setText(primaryLabel, Strings.get(format, args));
  }

  /**
   * Sets the primary text to the parts joined by en dashes, e.g. "Titanium – Power Projector".
   */
  public final void setPrimaryTextDashed(Object... parts) {
    setText(primaryLabel, dashed(parts));
  }

  public final void setNumber(String number) {
    this.number = number;
  }

  public final void setNumberUnit(String unit) {
    this.numberUnit = unit;
  }

  /**
   * Sets a trailing meta icon; dynamic icons are painted in the secondary foreground.
   */
  public final void setMeta(IconValue value) {
    metaValue = value;
    // Meta icon and meta text exclude each other: setting one clears the other.
    metaLabel.setText(null);
  }

  /**
   * Sets a trailing meta text.
   */
  public final void setMeta(String text) {
    metaValue = null;
    metaLabel.setText(text);
  }

  // ListCellRenderer *******************************************************

  @Override
  public final Component getListCellRendererComponent(JList<? extends E> list, E value,
      int index, boolean isSelected, boolean cellHasFocus) {
    // One renderer paints every cell, so the subclass sets the item's parts first. Parts it
    // doesn't set, such as number and unit, carry over from the previously rendered item.
    setValue(value);
    selected = isSelected;
    // A selection foreground overrides the design colors for all lines. If the list has none, the
    // design colors apply, falling back to the list foreground.
    Color selectionForeground = isSelected ? list.getSelectionForeground() : null;
    primaryForeground = selectionForeground != null
        ? selectionForeground
        : orElse(resources.getListItemPrimaryForeground(style), list.getForeground());
    secondaryForeground = selectionForeground != null
        ? selectionForeground
        : orElse(resources.getListItemSecondaryForeground(style), list.getForeground());
    // The panel is opaque, so this background fills the whole cell.
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    setBorder(resources.getListItemPadding(style));
    // Follows the list's orientation so LINE_START and LINE_END flip for right-to-left lists.
    setComponentOrientation(list.getComponentOrientation());
    // Must come last: styling reads the style and the foregrounds set above.
    updateLines();
    return this;
  }

  // Implementation *********************************************************

  /**
   * Styles the lines for the current render state; subclasses style their additional lines.
   */
  void updateLines() {
    style(primaryLabel, true);
    style(numberLabel, true);
    style(metaLabel, false);
    setText(numberLabel, numberUnit == null || number == null
        ? number
        : number + '\u202F' + numberUnit);
    // A dynamic graphic is rendered at 32 pixels in the current primary foreground, so it follows
    // the selection color.
    graphicLabel.setIcon(graphicValue == null
        ? graphicIcon
        : toIcon(graphicValue, 32, primaryForeground));
    // Meta icons are 16 pixels and use the secondary foreground.
    metaLabel.setIcon(metaValue == null ? null : toIcon(metaValue, 16, secondaryForeground));
  }

  final void addLine(JLabel label, int column, int row) {
    // Text lines take all extra width and start at the leading edge. Value lines keep their
    // preferred size at the trailing edge, 12 pixels from the text.
    boolean text = column == TEXT_COLUMN;
    // Lines start hidden; only setText shows them, and only for non-blank text.
    label.setVisible(false);
    add(label, new GridBagConstraints(column, row, 1, 1, text ? 1 : 0, 0,
        text ? GridBagConstraints.LINE_START : GridBagConstraints.LINE_END,
        text ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE,
        new Insets(0, text ? 0 : ScreenScaling.toPhysical(12), 0, 0), 0, 0));
  }

  final void style(JLabel label, boolean primary) {
    label.setFont(primary
        ? resources.getListItemPrimaryFont(style)
        : resources.getListItemSecondaryFont(style));
    label.setForeground(primary ? primaryForeground : secondaryForeground);
  }

  static void setText(JLabel label, String text) {
    label.setText(text);
    // Hiding blank lines gives them no space in the GridBagLayout.
    label.setVisible(Strings.isNotBlank(text));
  }

  static String dashed(Object... parts) {
    return DesignFormats.concatWith(" \u2013 ", parts);
  }

  private static Icon toIcon(IconValue value, int size, Color color) {
    // Only dynamic icons are scaled and colored; other IconValues ignore size and color.
    return value instanceof DynamicIconValue
        ? ((DynamicIconValue) value).toIcon(ScreenScaling.toPhysical(size), color)
        : value.toIcon();
  }

  private static Color orElse(Color color, Color defaultColor) {
    return color != null ? color : defaultColor;
  }

}
