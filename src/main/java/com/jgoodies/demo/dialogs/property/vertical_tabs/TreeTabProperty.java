/*
 * Opens a property dialog whose twelve settings pages sit under three category nodes of a tree,
 * four pages each. A tab is nested by calling beginTab again before the enclosing tab's endTab, so
 * the order of begin and end calls alone sets the tree shape. Only the Display, Editing and
 * Spelling pages get real panels; the others show placeholder text. Of the categories, only
 * Category 1 has content of its own, an empty transparent panel.
 */
package com.jgoodies.demo.dialogs.property.vertical_tabs;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.property.PropertyPaneContents;
import com.jgoodies.dialogs.core.pane.property.TreePropertyPaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates an implementation of a property dialog with more than 7 tabs,
 * resulting in a vertical tab display. The tabs are also categorized using a
 * tree. {@link ListTabProperty} demonstrates the dialog using a vertical list of
 * tabs.
 */
@Sample.Example(
    name = "Tree Tabs",
    description = ""
        + "Tabs are arranges vertically, because there are more than 7;"
        + " they are also categorized with a tree.",
    sources = {
        TreeTabProperty.class,
        PropertyPaneContents.class
    },
    dialog = true
)
public final class TreeTabProperty implements DialogSample {

    /**
     * Builds a pane and displays it within a dialog.
     */
    @Override
    public void showDialog(EventObject invoker) {
        // Each endTab closes the innermost open tab; moving one endTab would place the following
        // pages at a different level. After the three categories are closed, expandTopLevel runs
        // before showDialog, so the categories' pages are visible when the dialog appears.
        new TreePropertyPaneBuilder()
                .owner(invoker) // Derive the owner from the event
                .title("Tabbed Property Dialog")

                //
                // Category 1
                //

                .beginTab()
                .text("Category 1")
                .content(PropertyPaneContents.buildEmptyContent())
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
                .endTab()

                //
                // Category 2
                //

                .beginTab()
                .text("Category 2")
                .beginTab()
                .text("E-mail")
                .content("E-mail options go here …")
                .endTab()
                .beginTab()
                .text("Note Flags")
                .content("Note flags go here …")
                .endTab()
                .beginTab()
                .text("Audio and Video")
                .content("Audio and video options go here …")
                .endTab()
                .beginTab()
                .text("Shared Session")
                .content("Options for shared sessions go here …")
                .endTab()
                .endTab()

                //
                // Category 3
                //

                .beginTab()
                .text("Category 3")
                .beginTab()
                .text("Open and Save")
                .content("Persistency options go here …")
                .endTab()
                .beginTab()
                .text("Backup")
                .content("Backup options go here …")
                .endTab()
                .beginTab()
                .text("Passwords")
                .content("Password options go here …")
                .endTab()
                .beginTab()
                .text("Other")
                .content("Other options go here …")
                .endTab()
                .endTab()

                // Expand the top level of the tree
                .expandTopLevel()

                // Creates and displays the dialog
                .showDialog();
    }

}
