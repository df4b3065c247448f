/*
 * Builds the contact list panel with a label whose text is recomputed from a result count and a
 * total count. The constructor first runs initComponents and then initEventHandling, which listens
 * for "searchText" changes on the search field and sets the label's starting text. Each change
 * calls onSearchTextChanged, which passes counts to updateContactLabel. updateContactLabel formats
 * them through createResultText and applies the text and mnemonic to the label. buildPanel passes
 * that label itself to the builder, so later text updates show in the built panel.
 */
package com.jgoodies.demo.forms.listview;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.util.ArrayTableModel;

import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableModel;

/**
 * This is a ListViewBuilder example that demonstrates how to display
 * the number of filtered items using a bound label.
 * The search field does a trigger-on-change filtering.
 */
@Example(name = "Bound Label")
public final class ListViewBuilderExample8 implements ISamplePanel {

  /**
   * Created empty; its text and mnemonic are set only through updateContactLabel.
   */
  private JLabel   contactLabel;
  private JGSearchField searchField;
  private JTable   contactTable;
  private JScrollPane contactScrollPane;
  private JButton  newButton;
  private JButton  editButton;
  private JButton  deleteButton;
  private JComponent legend;
  private JComponent addressArea;
  private JComponent emailField;
  private JComponent phoneField;
  private JComponent faxField;

  public ListViewBuilderExample8() {
    initComponents();
    // This must run after initComponents, because it uses both searchField and contactLabel.
    initEventHandling();
  }

  private void initComponents() {
    final JGComponentFactory factory = JGComponentFactory.getCurrent();
    contactLabel = factory.createLabel();
    searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search contacts");
    contactTable = factory.createReadOnlyTable(getContactTableModel());
    contactScrollPane = new JScrollPane(contactTable);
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

  private void initEventHandling() {
    // The listener is registered only for the "searchText" property, so other property changes on
    // the field do not update the label.
    searchField.addPropertyChangeListener(
        "searchText", this::onSearchTextChanged);

    // Passing -1 as the result count makes createResultText return "", so the first label text is
    // just "_Contacts: ".
    updateContactLabel(-1, -1);
  }


  // Event Handling  ******************************************************

  private void onSearchTextChanged(PropertyChangeEvent evt) {
    // IMPLEMENT: Get filtered and total count
    int count = 155;
    int resultCount = 1;
    updateContactLabel(resultCount, count);
  }


  // Building  ************************************************************

  @Override
  public JComponent buildPanel() {
    // label takes the component instead of a text, so later changes to contactLabel's text appear
    // in the built panel.
    return new ListViewBuilder()
        .padding(Paddings.DIALOG)
        .label(contactLabel)
        .filterView(searchField)
        .filterViewColumn("150dlu")
        .listView(contactScrollPane)
        .listViewRow("200dlu")
        .listBar(newButton, editButton, deleteButton)
        .listExtrasView(legend)
        .detailsView(buildDetailsView())
        .build();
  }

  private JComponent buildDetailsView() {
    return new FormBuilder()
        .columns("100dlu, 14dlu, right:pref, $lcg, pref")
        .rows("p, p, p, 0:grow")
        .readOnlyLabels()
        .add(addressArea).xywh(1, 1, 1, 4)
        .add("E_mail:").xy(3, 1).add(emailField).xy(5, 1)
        .add("_Phone:").xy(3, 2).add(phoneField).xy(5, 2)
        .add("_Fax:")  .xy(3, 3).add(faxField).xy(5, 3)
        .build();
  }


  // Private API  *********************************************************

  private void updateContactLabel(int resultCount, int count) {
    // The underscore in the prefix marks C as the mnemonic letter once MnemonicUtils processes the
    // text.
    String prefix = "_Contacts: ";
    final String resultText = prefix + createResultText(resultCount, count);
    // MnemonicUtils.configure sets both the label text and its mnemonic from the marked string.
    MnemonicUtils.configure(contactLabel, resultText);
  }


  // Table model  *********************************************************

  private static TableModel getContactTableModel() {
    return new ArrayTableModel(
        new String[] { "Name", "Company", "Email" },
        new String[][] {
            { "Doe, John", "Acme", "info@acme.example" },
        });
  }

  /**
   * A result count of -1 means no result is shown, and a count of -1 means no total is known.
   */
  private static String createResultText(int resultCount, int count) {
    // This check comes first, so (-1, 10) yields "" and the count is ignored.
    if (resultCount == -1) {
      return "";
    } else if (count == -1) {
      // For example, (7, -1) yields "7".
      return String.format("%1$s", resultCount);
    } else {
      // For example, (3, 10) yields "3 of 10".
      return String.format("%1$s of %2$s", resultCount, count);
    }
  }
}
