/*
 * Collects a header, an optional header area and tabs for a tabbed styled pane. Each beginTab
 * hands out a TabBuilder whose endTab appends the finished tab to this builder's list. createPane
 * adds that list, in order, to a fresh pane, so a tab counts only once its endTab has run.
 */
package com.jgoodies.dialogs.core.pane;

import javax.swing.JComponent;

/**
 * Builds a {@link TabbedStyledPane}:
 * <pre>
 * new TabbedStyledPaneBuilder()
 *     .header(headerLabel)
 *     .beginTab().title("General").content(generalPanel).endTab()
 *     .beginTab().title("System").content(systemPanel).endTab()
 *     .commitCommands(CommandValue.CLOSE)
 *     .build();
 * </pre>
 */
public final class TabbedStyledPaneBuilder
    extends AbstractStyledPaneBuilder<TabbedStyledPaneBuilder, TabbedStyledPane> {

  /**
   * Tabs in the order their endTab calls ran; a tab that was begun but never ended is not in this
   * list.
   */
  private final java.util.List<TabBuilder.Tab> tabs = new java.util.ArrayList<>();


  public TabbedStyledPaneBuilder header(JComponent header) {
    this.header = header;
    return this;
  }


  /**
   * @param area a component painted behind the header
   */
  public TabbedStyledPaneBuilder headerArea(JComponent area) {
    this.headerArea = area;
    return this;
  }


  public TabBuilder<TabbedStyledPaneBuilder> beginTab() {
    return new TabBuilder<>(this, tabs::add);
  }


  @Override
  protected TabbedStyledPane createPane() {
    TabbedStyledPane pane = new TabbedStyledPane();
    tabs.forEach(pane::addTab);
    return pane;
  }

}
