/*
 * Opens a dialog for assigning a person's academic titles, in which the same title may be added
 * more than once. The model offers fifteen titles and starts with one "Dr.". An add-operation
 * filter lets a title be added again. The view labels both lists and shows move up and move down
 * buttons, so the order of the titles can be changed. showDialog shows the panel with OK and
 * Cancel, and ignores the result.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.choice.list_builder.AbstractListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * Assign academic titles. Allows duplicates, e.g. "Prof. Dr. Dr."
 */
@Sample.Example(
		name = "Duplicates",
		description = "Assign academic titles. Allows duplicates, e.g. \"Prof. Dr. Dr.\"",
		sources = ListBuilderDuplicates.class,
		dialog = true
)
public final class ListBuilderDuplicates implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		DefaultListListBuilderModel<String> model = createListBuilderModel();
		// A wildcard type is enough here because only buildPanel is called on the view.
		DefaultListListBuilderView<?> view = createListBuilderView(model);
		new TaskPaneBuilder()
				.owner(evt)
				.title("Edit Academic Titles")
				.mainInstructionText("Assign the person's academic titles")
				.content(view.buildPanel())
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.showDialog();
	}

	private static DefaultListListBuilderModel<String> createListBuilderModel() {
		DefaultListListBuilderModel<String> model =
				new DefaultListListBuilderModel<>();
		model.setOptionsItems(new String[] {
				"Dr.", "Dr.\u202fmed.", "Prof.",
				"Dipl.-Des.", "Dipl.-Inf.",
				"Dipl.-Ing.", "Dipl.-Ing.\u202f(FH)",
				"Dipl.-Ing.\u202f(BA)",
				"Dipl.-Math.", "B.\u202fEng.", "B.\u202fSc."
				, "Ing.", "M.\u202fEng.", "M.\u202fSc.", "Mag."});
		// Starts with a single "Dr.", so one more add of "Dr." yields the "Dr. Dr." case the
		// sample describes.
		model.setBuiltListItems(new String[] { "Dr." });
		// This filter accepts items that are already in the built list.
		model.setAddOperationFilter(
				new AbstractListBuilderModel.AcceptDuplicatesFilter<>());
		return model;
	}

	private static DefaultListListBuilderView<String> createListBuilderView(
			DefaultListListBuilderModel<String> model) {
		String objectType = "titles";
		DefaultListListBuilderView<String> view = new DefaultListListBuilderView<>(model);
		view.setOptionsLabelText("A_vailable %s:", objectType);
		view.setBuiltListLabelText("_Selected %s:", objectType);
		// Shown because titles can repeat and their order matters, for example "Prof." placed
		// before "Dr.".
		view.setMoveUpMoveDownVisible(true);
		return view;
	}

}
