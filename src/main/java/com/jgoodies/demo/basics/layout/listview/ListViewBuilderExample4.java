/*
 * Builds a contact list page like the filter view, except that the search field's column is fixed
 * at 150 dialog units and the table row at 200. initComponents creates the components once into
 * fields. The constructor then registers buildContent, which reads those fields, with setContent,
 * so the two calls must keep this order. The table's model is a fresh one-row ArrayTableModel from
 * a static helper.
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
	name        = "Custom Filter Width",
	description = "Builds a list view with fixed label, search field (custom width), table, button bar, and legend.",
	sources     = ListViewBuilderExample4.class
)
public final class ListViewBuilderExample4 extends SamplePage {

	private JGSearchField searchField;
	private JTable        contactTable;
	private JButton       newButton;
	private JButton       editButton;
	private JButton       deleteButton;


	public ListViewBuilderExample4() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// ----------------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		searchField = componentFactory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search contacts");

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
	}

	// Page
	// ------------------------------------------------------------------

	private JComponent buildContent() {
		// filterViewColumn fixes the search field's column at 150 dialog units; without that call
		// the builder chooses the width. listViewRow fixes the table row at 200 dialog units.
		return new ListViewBuilder()
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.labelText("_Contacts:")
				.filterView(searchField)
				.filterViewColumn("150dlu")
				.listView(contactTable)
				.listViewRow("200dlu")
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

	/**
	 * The header and row arrays line up: three column names and one row of three cells.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
				new String[] { "Name",                   "Company",   "Email"                  },
				new String[][]{{"Miller, Jane",          "Northwind", "info@northwind.example" }});
	}

}
