/*
 * Builds a demo page with a labeled, sortable, read-only contact table above a row of New, Edit
 * and Delete buttons. The constructor first creates the table and buttons into fields, then passes
 * buildContent to setContent as a method reference. buildContent only reads those fields, so
 * initComponents must run first or the builder would receive nulls. The table's data comes from a
 * static helper that makes a fresh one-row model.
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
 */
@Sample.Example(
	name        = "Simple List View",
	description = "Builds a list view with fixed label, table, and button bar.",
	sources     = ListViewBuilderExample1.class
)
public final class ListViewBuilderExample1 extends SamplePage {

	/**
	 * These fields are set once by initComponents and read by buildContent; they stay null until
	 * the constructor's first call returns.
	 */
	private JTable   contactTable;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;


	public ListViewBuilderExample1() {
		initComponents();
		setContent(this::buildContent);
	}

	// Private Initialization
	// ----------------------------------------------------------------

	private void initComponents() {
		final var componentFactory = JGComponentFactory.getCurrent();

		contactTable = componentFactory.createReadOnlyTable(getContactTableModel());
		// Installs a row sorter so a click on a column header sorts the rows; the other list view
		// pages here do not set one.
		contactTable.setAutoCreateRowSorter(true);

		newButton    = componentFactory.createButton("_New…");
		editButton   = componentFactory.createButton("_Edit…");
		deleteButton = componentFactory.createButton("_Delete");
	}

	// Page
	// -----------------------------------------------------------------

	private JComponent buildContent() {
		// The builder receives the padding, label text, table and three buttons, and build returns
		// the assembled component as this method's result.
		return new ListViewBuilder()
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.labelText("_Contacts:")
				.listView(contactTable)
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

	/**
	 * Column names and data line up: the single row holds a name, company and email matching the
	 * three headers.
	 */
	private static TableModel getContactTableModel() {
		return new ArrayTableModel(
			new String[] { "Name",                 "Company",   "Email"                  },
			new String[][]{{"Miller, Jane",        "Northwind", "info@northwind.example" }});
	}

}
