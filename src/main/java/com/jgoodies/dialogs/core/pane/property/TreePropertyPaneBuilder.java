package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link TreePropertyPane}; each tab is described between
 * {@link #beginTab()} and {@link TabBuilder#endTab()}, and tabs may
 * begin nested tabs.
 */
public final class TreePropertyPaneBuilder extends AbstractPropertyPaneBuilder<TreePropertyPaneBuilder, PropertyPane> {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();
  private boolean topLevelExpanded;


  public TabBuilder<TreePropertyPaneBuilder> beginTab() {
    return new TabBuilder<>(this, tabs::add);
  }


  /**
   * Expands the top level tabs, so that their nested tabs are visible.
   */
  public TreePropertyPaneBuilder expandTopLevel() {
    // Only the top level is expanded; deeper tabs stay collapsed.
    topLevelExpanded = true;
    return this;
  }


  @Override
  protected PropertyPane createPane() {
    TreePropertyPane pane = new TreePropertyPane();
    tabs.forEach(pane::addTab);
    // The flag is handed over with the tabs; the pane reads it when it builds its tree.
    pane.setTopLevelExpanded(topLevelExpanded);
    return pane;
  }

}
