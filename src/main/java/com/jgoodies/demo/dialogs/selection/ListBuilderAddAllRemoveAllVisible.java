/*
 * Opens a dialog where the user moves colors between an available list and a selected list.
 * createListBuilderModel supplies nine color options and three preselected ones.
 * createListBuilderView labels both lists and turns on buttons that add or remove all items at
 * once. showDialog places the view's panel in a task pane with OK and Cancel, and does not read
 * the dialog's result afterwards.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * Select colors to use. Provides buttons to add and remove all items.
 */
@Sample.Example(
		name = "Add all/Remove all",
		description = "Select colors to use. Provides buttons to add and remove all items.",
		sources = ListBuilderAddAllRemoveAllVisible.class,
		dialog = true
)
public final class ListBuilderAddAllRemoveAllVisible implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		DefaultListListBuilderModel<String> model = createListBuilderModel();
		// A wildcard type is enough here because only buildPanel is called on the view.
		DefaultListListBuilderView<?> view = createListBuilderView(model);
		new TaskPaneBuilder()
				.owner(evt)
				.title("Edit Color Setup")
				.mainInstructionText("Select the colors to use")
				.content(view.buildPanel())
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.showDialog();
	}

	private static DefaultListListBuilderModel<String> createListBuilderModel() {
		DefaultListListBuilderModel<String> model = new DefaultListListBuilderModel<>();
		model.setOptionsItems(new String[] {
				"Black", "Blue", "Gray", "Green", "Orange", "Pink", "Red", "White", "Yellow"});
		// The selected list starts with three of the nine options.
		model.setBuiltListItems(new String[] {
				"Blue", "Orange", "White"});
		return model;
	}

	private static DefaultListListBuilderView<String> createListBuilderView(
			DefaultListListBuilderModel<String> model) {
		String objectType = "colors";
		DefaultListListBuilderView<String> view =
				new DefaultListListBuilderView<>(model);
		// %s is replaced with objectType, so the label reads "A_vailable colors:".
		view.setOptionsLabelText("A_vailable %s:", objectType);
		view.setBuiltListLabelText("_Selected %s:", objectType);
		// This add-all and remove-all setting is the only view option this sample changes beyond
		// the labels.
		view.setAddAllRemoveAllVisible(true);
		return view;
	}

}
