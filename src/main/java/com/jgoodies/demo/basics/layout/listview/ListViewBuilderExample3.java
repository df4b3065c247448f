/*
 * Builds a contact list page with a search field, a read-only table in a 200 dialog-unit row, and
 * a button bar. initComponents creates every component into fields before the constructor hands
 * buildContent to setContent, so the builder sees them all initialized. The search field is
 * created in instant mode and given a prompt text.
 */
package com.jgoodies.demo.basics.layout.listview;

import com.jgoodies.app.gui.basics.util.ArrayTableModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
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
	name        = "Filter View",
	description = "Builds a list view with fixed label, search field, table, button bar, and legend.",
	sources     = ListViewBuilderExample3.class
)
public final class ListViewBuilderExample3 extends SamplePage {

	private JGSearchField searchField;
	private JTable        contactTable;
	private JButton       newButton;
	private JButton       editButton;
	private JButton       deleteButton;


	public ListViewBuilderExample3() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// ---------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		// The search mode is fixed when the factory creates the field; the prompt text is applied
		// to the returned field afterwards.
		searchField = componentFactory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search contacts");

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
	}

	// Page
	// ---------------------------------------------------------------

	private JComponent buildContent() {
		// filterView adds the search field and leaves its column width to the builder, unlike the
		// custom-width variant; listViewRow sets the table row to 200 dialog units.
		return new ListViewBuilder()
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.labelText("_Contacts:")
				.filterView(searchField)
				.listView(contactTable)
				.listViewRow("200dlu")
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

	/**
	 * Builds a fresh model from three column names and one row of three matching cells.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
			new String[] { "Name",                   "Company",   "Email"                  },
			new String[][]{{"Miller, Jane",          "Northwind", "info@northwind.example" }});
	}

}
