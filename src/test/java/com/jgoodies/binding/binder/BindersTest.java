/*
 * Binds value holders, lists and selection models to Swing components with Binders and checks that
 * data flows both ways: text fields under two commit modes, a formatted field, a check box, radio
 * buttons, and a plain and a sorted table sharing a selection model.
 */
package com.jgoodies.binding.binder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.binding.binder.ValueModelBindingBuilder.Commit;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.common.swing.collect.ArrayListModel;

import java.text.NumberFormat;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.Test;

class BindersTest {

  @Test
  void textBindingWorksBothWays() {
    ValueHolder typed = new ValueHolder("a");
    JTextField typedField = new JTextField();
    Binders.binder().bind(typed).to(typedField, Commit.ON_KEY_TYPED);
    // The field shows the holder's value as soon as it is bound.
    assertEquals("a", typedField.getText());
    typedField.setText("ab");
    assertEquals("ab", typed.getValue(), "Every change of the text is committed");
    typed.setValue("x");
    assertEquals("x", typedField.getText());

    ValueHolder number = new ValueHolder(5);
    JTextField numberField = new JTextField();
    Binders.binder().bind(number).to(numberField);
    // The leading space is tolerated when the text is converted back to the holder's Integer type.
    numberField.setText(" 12");
    assertEquals(5, number.getValue(), "Not committed before focus lost or Enter");
    // postActionEvent acts like Enter and commits the text.
    numberField.postActionEvent();
    assertEquals(12, number.getValue());
    // The committed number is written back, without the space.
    assertEquals("12", numberField.getText());
    numberField.setText("twelve");
    numberField.postActionEvent();
    assertEquals("12", numberField.getText(), "Text that isn't a number is replaced");

    JFormattedTextField formattedField = new JFormattedTextField(NumberFormat.getIntegerInstance());
    // The same holder now also drives this field.
    Binders.binder().bind(number).to(formattedField);
    assertEquals(12, formattedField.getValue());
    formattedField.setValue(30L);
    assertEquals(30, number.getValue(), "The committed value is converted for the model");
  }


  @Test
  void buttonsFollowAndSetTheModel() {
    ValueHolder flag = new ValueHolder(true);
    JCheckBox box = new JCheckBox();
    Binders.binder().bind(flag).to(box);
    assertTrue(box.isSelected());
    // doClick toggles the box and writes the new state to the holder.
    box.doClick();
    assertEquals(false, flag.getValue());

    ValueHolder choice = new ValueHolder("one");
    JRadioButton one = new JRadioButton();
    JRadioButton two = new JRadioButton();
    // Each radio button stands for one value and is selected while the holder equals it.
    Binders.binder().bind(choice).to(one, "one");
    Binders.binder().bind(choice).to(two, "two");
    two.doClick();
    assertEquals("two", choice.getValue());
    assertFalse(one.isSelected(), "The other choice is deselected");
  }


  @Test
  void tableGetsTheRowObjectInEveryColumnAndSharesTheSelection() {
    ArrayListModel<String> rows = new ArrayListModel<>(List.of("b", "a"));
    ListSelectionModel selection = new DefaultListSelectionModel();
    JTable table = new JTable();
    // With automatic column creation off, the two columns are added by hand with model indices 0
    // and 1.
    table.setAutoCreateColumnsFromModel(false);
    table.addColumn(new TableColumn(0));
    table.addColumn(new TableColumn(1));
    Binders.binder().bind(rows, selection).to(table);

    assertEquals(2, table.getModel().getColumnCount());
    // Every column of a row answers the row element itself.
    assertSame(rows.get(1), table.getModel().getValueAt(1, 1));
    rows.add("c");
    // Adding to the list model shows up as a new table row.
    assertEquals(3, table.getRowCount());
    table.setRowSelectionInterval(2, 2);
    // Selecting in the table updates the shared selection model.
    assertTrue(selection.isSelectedIndex(2));
  }


  @Test
  void sortedTableSelectsByElementIndex() {
    ArrayListModel<String> rows = new ArrayListModel<>(List.of("b", "c", "a"));
    ListSelectionModel selection = new DefaultListSelectionModel();
    JTable table = new JTable();
    table.setAutoCreateRowSorter(true);
    Binders.binder().bind(rows, selection).to(table);
    // Sorts ascending on the first column, giving the view order a, b, c.
    table.getRowSorter().toggleSortOrder(0);

    assertEquals("a", table.getValueAt(0, 0));
    table.setRowSelectionInterval(0, 0);
    assertTrue(selection.isSelectedIndex(2), "The view's first row is the element at 2");
    selection.setSelectionInterval(1, 1);
    // Selecting element 1 in the model highlights its view row.
    assertEquals(2, table.getSelectedRow(), "\"c\" is the view's last row");
  }

}
