/*
 * Builds a contact list panel whose read-only table sits in a row of fixed height. The constructor
 * creates every component once through the current component factory, and buildPanel only arranges
 * those fields with a ListViewBuilder chain, so initComponents must run first or the builder would
 * receive null components.
 */
package com.jgoodies.demo.forms.listview;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.util.ArrayTableModel;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * This is a ListViewBuilder example that demonstrates how to create a
 * simple list view with read-only table that has a custom height
 * of 200 dialog units.
 */
@Example(name = "Custom Table Height")
public final class ListViewBuilderExample2 implements ISamplePanel {

  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  public ListViewBuilderExample2() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    // Each call of getContactTableModel creates a new model, so this table holds its own one-row
    // model.
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    newButton = factory.createButton("_New…");
    editButton = factory.createButton("_Edit…");
    deleteButton = factory.createButton("_Delete");
  }

  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // The "200dlu" given to listViewRow fixes the height of the row holding the table, measured in
    // dialog units.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .listView(contactTable)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  // Table model
  private static TableModel getContactTableModel() {
    // The first array names the three columns; each inner array of the second is one row, so any
    // further row also needs three values.
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
