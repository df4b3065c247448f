package com.jgoodies.demo.dialogs.property.no_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;

import java.util.EventObject;

/**
 * The property dialog displays a list of related properties on a single panel.
 * This sample uses white space to separate panel sections.
 */
@Sample.Example(
    name = "Whitespace as Separators",
    description = "Uses whitespace to separate panel sections.",
    sources = {
        WhiteSpaceProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class WhiteSpaceProperty implements DialogSample {

  // Shows the whitespace-separated content on a single panel without tabs, with the owner derived
  // from the invoking event.
  @Override
  public void showDialog(EventObject invoker) {
    // No padding is set here, unlike the tabbed samples; the builder's own handling applies.
    new PropertyPaneBuilder()
      .owner(invoker)
      .title("Property Dialog with White Space")
      .content(PropertyPaneContents.buildContentWhitespace())
      .showDialog();
  }
}
