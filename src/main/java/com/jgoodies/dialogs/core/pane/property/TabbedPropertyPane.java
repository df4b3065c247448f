/*
 * A property pane whose tabs, added in order by its builder, are laid out as a JTabbedPane by the
 * same helper that the tabbed styled pane uses.
 */
package com.jgoodies.dialogs.core.pane.property;

import com.jgoodies.dialogs.core.pane.TabBuilder;
import com.jgoodies.dialogs.core.pane.TabbedStyledPane;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A {@link PropertyPane} whose content is a tabbed pane.
 */
public final class TabbedPropertyPane extends PropertyPane {

  private final List<TabBuilder.Tab> tabs = new ArrayList<>();


  void addTab(TabBuilder.Tab tab) {
    tabs.add(tab);
  }


  @Override
  protected JComponent buildContentArea() {
    return TabbedStyledPane.createTabbedPane(tabs);
  }

}
