/*
 * Builds a contact list panel with a search field, a read-only table, action buttons and a legend,
 * plus a details form for one contact. initComponents creates every component once, including
 * read-only address, email, phone and fax fields. buildPanel arranges the list parts with
 * ListViewBuilder and adds the form from buildDetailsView as the details view. Both builders read
 * the fields set in the constructor.
 */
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
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * This is a ListViewBuilder example that demonstrates how to create a
 * list view with details view.
 */
@Example(name = "Details View")
public final class ListViewBuilderExample6 implements ISamplePanel {

  private JGSearchField searchField;
  private JTable contactTable;
  private JButton newButton;
  private JButton editButton;
  private JButton deleteButton;
  private JComponent legend;
  /**
   * These four read-only components exist only to be placed by buildDetailsView.
   */
  private JComponent addressArea;
  private JComponent emailField;
  private JComponent phoneField;
  private JComponent faxField;

  public ListViewBuilderExample6() {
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

    legend = factory.createReadOnlyLabel("1) company or organization");
    // The address text has five lines separated by \n, and the area spans all four form rows in
    // buildDetailsView.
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
    // Each call to buildPanel also calls buildDetailsView, which builds a new form around the same
    // field components.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .labelText("_Contacts:")
        .filterView(searchField)
        .filterViewColumn("150dlu")
        .listView(contactTable)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .listExtrasView(legend)
        .detailsView(buildDetailsView()) // A new option
        .build();
  }

  /**
   * The form has five columns: the 100dlu address area, a 14dlu gap, right-aligned labels, the
   * $lcg gap and the value fields. Rows 1 to 3 hold Email, Phone and Fax at preferred height. The
   * fourth row starts at zero height and takes any extra space, so the labeled rows stay at the
   * top while the address area, spanning rows 1 to 4 through xywh(1, 1, 1, 4), grows.
   */
  private JComponent buildDetailsView() {
    // readOnlyLabels is set before the three string labels are added, so it applies to all of
    // them.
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
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }
}
