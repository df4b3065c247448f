package com.jgoodies.demo.forms.listview;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.util.ArrayTableModel;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableModel;

/**
 * This is a ListViewBuilder example that demonstrates how to create a
 * list view with a table configured in a scroll pane rather than handed
 * directly to the list view builder.
 * The scroll pane always shows a horizontal scroll bar.
 */
@Example(name = "Custom ScrollPane")
public final class ListViewBuilderExample7 implements ISamplePanel {

  /**
   * Builds the contact list panel with search field, buttons, legend and details form. Here the
   * table is placed in a scroll pane that always shows a horizontal scroll bar. initComponents
   * creates the table and then the scroll pane around it, and buildPanel passes the scroll pane,
   * not the table, to listView. buildDetailsView lays out the read-only address, email, phone and
   * fax fields in a separate form that becomes the details view. All components are created once
   * in the constructor before any layout runs.
   */
  private JGSearchField searchField;
  private JTable contactTable;
  /**
   * Keeps the scroll pane that wraps contactTable so that buildPanel can pass it to listView.
   */
  private JScrollPane contactScrollPane;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;
  private JComponent legend;
  private JComponent addressArea;
  private JComponent emailField;
  private JComponent phoneField;
  private JComponent faxField;

  public ListViewBuilderExample7() {
    initComponents();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search contacts");
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    // The scroll pane can only be created after the table, because it takes the table as its view.
    contactScrollPane = new JScrollPane(contactTable);
    // The horizontal bar is shown even when all columns fit.
    contactScrollPane.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    newButton = factory.createButton("_New…");
    editButton = factory.createButton("_Edit…");
    deleteButton = factory.createButton("_Delete");

    legend = factory.createReadOnlyLabel("1) company or organization");
    addressArea = factory.createReadOnlyTextArea(
        "Acme Software GmbH\n"
        + "John Doe\n"
        + "Example Str. 1\n"
        + "12345 Sampletown\n"
        + "Germany"
    );
    emailField = factory.createReadOnlyTextField("info@acme.example");
    phoneField = factory.createReadOnlyTextField("+00 000 00001");
    faxField   = factory.createReadOnlyTextField("+00 000 00002");
  }

  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // listView receives the scroll pane, so the scroll bar policy set in initComponents is the one
    // the layout uses.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .filterView(searchField)
        .filterViewColumn("150dlu")
        .listView(contactScrollPane)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .listExtrasView(legend)
        .detailsView(buildDetailsView())
        .build();
  }

  /**
   * Address area in column 1 spans rows 1 to 4, while the labels in column 3 and the fields in
   * column 5 fill rows 1 to 3. The 0:grow row gives any extra height to the address area's span.
   */
  private JComponent buildDetailsView() {
    return new FormBuilder()
        .columns("100dlu, 14dlu, right:pref, $lcg, pref")
        .rows("p, p, p, 0:grow")
        .readOnlyLabels()
        .add(addressArea).xywh(1, 1, 1, 4)
        .add("E_mail:").xy(3, 1).add(emailField).xy(5, 1)
        .add("_Phone:").xy(3, 2).add(phoneField).xy(5, 2)
        .add("_Fax:").xy(3, 3).add(faxField).xy(5, 3)
        .build();
  }

  // Table model
  private static TableModel getContactTableModel() {
    // Each call creates a new model with three columns and one contact row.
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
