package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link TabbedPropertyPane}; each tab is described between
 * {@link #beginTab()} and {@link TabBuilder#endTab()}. {@link #build()}
 * returns the pane as PropertyPane.
 */
public final class TabbedPropertyPaneBuilder extends AbstractPropertyPaneBuilder<TabbedPropertyPaneBuilder, PropertyPane> {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();


  public TabBuilder<TabbedPropertyPaneBuilder> beginTab() {
    return new TabBuilder<>(this, tabs::add);
  }


  @Override
  protected PropertyPane createPane() {
    // Only tabs whose endTab has been called are added, in their order.
    TabbedPropertyPane pane = new TabbedPropertyPane();
    tabs.forEach(pane::addTab);
    return pane;
  }

}
