/*
 * Static builders for the container page's tab contents: a delivery form, a small two-column table
 * in a scroll pane, and a list view with a search field, a table and a button bar. Each call
 * creates new components and models, so the results can go into separate containers.
 */
package com.jgoodies.demo.patterns.visual.object_page.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.util.ArrayTableModel;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;

public final class ContainerTabs {

    /**
     * Returns the panel of a newly constructed LieferungTabView, whose texts come from that view's
     * own setData.
     */
    public static JComponent buildLieferungContent(SampleData.Container model) {
        return new LieferungTabView().buildPanel();
    }

    public static JComponent buildEmbeddedTable() {
        final ArrayTableModel sampleTableModel = new ArrayTableModel(
                new String [] {
                        "Column 1",
                        "Column 2",
                },
                new String[][] {
                        { "Value 11", "Value 12" },
                        { "Value 21", "Value 22" },
                        { "Value 31", "Value 32" },
        });
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        final JTable table = factory.createReadOnlyTable(sampleTableModel);
        // Fixes the viewport's preferred size at 100 by 100 pixels, so the scroll pane's preferred
        // size is not taken from the table's three rows and two columns.
        table.setPreferredScrollableViewportSize(new Dimension(100, 100));
        return factory.createStrippedScrollPane(table);
    }


    public static JComponent buildListView() {
        // Narrow no-break space (U+202F). Joining the MRN groups with it keeps each number
        // together when laid out; each row holds six groups, from "15" to "E3".
        String separator = "\u202F";
        final ArrayTableModel sampleTableModel = new ArrayTableModel(
                new String [] { "MRN", "Datum", },
                new String[][] {
                        { "15" + separator + "DE" + separator + "8758" + separator + "0000" + separator + "3344" + separator + "E3", "Gestern", },
                        { "15" + separator + "DE" + separator + "8798" + separator + "0000" + separator + "5462" + separator + "E3", "Heute",  },
        });
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        final JGSearchField searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
        searchField.setPrompt("MRN suchen");

        final JTable table = factory.createReadOnlyTable(sampleTableModel);
        // The underscore marks the mnemonic character of the button text.
        final JButton newButton = factory.createButton("_Neu\u2026");
        final JButton openButton = factory.createButton("\u00d6_ffnen");
        // The list row uses fill alignment, starts at 30dlu and grows, so the table takes any
        // extra height.
        return new ListViewBuilder()
                .padding(Paddings.DLU9)
                .listViewRow("f:30dlu:g")
                .labelText("M_RNs:")
                .filterView(searchField)
                .listView(table)
                .listBar(newButton, openButton)
                .build();
    }
}
