package com.jgoodies.framework.table;

import com.jgoodies.framework.selection.TableRowSelectionManager;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Provides static helper methods for table selections.
 */
public final class TableSelectionUtils {

    private TableSelectionUtils() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Registers keyboard actions with the given component that move
     * the table's row selection: Up, Down, Page Up, Page Down.
     *
     * @param component the component that receives the key strokes, e.g. a search field
     * @param table     the table whose selection is moved
     */
    public static void registerKeyboardActions(JComponent component, JTable table) {
        // Each call builds a new selection manager for the table and hands the component to it;
        // the manager is not kept here.
        new TableRowSelectionManager(table).registerKeyboardActions(component);
    }

}
