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
 * simple list view with read-only table.
 * <p>
 * Simple list views omit various optional components and focus
 * on the essentials. The label text above the list view and the action
 * buttons below the list view add useful context.
 */
@Example(name = "Simple List View")
public final class ListViewBuilderExample1 implements ISamplePanel {

  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;

  public ListViewBuilderExample1() {
    // Components must exist before buildPanel runs, since the builder only places the fields
    // created here.
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    // Lets a header click sort the rows; only this example enables it, so the view order may
    // differ from the model order.
    contactTable.setAutoCreateRowSorter(true);
    // The underscore marks the mnemonic character, so "_New…" gets Alt+N and the underscore is not
    // shown.
    newButton = factory.createButton("_New…");
    editButton = factory.createButton("_Edit…");
    deleteButton = factory.createButton("_Delete");
  }

  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // Each call builds a new panel around the same components, so call it once per instance; a
    // Swing component has only one parent.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .listView(contactTable)
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

  // Table model
  private static TableModel getContactTableModel() {
    // One row of three columns; the header array length must match each row's length.
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
