/*
 * Opens a color-selection dialog with the list builder's default layout. The options come from
 * ALL_COLORS, and the selected list starts with SOME_COLORS. The only view settings are the two
 * labels. showDialog shows the panel in a task pane with OK and Cancel, and does not read the
 * dialog's result.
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
 * Select colors to use, unordered
 */
@Sample.Example(
		name = "Default",
		description = "Select colors to use, unordered",
		sources = ListBuilderDefault.class,
		dialog = true
)
public final class ListBuilderDefault implements DialogSample {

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

	/**
	 * Creates and configures the ListListBuilder's model.
	 */
	private static DefaultListListBuilderModel<String> createListBuilderModel() {
		DefaultListListBuilderModel<String> model = new DefaultListListBuilderModel<>();
		// Options hold every sample color, and the selected list is seeded from SOME_COLORS.
		model.setOptionsItems(
				SelectionSampleData.ALL_COLORS);
		model.setBuiltListItems(
				SelectionSampleData.SOME_COLORS);
		return model;
	}

	/**
	 * Creates and configures the ListListBuilder's view.
	 */
	private static DefaultListListBuilderView<String> createListBuilderView(
			DefaultListListBuilderModel<String> model) {
		String objectType = "colors";
		DefaultListListBuilderView<String> view =
				new DefaultListListBuilderView<>(model);
		// %s is replaced with objectType, so the labels read "A_vailable colors:" and "_Selected
		// colors:".
		view.setOptionsLabelText("A_vailable %s:", objectType);
		view.setBuiltListLabelText("_Selected %s:", objectType);
		return view;
	}

}
