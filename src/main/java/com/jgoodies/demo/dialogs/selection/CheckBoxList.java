/*
 * Shows five work roles as a check-box list inside an input dialog, with Marketing checked at the
 * start, and prints how many roles are checked if the user proceeds. The list uses the data model
 * and inclusion model of one ListViewModel, so the checks made in the list are what
 * getIncludedItems later returns.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

import javax.swing.JScrollPane;

/**
 * Checks a number of work roles in a check-box list.
 */
@Sample.Example(
		name = "CheckBox List",
		description = "Check multiple work roles in a check-box list.",
		sources = CheckBoxList.class,
		dialog = true
)
public final class CheckBoxList implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		ListViewModel<String> model = new ListViewModel<>();
		model.setItems("Administration", "Marketing", "Sales", "Security", "Revision");
		model.setIncludedItems("Marketing");

		JGCheckBoxList<String> list = new JGCheckBoxList<>();
		list.setModel(model.getDataModel());
		list.setInclusionModel(model.getInclusionModel());

		boolean proceed = new InputPaneBuilder()
				.owner(evt)
				.title("Assign Roles")
				.mainInstructionText("_Check the roles to be assigned")
				.showInputDialogReturnProceed(new JScrollPane(list));
		if (proceed) {
			// Prints 1 if the user proceeds without changing any check.
			System.out.format("%s roles checked.\n", model.getIncludedItems().size());
		}
	}
}
