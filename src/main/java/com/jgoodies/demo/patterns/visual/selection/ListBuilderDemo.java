/*
 * Shows two labeled lists built by a list builder view: the available options, filled with all
 * projects, and the built list, which starts with the three smart client projects. The constructor
 * fills the model before the view is created around it, and buildPanel places the view's own panel
 * in a single filled cell.
 */
package com.jgoodies.demo.patterns.visual.selection;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SMART_CLIENT_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.getProjectListCellRenderer;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JComponent;

/**
  * This is a demonstration of {@link DefaultListListBuilderView}.
  * It shows the available projects and the selected projects
  * in two lists.
  */
@Example(name="List Builder")
public final class ListBuilderDemo implements ISamplePanel {

	private final DefaultListListBuilderModel<Project> listBuilderModel;

	private DefaultListListBuilderView<Project> listBuilderView;


	// Instance Creation ****************************************************

	public ListBuilderDemo() {
		// The options hold all 21 projects, and the built list starts with three of them. Both
		// come from SelectionSampleData, so they share the same Project instances.
		listBuilderModel = new DefaultListListBuilderModel<>();
		listBuilderModel.setOptionsItems(ALL_PROJECTS);
		listBuilderModel.setBuiltListItems(SMART_CLIENT_PROJECTS);
		// The model is filled first, so the view created in initComponents starts from these
		// items.
		initComponents();
	}


	// Initialization *******************************************************

	private void initComponents() {
		// Fills the %s in both label formats, which gives "A_vailable projects:" and "_Selected
		// projects:".
		String objectType = "projects";
		listBuilderView = new DefaultListListBuilderView<>(listBuilderModel);
		listBuilderView.setOptionsLabelText("A_vailable %s:", objectType);
		listBuilderView.setBuiltListLabelText("_Selected %s:", objectType);
		// Both lists use the shared project renderer, which shows the project name.
		listBuilderView.setCellRenderer(getProjectListCellRenderer());
	}


	// Building *************************************************************

	@Override
	public JComponent buildPanel() {
		// Uses one column that fills the width and a row fixed at 200dlu, with the view's panel
		// filling that cell.
		return new FormBuilder()
                   .columns("fill:default")
                   .rows("f:200dlu")
                   .padding(Paddings.DIALOG)
                   .add(listBuilderView.buildPanel()).xy(1, 1)
                   .build();
	}

}
