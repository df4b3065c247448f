/*
 * Builds a contact list panel like the filter-view one, but with the search field's column width
 * fixed at 150 dialog units. initComponents creates the search field, table and buttons once from
 * the current component factory. buildPanel then passes these same fields to a ListViewBuilder
 * chain, so the constructor must have run first.
 */
package com.jgoodies.demo.forms.listview;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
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
 * list view with a custom filter view width.
 */
@Example(name = "Custom Filter Width")
public final class ListViewBuilderExample4 implements ISamplePanel {

  private JGSearchField searchField;
  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  public ListViewBuilderExample4() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    // INSTANT is the search mode chosen when the field is created, and the prompt text is set on
    // the resulting instance.
    searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search contacts");
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    newButton = factory.createButton("_New…");
    editButton = factory.createButton("_Edit…");
    deleteButton = factory.createButton("_Delete");
  }

  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // The "150dlu" for filterViewColumn sets the width of the column holding the search field,
    // separately from the 200dlu height that listViewRow gives the table row.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .filterView(searchField)
        .filterViewColumn("150dlu") // A new option
        .listView(contactTable)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  // Table model
  private static TableModel getContactTableModel() {
    // Holds one header row of three names and a single data row of three values.
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
