/*
 * Opens a color-selection dialog from the shared sample color lists and changes the size of both
 * list views. The model offers ALL_COLORS and starts with SOME_COLORS selected. The view sets the
 * labels plus a column and row specification for the lists. showDialog shows the panel in a task
 * pane with OK and Cancel, and does not use the dialog's result.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * Select colors to use. Uses a custom layout.
 */
@Sample.Example(
		name = "Custom Layout",
		description = "Select colors to use. Uses a custom layout.",
		sources = ListBuilderCustomLayout.class,
		dialog = true
)
public final class ListBuilderCustomLayout implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		DefaultListListBuilderModel<String> model = createListBuilderModel();
		// Only buildPanel is called on the view, so a wildcard type is enough.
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
		model.setOptionsItems(
				SelectionSampleData.ALL_COLORS);
		// The selected list starts with SOME_COLORS.
		model.setBuiltListItems(
				SelectionSampleData.SOME_COLORS);
		return model;
	}

	private static DefaultListListBuilderView<String> createListBuilderView(
			DefaultListListBuilderModel<String> model) {
		String objectType = "colors";
		DefaultListListBuilderView<String> view =
				new DefaultListListBuilderView<>(model);
		view.setOptionsLabelText("A_vailable %s:", objectType);
		view.setBuiltListLabelText("_Selected %s:", objectType);

		// In this bounded column spec, the list width is the larger of 75dlu and the list's
		// default width, and it fills the column.
		view.setListViewColumn("fill:[75dlu, default]");
		// The list height starts at 100dlu and takes extra vertical space when the dialog grows.
		view.setListViewRow("fill:100dlu:grow");
		return view;
	}

}
