/*
 * Builds a contact list page with a search field, a table in a 200 dialog-unit row, a button bar,
 * and a legend label passed in as the list extras view. It differs from the other list views in
 * its padding, which comes from Paddings.DIALOG rather than the fluent content padding default.
 * initComponents fills every field, including the legend, before the constructor passes
 * buildContent to setContent. buildContent reads all of them, so this order matters.
 */
package com.jgoodies.demo.basics.layout.listview;

import com.jgoodies.app.gui.basics.util.ArrayTableModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.Sample;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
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
	name        = "Legend",
	description = "Builds a list view with fixed label, search field, table, button bar, and legend.",
	sources     = ListViewBuilderExample5.class
)
public final class ListViewBuilderExample5 extends SamplePage {

	private JGSearchField searchField;
	private JTable        contactTable;
	private JButton       newButton;
	private JButton       editButton;
	private JButton       deleteButton;
	private JComponent    legend;


	public ListViewBuilderExample5() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// --------------------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		searchField = componentFactory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search contacts");

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
		// The legend is a plain read-only label from the factory and reaches the builder as an
		// ordinary component through listExtrasView.
		legend       = componentFactory.createReadOnlyLabel("1) company or organization");
	}

	// Page
	// --------------------------------------------------------------------------

	private JComponent buildContent() {
		// Uses the dialog padding constant instead of FluentLayouts.CONTENT_PADDING_DEFAULT, then
		// adds the legend with listExtrasView after the button bar.
		return new ListViewBuilder()
				.padding(Paddings.DIALOG)
				.labelText("_Contacts:")
				.filterView(searchField)
				.filterViewColumn("150dlu")
				.listView(contactTable)
				.listViewRow("200dlu")
				.listBar(newButton, editButton, deleteButton)
				.listExtrasView(legend)
				.build();
	}

	/**
	 * Returns a fresh model on each call, built from three column names and one matching row.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
				new String[] { "Name",                   "Company",   "Email"                  },
				new String[][]{{"Miller, Jane",          "Northwind", "info@northwind.example" }});
	}

}
