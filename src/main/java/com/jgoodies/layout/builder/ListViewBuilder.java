package com.jgoodies.layout.builder;

import com.jgoodies.layout.factories.DefaultComponentFactory;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;

/**
 * Builds a list view panel: a label and an optional filter view (for
 * example a search field) on top, the list view (a table, list, etc.,
 * wrapped in a scroll pane if needed) that takes the spare space, a
 * horizontal list bar of buttons and an extras view (for example a legend)
 * below it, an optional vertical list stack of buttons on its right, and an
 * optional details view at the bottom. Null buttons in bars and stacks
 * stand for an unrelated gap. The label's mnemonic moves the focus to the
 * list view.
 */
public final class ListViewBuilder {

  private JComponent label;
  private JComponent filterView;
  private String filterViewColumn = "100dlu";
  private JComponent listView;
  private String listViewRow = "fill:[100dlu,pref]:grow";
  private JComponent listBar;
  private JComponent listStack;
  private JComponent listExtrasView;
  private JComponent detailsView;
  private Paddings.Padding padding;
  private boolean honorsVisibility = true;


  /**
   * @param label a label, or another component such as a static text;
   *     only a JLabel's mnemonic moves the focus to the list view
   */
  public ListViewBuilder label(JComponent label) {
    this.label = label;
    return this;
  }


  public ListViewBuilder labelText(String markedText) {
    return label(DefaultComponentFactory.getInstance().createLabel(markedText));
  }


  public ListViewBuilder filterView(JComponent filterView) {
    this.filterView = filterView;
    return this;
  }


  public ListViewBuilder filterViewColumn(String encodedColumnSpec) {
    this.filterViewColumn = encodedColumnSpec;
    return this;
  }


  /**
   * Sets the list view; a scrollable view such as a table or list is
   * wrapped in a scroll pane.
   */
  public ListViewBuilder listView(JComponent listView) {
    this.listView = listView;
    return this;
  }


  /**
   * Sets the row spec of the list view, which fills its row, for example "200dlu".
   */
  public ListViewBuilder listViewRow(String encodedRowSpec) {
    this.listViewRow = encodedRowSpec;
    return this;
  }


  public ListViewBuilder listBar(JComponent... buttons) {
    this.listBar = FormBuilder.bar(true, buttons);
    return this;
  }


  public ListViewBuilder listStack(JComponent... buttons) {
    this.listStack = FormBuilder.bar(false, buttons);
    return this;
  }


  public ListViewBuilder listExtrasView(JComponent listExtrasView) {
    this.listExtrasView = listExtrasView;
    return this;
  }


  public ListViewBuilder detailsView(JComponent detailsView) {
    this.detailsView = detailsView;
    return this;
  }


  public ListViewBuilder padding(Paddings.Padding padding) {
    this.padding = padding;
    return this;
  }


  public ListViewBuilder padding(String encodedSizes, Object... args) {
    return padding(Paddings.createPadding(encodedSizes, args));
  }


  public ListViewBuilder honorVisibility(boolean b) {
    this.honorsVisibility = b;
    return this;
  }


  /**
   * @throws IllegalStateException if no list view is set
   */
  public JPanel build() {
    if (listView == null) {
      throw new IllegalStateException("The list view must be set.");
    }
    // Only Scrollable views (tables, lists, text areas) get a scroll pane; any other component is
    // added as it is.
    JComponent view = listView instanceof Scrollable ? new JScrollPane(listView) : listView;
    // A label or a filter view alone is enough for a header row.
    boolean hasHeader = label != null || filterView != null;
    boolean hasBar = listBar != null || listExtrasView != null;

    // Row example with header, bar and details: "p, $lcg, fill:[100dlu,pref]:grow, $rg, p, $ug,
    // p". The list is in row 3, the bar in row 5 and the details in row 7. The list stack takes
    // column 3 beside the list.
    FormBuilder builder = new FormBuilder()
        .columns(listStack == null ? "fill:default:grow" : "fill:default:grow, $rg, pref")
        .rows("%s%s%s%s",
            hasHeader ? "p, $lcg, " : "",
            listViewRow,
            hasBar ? ", $rg, p" : "",
            detailsView != null ? ", $ug, p" : "")
        .opaque(false)
        .honorsVisibility(honorsVisibility);
    if (padding != null) {
      builder.padding(padding);
    }
    // Rows 2, 4 and 6 are gaps, so every content row advances row by 2. These steps must match the
    // row spec above, or components land in gap rows or outside the grid.
    int row = 1;
    if (hasHeader) {
      builder.add(buildHeader()).xy(1, row);
      row += 2;
    }
    builder.add(view).xy(1, row, "fill, fill");
    // A mnemonic on a scroll pane would not focus the table, so the label points at the viewport's
    // view instead.
    if (label instanceof JLabel) {
      ((JLabel) label).setLabelFor(view instanceof JScrollPane ? ((JScrollPane) view).getViewport().getView() : view);
    }
    if (listStack != null) {
      // Top alignment keeps the stack's buttons at their height instead of stretching them to the
      // list's height.
      builder.add(listStack).xy(3, row, "fill, top");
    }
    row += 2;
    if (hasBar) {
      builder.add(buildBar()).xy(1, row);
      row += 2;
    }
    if (detailsView != null) {
      // Details span the stack column too, so they are as wide as list and stack together.
      builder.add(detailsView).xyw(1, row, listStack == null ? 1 : 3);
    }
    return builder.build();
  }


  /**
   * The 0:grow column pushes the filter view to the right edge. Without a filter view its column
   * has size 0, so no space is kept for it.
   */
  private Component buildHeader() {
    FormBuilder header = new FormBuilder()
        .columns("left:pref, 0:grow, %s", filterView == null ? "0" : filterViewColumn)
        .rows("p")
        .opaque(false);
    if (label != null) {
      header.add(label).xy(1, 1);
    }
    if (filterView != null) {
      header.add(filterView).xy(3, 1);
    }
    return header.build();
  }


  /**
   * Same layout as the header: buttons on the left, extras view on the right, a growing filler in
   * between.
   */
  private Component buildBar() {
    FormBuilder bar = new FormBuilder()
        .columns("left:pref, 0:grow, pref")
        .rows("p")
        .opaque(false);
    if (listBar != null) {
      bar.add(listBar).xy(1, 1);
    }
    if (listExtrasView != null) {
      bar.add(listExtrasView).xy(3, 1);
    }
    return bar.build();
  }

}
