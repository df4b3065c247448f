package com.jgoodies.framework.selection;

import javax.swing.JTable;

/**
 * Moves the row selection of a {@code JTable} with keyboard actions
 * registered with another component.
 *
 * @see ListRowSelectionManager
 */
public final class TableRowSelectionManager extends AbstractRowSelectionManager {

    private final JTable table;


    public TableRowSelectionManager(JTable table) {
        this.table = table;
    }


    @Override
    int getRowCount() {
        return table.getRowCount();
    }

    @Override
    int getSelectedRow() {
        return table.getSelectedRow();
    }

    @Override
    int getVisibleRowCount() {
        // Counts only fully visible rows: 200 pixels high with 16-pixel rows gives 12. An unshown
        // table yields 0, and the caller raises that to 1.
        return table.getVisibleRect().height / Math.max(1, table.getRowHeight());
    }

    @Override
    void selectRow(int row) {
        // Selects the whole row, moves the lead and scrolls the row into view.
        table.changeSelection(row, 0, false, false);
    }

}
