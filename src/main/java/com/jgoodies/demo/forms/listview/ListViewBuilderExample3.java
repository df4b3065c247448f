/*
 * Builds a contact list panel with a search field above the read-only table, a 200dlu table row
 * and three action buttons. The constructor calls initComponents, which creates every component
 * once and configures the search field's mode and prompt. buildPanel only arranges these existing
 * fields, so it depends on the constructor having run.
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
 * list view with a filter view, read-only table and action buttons.
 */
@Example(name = "Filter View")
public final class ListViewBuilderExample3 implements ISamplePanel {

  private JGSearchField searchField;
  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  public ListViewBuilderExample3() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    // The search mode is fixed when the field is created; the prompt is set afterwards on the same
    // instance that buildPanel passes to filterView.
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
    // filterView adds the search field to the layout; the other calls set padding, the label text
    // with an underscore before its mnemonic letter, the table, the table's row height and the
    // button bar.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .filterView(searchField) // A new option
        .listView(contactTable)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  // Table model
  private static TableModel getContactTableModel() {
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
