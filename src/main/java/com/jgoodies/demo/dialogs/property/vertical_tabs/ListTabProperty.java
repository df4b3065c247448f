package com.jgoodies.demo.dialogs.property.vertical_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.ListPropertyPaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates an implementation of a property dialog with more than 7 tabs,
 * resulting in a vertical tab display. The tabs are shown as a plain list,
 * categorizing elements is not supported with this dialog. For a tree see
 * {@link TreeTabProperty}.
 */
@Sample.Example(
    name = "List Tabs",
    description = ""
        + "Tabs are arranged vertically because there are more than 7.",
    sources = {
        ListTabProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class ListTabProperty implements DialogSample {

    /**
     * Builds a pane and displays it within a dialog.
     */
    @Override
    public void showDialog(EventObject invoker) {
        // There are eleven tabs, more than 7, so they are listed vertically. Each beginTab() must
        // be matched by an endTab() before the next tab starts. Only the first three tabs get real
        // forms, each built freshly. The rest pass a plain string as content, which the builder
        // accepts in place of a component. The tabs are listed in the order they appear in the
        // list.
        new ListPropertyPaneBuilder()
                .owner(invoker) // Derive the owner from the event
                .title("List Property Dialog")
                .beginTab()
                .text("Display")
                .content(PropertyPaneContents.buildContentWhitespace())
                .endTab()
                .beginTab()
                .text("Editing")
                .content(PropertyPaneContents.buildContentTitledSeparators())
                .endTab()
                .beginTab()
                .text("Spelling")
                .content(PropertyPaneContents.buildContentTitledBorders())
                .endTab()
                .beginTab()
                .text("Handwriting")
                .content("Handwriting options go here …")
                .endTab()
                .beginTab()
                .text("Note Flags")
                .content("Note flags choices go here …")
                .endTab()
                .beginTab()
                .text("Audio and Video")
                .content("Audio and video preferences go here …")
                .endTab()
                .beginTab()
                .text("Shared Session")
                .content("Operations on the shared sessions go here …")
                .endTab()
                .beginTab()
                .text("Open and Save")
                .content("Default for open and save go here …")
                .endTab()
                .beginTab()
                .text("Backup")
                .content("Backup settings go here …")
                .endTab()
                .beginTab()
                .text("Passwords")
                .content("Password management goes here …")
                .endTab()
                .beginTab()
                .text("Other")
                .content("Other (less important) options go here …")
                .endTab()
                .showDialog();
    }

}
