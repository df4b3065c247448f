/*
 * Lets users select any set of message names and reports the count in a read-only field below the
 * list. A selection listener recomputes the count on every change, and initEventHandling also
 * computes it once so the field has text before any interaction.
 */
package com.jgoodies.demo.patterns.visual.selection;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

@Example(name="Multiple-Selection")
public final class MultipleSelectionDemo implements ISamplePanel {

	private JList<String> list;
	private JTextField summaryField;

	public MultipleSelectionDemo() {
		initComponents();
		initEventHandling();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// The empty array is only initial content; setListData then supplies the seven message
		// names.
		list = factory.createList(new String[0]);
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list.setListData(getListData());
	    summaryField = factory.createReadOnlyTextField();
	}

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		handler.listSelectionListener(this::onListSelectionChanged).addTo(list.getSelectionModel());
		// Initial call. With an empty selection, both min and max are -1, and the loop checks only
		// index -1, which is not selected, so the field reads "0 messages selected".
		updateSummaryText();
	}

	private void onListSelectionChanged(ListSelectionEvent evt) {
		updateSummaryText();
	}

	/**
	 * Updates the selection summary text field.
	 * Counts the selected indices between the minimum and maximum
	 * selection index.
	 */
	private void updateSummaryText() {
		ListSelectionModel selectionModel = list.getSelectionModel();
		// Only the range from min to max can hold selected indices, so the loop scans just that
		// range. For example, selecting 1, 2 and 5 gives min 1 and max 5; the loop checks 1
		// through 5, counts 3, and the field reads "3 messages selected".
		int minSelectionIndex = selectionModel.getMinSelectionIndex();
		int maxSelectionIndex = selectionModel.getMaxSelectionIndex();
		int selectionCount = 0;
		for (int index = minSelectionIndex; index <= maxSelectionIndex; index++) {
			if (selectionModel.isSelectedIndex(index)) {
				selectionCount += 1;
			}
		}
		// %1$s formats the int count as its decimal text.
		String summaryText = String.format("%1$s messages selected", selectionCount);
		summaryField.setText(summaryText);
	}


	// Building *************************************************************

	@Override
	public JComponent buildPanel() {
		// Rows hold the list view, a related gap, and then the summary field.
		return new FormBuilder()
                   .columns("150dlu")
                   .rows("p, $rg, p")
                   .padding(Paddings.DIALOG)
                   .add(buildListView()).xy(1, 1)
                   .add(summaryField   ).xy(1, 3)
                   .build();
	}

	private JComponent buildListView() {
		return new ListViewBuilder()
                   .labelText("_Messages to view:")
                   .listView(list)
                   .listViewRow("fill:100dlu")
                   .build();
	}


	// Helper Code **********************************************************

	private static String[] getListData() {
		// Returns a new array on each call, in display order.
		return new String[]{
			"ACM_OPENA",
			"ACM_OPENW",
			"ACM_PLAY",
			"ACM_STOP",
			"BM_CLICK",
			"BM_GETCHECK",
			"BM_GETIMAGE",
		};
	}

}
