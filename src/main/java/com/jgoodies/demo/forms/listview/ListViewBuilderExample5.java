/*
 * Builds a contact list panel with a search field, a read-only table, action buttons and a
 * read-only legend label. The constructor runs initComponents, which creates all six components
 * from the current factory. buildPanel then places them with ListViewBuilder, and the legend goes
 * in through listExtrasView. The filter column is 150 dialog units wide and the table row is 200
 * dialog units high.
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
 * list view with a legend as list extras view.
 */
@Example(name = "Legend")
public final class ListViewBuilderExample5 implements ISamplePanel {

  private JGSearchField searchField;
  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;
  /**
   * Typed as JComponent because only the component itself is needed when it is handed to
   * listExtrasView.
   */
  private JComponent legend;

  public ListViewBuilderExample5() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search contacts");
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    newButton = factory.createButton("_New…");
    editButton = factory.createButton("_Edit…");
    deleteButton = factory.createButton("_Delete");

    // The legend is created with the other components so that buildPanel finds it non-null.
    legend = factory.createReadOnlyLabel("1) company or organization");
  }

  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // listExtrasView adds the legend label as an extra view of the list. The other calls repeat
    // the search-field and table setup, with the filter column 150 dialog units wide and the table
    // row 200 dialog units high.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .filterView(searchField)
        .filterViewColumn("150dlu")
        .listView(contactTable)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .listExtrasView(legend) // A new option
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
