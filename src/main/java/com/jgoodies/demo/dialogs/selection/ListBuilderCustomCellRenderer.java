/*
 * Opens a dialog for choosing the projects of a working set from all sample projects. The model
 * holds Project objects: all projects as options, and a preset subset as the starting working set.
 * The view labels both lists and draws items with a project renderer from SelectionSampleData
 * instead of the view's default. showDialog shows the panel in a task pane with OK and Cancel, and
 * does not read the dialog's result.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * Select projects for a working set. Uses a custom cell renderer.
 */
@Sample.Example(
		name = "Custom Renderer",
		description = "Select projects for a working set. Uses a custom cell renderer.",
		sources = ListBuilderCustomCellRenderer.class,
		dialog = true
)
public final class ListBuilderCustomCellRenderer implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		DefaultListListBuilderModel<Project> model = createListBuilderModel();
		// A wildcard type is enough here because only buildPanel is called on the view.
		DefaultListListBuilderView<?> view = createListBuilderView(model);
		new TaskPaneBuilder()
				.owner(evt)
				.title("Edit Working Set")
				.mainInstructionText("Select the working set projects")
				.content(view.buildPanel())
				.commitCommands(CommandValue.OK, CommandValue.CANCEL)
				.showDialog();
	}

	private static DefaultListListBuilderModel<Project> createListBuilderModel() {
		DefaultListListBuilderModel<Project> model =
				new DefaultListListBuilderModel<>();
		// Options are every sample project, and the working set starts with SMART_CLIENT_PROJECTS.
		model.setOptionsItems(
				SelectionSampleData.ALL_PROJECTS);
		model.setBuiltListItems(
				SelectionSampleData.SMART_CLIENT_PROJECTS);
		return model;
	}

	private static DefaultListListBuilderView<Project> createListBuilderView(
			DefaultListListBuilderModel<Project> model) {
		String objectType = "projects";
		DefaultListListBuilderView<Project> view =
				new DefaultListListBuilderView<>(model);
		view.setOptionsLabelText("A_vailable %s:", objectType);
		// %s is replaced with objectType, so the label reads "_Working set projects:".
		view.setBuiltListLabelText("_Working set %s:", objectType);
		// AddRemoveListDemo uses this same renderer, so projects look the same in both samples.
		view.setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
		return view;
	}

}
