/*
 * Builds a master-details contact page: a search field, a 200 dialog-unit table, a button bar and
 * a legend, plus a details form made by a second builder and passed in as the details view.
 * initComponents creates all components, including read-only address, email, phone and fax fields,
 * into fields. The constructor then registers buildContent, which in turn calls buildDetailsView.
 * Every field must therefore exist before either method runs.
 */
package com.jgoodies.demo.basics.layout.listview;

import com.jgoodies.app.gui.basics.util.ArrayTableModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A view that consists of a search field, a table view,
 * and a button bar.
 */
@Sample.Example(
	name        = "Details View",
	description = "Builds a list view with fixed label, table, button bar, and details view.",
	sources     = ListViewBuilderExample6.class
)
public final class ListViewBuilderExample6 extends SamplePage {

	private JGSearchField searchField;
	private JTable        contactTable;
	private JButton       newButton;
	private JButton       editButton;
	private JButton       deleteButton;
	private JComponent    legend;
	private JComponent    addressArea;
	private JComponent    emailField;
	private JComponent    phoneField;
	private JComponent    faxField;


	public ListViewBuilderExample6() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// -----------------------------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		searchField = componentFactory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search contacts");

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
		legend       = componentFactory.createReadOnlyLabel("1) company or organization");
		// The text block keeps its line breaks, so the area shows five lines. Because the closing
		// quotes sit on the last line, the text has no trailing newline.
		addressArea  = componentFactory.createReadOnlyTextArea("""
				Northwind Ltd
				Jane Miller
				Sample Street 1
				12345 Sampletown
				Country""");
		emailField   = componentFactory.createReadOnlyTextField("info@northwind.example");
		phoneField   = componentFactory.createReadOnlyTextField("+00 000 00001");
		faxField     = componentFactory.createReadOnlyTextField("+00 000 00002");
	}

	// Page
	// ---------------------------------------------------------------------------

	private JComponent buildContent() {
		// detailsView receives a form that buildDetailsView builds at the moment this chain runs.
		return new ListViewBuilder()
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.labelText("_Contacts:")
				.filterView(searchField)
				.filterViewColumn("150dlu")
				.listView(contactTable)
				.listViewRow("200dlu")
				.listBar(newButton, editButton, deleteButton)
				.listExtrasView(legend)
				.detailsView(buildDetailsView())
	            .build();
	}

	private JComponent buildDetailsView() {
		// The five columns are: the address area at 100 dialog units, a 14 dlu gap, right-aligned
		// labels, the $lcg spacing, and the fields. The rows are three at preferred height, then
		// one that grows from zero. The address spans rows 1 to 4, so extra height lands below the
		// fax row while the labels and fields stay in rows 1 to 3.
		return new FormBuilder()
				.columns("100dlu, 14dlu, right:pref, $lcg, pref")
				.rows("p, p, p, 0:grow")
				.readOnlyLabels()
				.add(addressArea).xywh(1, 1, 1, 4)
				.add("E_mail:").xy(3, 1).add(emailField).xy(5, 1)
				.add("_Phone:").xy(3, 2).add(phoneField).xy(5, 2)
				.add("_Fax:")  .xy(3, 3).add(faxField)  .xy(5, 3)
				.build();
	}

	/**
	 * Returns a new one-row model whose three cells match the three column names.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
				new String[] { "Name",                   "Company",   "Email"                  },
				new String[][]{{"Miller, Jane",          "Northwind", "info@northwind.example" }});
	}

}
