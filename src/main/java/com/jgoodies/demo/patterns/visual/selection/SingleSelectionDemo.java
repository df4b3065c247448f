/*
 * Shows a fixed list of data source names in which at most one entry can be selected, under a
 * labeled list view in a 150dlu column. No listeners are attached, so the selection has no effect
 * beyond the list itself.
 */
package com.jgoodies.demo.patterns.visual.selection;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

@Example(name="Single-selection")
public final class SingleSelectionDemo implements ISamplePanel {

	private JList<String> list;

	public SingleSelectionDemo() {
		initComponents();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// The empty array is replaced right away by setListData.
		list = factory.createList(new String[0]);
		// Single selection allows at most one selected data source at a time.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setListData(getListData());
	}


	// Building *************************************************************

	@Override
	public JComponent buildPanel() {
		return new FormBuilder()
                   .columns("150dlu")
                   .rows("p")
                   .padding(Paddings.DIALOG)
                   .add(buildListView()).xy(1, 1)
                   .build();
	}

	private JComponent buildListView() {
		return new ListViewBuilder()
                   .labelText("_Data source:")
                   .listView(list)
                   .listViewRow("fill:100dlu")
                   .build();
	}


	// Helper Code **********************************************************

	private static String[] getListData() {
		// Returns a new array on each call; the four entries appear in this order.
		return new String[]{
			"Database File",
			"ODBC Data Source",
			"SQL Server",
			"<other>",
		};
	}

}
