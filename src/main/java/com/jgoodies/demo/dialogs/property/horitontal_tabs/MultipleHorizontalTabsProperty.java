package com.jgoodies.demo.dialogs.property.horitontal_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

/**
 * The Tabbed Property Dialog displays content for setting properties on
 * multiple tabs.
 * <p/>
 * The tabs are arranged horizontally because there are less than 8.
 */
@Sample.Example(
    name = "Multiple Horizontal Tabs",
    description = ""
        + "Tabs are arranged horizontally because there are less than 8.",
    sources = {
        MultipleHorizontalTabsProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class MultipleHorizontalTabsProperty implements DialogSample {

  /**
   * Shows this pane within a dialog.
   */
  @Override
  public void showDialog(EventObject invoker) {
    // Every tab gets new content from its own PropertyPaneContents call, so no component is shared
    // between tabs. Three tabs is below the 8-tab threshold for vertical arrangement, so
    // horizontal tabs are used here.
    new TabbedPropertyPaneBuilder()
        .owner  (invoker) // Derive the owner from the event
        .title  ("Tabbed Property Dialog")
        .beginTab()
        .title  ("Whitespace")
        .padding(Paddings.DIALOG)
        .content(PropertyPaneContents.buildContentWhitespace())
        .endTab()
        .beginTab()
        .title  ("Titled Separators")
        .padding(Paddings.DIALOG)
        .content(PropertyPaneContents.buildContentTitledSeparators())
        .endTab()
        .beginTab()
        .title  ("Titled Borders")
        .padding(Paddings.DIALOG)
        .content(PropertyPaneContents.buildContentTitledBorders())
        .endTab()
        .showDialog();
  }

}
