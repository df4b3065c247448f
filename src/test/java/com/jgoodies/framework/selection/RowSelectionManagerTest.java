/*
 * Checks that row selection managers register key actions on another component, here a text field,
 * that move the selection of a table or list. The press helper looks up the action bound to a bare
 * key stroke in the field's focused input map and runs it directly. So no focus, display or real
 * key event is needed.
 */
package com.jgoodies.framework.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class RowSelectionManagerTest {

    @Test
    void keysRegisteredWithFieldMoveTableSelectionWithinRows() {
        JTable table = new JTable(5, 1);
        JTextField field = new JTextField();
        new TableRowSelectionManager(table).registerKeyboardActions(field);

        press(field, KeyEvent.VK_UP);         // no selection: selects the first row
        assertEquals(0, table.getSelectedRow());
        press(field, KeyEvent.VK_UP);         // stays at the first row
        assertEquals(0, table.getSelectedRow());
        press(field, KeyEvent.VK_DOWN);
        press(field, KeyEvent.VK_DOWN);
        assertEquals(2, table.getSelectedRow());
        press(field, KeyEvent.VK_PAGE_DOWN);  // moves at least one row, stops at the last
        press(field, KeyEvent.VK_PAGE_DOWN);
        press(field, KeyEvent.VK_PAGE_DOWN);
        assertEquals(4, table.getSelectedRow());
    }


    @Test
    void keysRegisteredWithFieldMoveListSelection() {
        // With three items the first Down selects index 0 from no selection, further Downs stop at
        // the last index 2, and Up goes back to 1.
        JList<String> list = new JList<>(new String[] {"a", "b", "c"});
        JTextField field = new JTextField();
        new ListRowSelectionManager(list).registerKeyboardActions(field);

        press(field, KeyEvent.VK_DOWN);
        assertEquals(0, list.getSelectedIndex());
        press(field, KeyEvent.VK_DOWN);
        press(field, KeyEvent.VK_DOWN);
        press(field, KeyEvent.VK_DOWN);
        assertEquals(2, list.getSelectedIndex());
        press(field, KeyEvent.VK_UP);
        assertEquals(1, list.getSelectedIndex());
    }


    private static void press(JComponent component, int keyCode) {
        Object key = component.getInputMap(JComponent.WHEN_FOCUSED).get(KeyStroke.getKeyStroke(keyCode, 0));
        // A key with no binding yields a null action here, and the NullPointerException fails the
        // test.
        component.getActionMap().get(key).actionPerformed(null);
    }

}
