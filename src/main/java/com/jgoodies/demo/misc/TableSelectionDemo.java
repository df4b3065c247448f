/*
 * Shows a search field above a read-only four-column table, and hands both to TableSelectionUtils
 * so the field's keyboard actions can select table rows. The table starts with an empty model.
 * Each change of the field's "searchText" property prints the new text and puts in a fixed
 * four-row model, whatever the text is. The constructor creates the components before it attaches
 * the listener, and buildPanel lays them out under a results label.
 */
package com.jgoodies.demo.misc;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.framework.table.TableSelectionUtils;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Demonstrates a search field whose keyboard actions select rows
 * in a result table.
 */
@Example(
        name = "Table Selection"
)
public final class TableSelectionDemo implements ISamplePanel {

    private JGSearchField searchField;
    private JTable        table;


    // Instance Creation *****************************************************

    public TableSelectionDemo() {
        // The components must exist before initEventHandling attaches its listener to searchField,
        // so this order is required.
        initComponents();
        initEventHandling();
    }


    // Initialization ********************************************************

    private void initComponents() {
        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        searchField = factory.createSearchField(JGSearchField.SearchMode.REGULAR);
        searchField.setPrompt("Search data");
        table = factory.createReadOnlyTable(getTableModelEmpty());

        // Registered once, on the field and table created just above. Later model swaps call
        // setModel on this same JTable instance and never replace the table itself.
        TableSelectionUtils.registerKeyboardActions(searchField, table);
    }

    private void initEventHandling() {
        searchField.addPropertyChangeListener("searchText",
                                              this::onSearchTextChanged);
    }


    // Event Handling ********************************************************

    private void onSearchTextChanged(final PropertyChangeEvent evt) {
        final Object searchText = evt.getNewValue();
        System.out.println(String.format("Search text changed: \"%s\"", searchText));
        // A new model is built on every change, so rows A1 to D4 appear even for an empty or
        // unmatched search text. The column names stay A to D.
        table.setModel(getTableModelResult());
    }


    // Building **************************************************************

    @Override
    public JComponent buildPanel() {
        return new ListViewBuilder()
                .padding(Paddings.DLU14)
                .labelText("_Results:")
                .filterView(searchField)
                .listView(table)
                .listViewRow("fill:200dlu")
                .build();
    }


    // Helper Code ***********************************************************

    private static TableModel getTableModelEmpty() {
        return new DefaultTableModel(getTableDataEmpty(), getColumns());
    }

    private static TableModel getTableModelResult() {
        return new DefaultTableModel(getTableDataResult(), getColumns());
    }

    private static String[] getColumns() {
        return new String[] { "A", "B", "C", "D" };
    }

    private static Object[][] getTableDataEmpty() {
        // Zero rows, combined with the four columns from getColumns, so the header is present
        // before any search is made.
        return new String[0][];
    }

    private static Object[][] getTableDataResult() {
        return new String[][] {
                { "A1", "B1", "C1", "D1" },
                { "A2", "B2", "C2", "D2" },
                { "A3", "B3", "C3", "D3" },
                { "A4", "B4", "C4", "D4" }
        };
    }
}
