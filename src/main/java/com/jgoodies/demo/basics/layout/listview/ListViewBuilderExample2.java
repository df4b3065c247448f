/*
 * Builds the same contact list page as the simple list view, but gives the table's row a fixed
 * height instead of leaving it to the builder. Components are made once in initComponents and
 * stored in fields. The constructor then registers buildContent with setContent, and because
 * buildContent reads those fields, the two calls must stay in this order. Unlike the simple
 * variant, this table gets no row sorter.
 */
package com.jgoodies.demo.basics.layout.listview;

import com.jgoodies.app.gui.basics.util.ArrayTableModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A simple view that consists of a fixed label, a table, and a bar of buttons.
 * The row for the table has a custom height of "200dlu".
 */
@Sample.Example(
	name        = "Custom Table Height",
	description = "Builds a list view with fixed label, table (custom height), and button bar.",
	sources     = ListViewBuilderExample2.class
)
public final class ListViewBuilderExample2 extends SamplePage {

	private JTable   contactTable;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;


	public ListViewBuilderExample2() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// --------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
	}

	// Page
	// ------------------------------------------------------------------

	private JComponent buildContent() {
		// This is the simple chain plus listViewRow, which fixes the table's row at 200 dialog
		// units using the layout's size syntax.
		return new ListViewBuilder()
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.labelText("_Contacts:")
				.listView(contactTable)
				.listViewRow("200dlu")
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

	/**
	 * Returns a new model on each call; initComponents calls it once, for the table.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
				new String[] { "Name",                 "Company",   "Email"                  },
				new String[][]{{"Miller, Jane",        "Northwind", "info@northwind.example" }});
	}

}
