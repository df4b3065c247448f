/*
 * Adapts a JList to the inherited keyboard selection moves, taking the row count, selected index
 * and page size from the list and its model.
 */
package com.jgoodies.framework.selection;

import javax.swing.JList;

/**
 * Moves the selection of a {@code JList} with keyboard actions
 * registered with another component.
 *
 * @see TableRowSelectionManager
 */
public final class ListRowSelectionManager extends AbstractRowSelectionManager {

    private final JList<?> list;


    public ListRowSelectionManager(JList<?> list) {
        this.list = list;
    }


    @Override
    int getRowCount() {
        return list.getModel().getSize();
    }

    @Override
    int getSelectedRow() {
        return list.getSelectedIndex();
    }

    @Override
    int getVisibleRowCount() {
        int first = list.getFirstVisibleIndex();
        // A list that shows no row yet has no first visible index (-1), so its configured visible
        // row count serves as page size; otherwise rows 3 to 12 visible give 12 - 3 + 1 = 10.
        return first == -1 ? list.getVisibleRowCount() : list.getLastVisibleIndex() - first + 1;
    }

    @Override
    void selectRow(int row) {
        list.setSelectedIndex(row);
        list.ensureIndexIsVisible(row);
    }

}
