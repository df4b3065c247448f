package com.jgoodies.demo.dialogs.property.horitontal_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

/**
 * The Tabbed Property Dialog with a single tab.
 * <p/>
 * A single tab indicates that this dialog may show up with more tabs,
 * for example if add-ons are installed or the user gets another role.
 */

@Sample.Example(
    name = "Single Horizontal Tab",
    description = ""
        + "A single tab indicates that this dialog may show up with more"
        + " tabs, for example if addons are installed or the user gets"
        + " another role..",
    sources = {
        SingleHorizontalTabsProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class SingleHorizontalTabsProperty implements DialogSample {

  /**
   * Shows this pane within a dialog.
   */
  @Override
  public void showDialog(EventObject invoker) {
    // The tabbed builder is used here even for a single tab, so the dialog keeps the tabbed look
    // if more tabs are added later. The owner is taken from the invoking event.
    new TabbedPropertyPaneBuilder()
        .owner  (invoker) // Derive the owner from the event
        .title  ("Tabbed Property Dialog")
        .beginTab()
        .title  ("First")
        .padding(Paddings.DIALOG)
        .content(PropertyPaneContents.buildContentWhitespace())
        .endTab()
        .showDialog();
  }

}
