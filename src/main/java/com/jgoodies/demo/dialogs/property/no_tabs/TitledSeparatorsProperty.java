package com.jgoodies.demo.dialogs.property.no_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;

import java.util.EventObject;

/**
 * The property dialog displays a list of related properties on a single panel.
 * This sample uses titled separators to separate panel sections.
 */
@Sample.Example(
    name = "Titled Separators",
    description = "Uses titled separators to separate panel sections.",
    sources = {
        TitledSeparatorsProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class TitledSeparatorsProperty implements DialogSample {

  /**
   * Builds and shows a pane within a dialog.
   */
  @Override
  public void showDialog(EventObject invoker) {
    // Shows a single panel with no tabs, using the titled-separators content; the dialog's owner
    // is derived from the invoker event.
    new PropertyPaneBuilder()
      .owner(invoker)
      .title("Property Dialog with Titled Separators")
      .content(PropertyPaneContents.buildContentTitledSeparators())
      .showDialog();
  }
}
