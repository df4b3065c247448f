package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link ListPropertyPane}; each tab is described between
 * {@link #beginTab()} and {@link TabBuilder#endTab()}. {@link #build()}
 * returns the pane as PropertyPane.
 */
public final class ListPropertyPaneBuilder extends AbstractPropertyPaneBuilder<ListPropertyPaneBuilder, PropertyPane> {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();


  public TabBuilder<ListPropertyPaneBuilder> beginTab() {
    return new TabBuilder<>(this, tabs::add);
  }


  @Override
  protected PropertyPane createPane() {
    // Only top-level tabs are added, and the list pane never shows their children.
    ListPropertyPane pane = new ListPropertyPane();
    tabs.forEach(pane::addTab);
    return pane;
  }

}
