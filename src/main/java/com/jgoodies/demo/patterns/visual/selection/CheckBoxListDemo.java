/*
 * Shows a fixed set of toolbar names as a check box list in a 150dlu-wide column under a labeled
 * list view. The constructor fills the list once; no listeners, bindings or actions are attached.
 */
package com.jgoodies.demo.patterns.visual.selection;

import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
  * This is a simple demonstration of {@link JGCheckBoxList}.
  */
@Example(name="Check Box List")
public final class CheckBoxListDemo implements ISamplePanel {

	private JGCheckBoxList<String> list;


	// Instance Creation ****************************************************

	public CheckBoxListDemo() {
		initComponents();
	}


	// Initialization *******************************************************

	private void initComponents() {
		// Created directly rather than through the component factory the other demos use.
		list = new JGCheckBoxList<>();
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// setListData replaces the content with the eight names from getListData, in that order.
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
		// The "fill:pref" row sizes the list by its preferred height instead of the fixed 100dlu
		// used by the other list demos.
		return new ListViewBuilder()
                   .labelText("_Toolbars:")
                   .listView(list)
                   .listViewRow("fill:pref")
                   .build();
	}


	// Helper Code **********************************************************

	private static String[] getListData() {
		// Returns a new array on each call. The array order is the display order.
		return new String[]{
			"File",
			"Debug",
			"Launch",
			"Element Creation",
			"Team",
			"Search",
			"Navigate",
			"Help",
		};
	}

}
