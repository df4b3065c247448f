package com.jgoodies.framework.selection;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Moves the row selection of a table or list with keyboard actions that
 * are registered with another component, typically a search field:
 * Up and Down select the previous and next row, Page Up and Page Down
 * move by the number of visible rows. The selection stays within the rows;
 * without a selection, every move selects the first row.
 */
abstract class AbstractRowSelectionManager {

    /**
     * Registers the selection keyboard actions with the given component;
     * they are active while the component has the focus.
     *
     * @param component the component that receives the key strokes
     */
    public void registerKeyboardActions(JComponent component) {
        register(component, KeyEvent.VK_UP,        "selectPreviousRow",  -1, false);
        register(component, KeyEvent.VK_DOWN,      "selectNextRow",       1, false);
        register(component, KeyEvent.VK_PAGE_UP,   "selectPreviousPage", -1, true);
        register(component, KeyEvent.VK_PAGE_DOWN, "selectNextPage",      1, true);
    }


    private void register(JComponent component, int keyCode, String key, int direction, boolean page) {
        // Entries put into the component's own input map override the bindings its look and feel
        // gives these keys. The keys act only while the component has the focus.
        component.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(keyCode, 0), key);
        component.getActionMap().put(key, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // At least one row per page, also when no row is visible. With 12 visible rows,
                // Page Down from row 3 goes to row 15.
                moveSelection(page ? direction * Math.max(1, getVisibleRowCount()) : direction);
            }
        });
    }


    final void moveSelection(int delta) {
        int rowCount = getRowCount();
        // An empty table or list does nothing.
        if (rowCount == 0) {
            return;
        }
        int selectedRow = getSelectedRow();
        // Without a selection, any move selects row 0. Otherwise the result is clamped: 20 rows,
        // row 15 selected, delta 12 gives row 19.
        int newRow = selectedRow == -1 ? 0 : Math.max(0, Math.min(rowCount - 1, selectedRow + delta));
        selectRow(newRow);
    }


    abstract int getRowCount();

    abstract int getSelectedRow();

    abstract int getVisibleRowCount();

    /**
     * Selects the given row and scrolls it into view.
     */
    abstract void selectRow(int row);

}
