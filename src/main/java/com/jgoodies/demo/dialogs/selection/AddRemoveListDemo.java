/*
 * Keeps an editable, ordered list of projects and shows it inside a task dialog, starting from a
 * preset subset of the sample projects. One ListViewModel holds the items and the selection. The
 * constructor seeds that model, creates the JList and four buttons, binds the list to the model,
 * and then wires actions and a selection listener. That order is required because each later step
 * uses fields set by the earlier one. Every selection change recomputes which actions are enabled.
 * Add opens a multiple-choice dialog over the projects that are not yet listed.
 */
package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.application.Action;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.choice.ListReturnValue;
import com.jgoodies.dialogs.basics.choice.MultipleSelectionPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Manages a list of working set projects.
 */
@Sample.Example(
		name = "Add/Remove List",
		description = "Add and remove items to/from a selection with a dialog.",
		sources = AddRemoveListDemo.class,
		dialog = true
)
public final class AddRemoveListDemo extends ActionObject implements DialogSample {

	// Instance Creation ****************************************************

	public AddRemoveListDemo() {
		// Seeded before binding, so the list shows these projects from the moment it is bound.
		listViewModel.setItems(SelectionSampleData.SMART_CLIENT_PROJECTS);
		// The order of these calls matters: binding and event handling read the list and button
		// fields that initComponents assigns, and would find them null if run first.
		initComponents();
		initBindings();
		initEventHandling();
	}

	// Initialization *******************************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		// The add-projects chooser uses the same renderer, so projects look alike in both lists.
		list = factory.createList(SelectionSampleData.getProjectListCellRenderer());
		// Move up and down are enabled only for a single selection, and this mode leaves none or
		// one as the only possible states.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		addButton = factory.createButton();
		removeButton = factory.createButton();
		moveUpButton = factory.createButton();
		moveDownButton = factory.createButton();
	}

	private void initBindings() {
		ObjectBinder binder = Binders.binder();
		// Both the data model and the selection model are bound, so a selection made in the JList
		// is what the handlers and updateActionEnablement read from listViewModel.
		binder.bind(listViewModel.getDataModel(), listViewModel.getSelectionModel())
				.to(list);

		// No need to bind the buttons, as we use actions the enablement
		// of which is updated in #updateActionEnablement.
	}

	private void initEventHandling() {
		// Any selection change recomputes action enablement.
		list.getSelectionModel().addListSelectionListener(this::onListSelectionChanged);
		// A Swing button takes its text and enabled state from its action, so Remove, Move up and
		// Move down start disabled, as their annotations say.
		addButton.setAction(getAction(ACTION_ADD));
		removeButton.setAction(getAction(ACTION_REMOVE));
		moveUpButton.setAction(getAction(ACTION_MOVE_UP));
		moveDownButton.setAction(getAction(ACTION_MOVE_DOWN));
	}

	// Interface --------------------------------------------------------------------

	@Override
	public void showDialog(EventObject evt) {
		// Each call builds a new pane but reuses the same list and buttons, so the edited items
		// remain between openings.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Edit Working Set")
				.mainInstructionText("Add or remove projects to/from the working set")
				.content(buildContent())
				.showDialog();
	}

	// List Selection Handling **********************************************

	private void onListSelectionChanged(ListSelectionEvent evt) {
		updateActionEnablement();
	}

	// Actions **************************************************************

	static final String ACTION_ADD = "Add";
	static final String ACTION_REMOVE = "Remove";
	static final String ACTION_MOVE_UP = "MoveUp";
	static final String ACTION_MOVE_DOWN = "MoveDown";

	@Action(text = "_Add…")
	public void onAddPerformed(ActionEvent evt) {
		// Works on a copy, so removeAll leaves the shared ALL_PROJECTS list untouched.
		List<Project> availableProjects = new ArrayList<>(SelectionSampleData.ALL_PROJECTS);
		availableProjects.removeAll(listViewModel.getItems());
		// If every project is already listed, the user gets a message instead of an empty chooser.
		if (availableProjects.isEmpty()) {
			new MessagePaneBuilder()
					.owner(evt)
					.mainInstructionText("You have already added all projects")
					.showInformation();
			return;
		}

		chooseAndAddProjects(evt, availableProjects);
	}

	@Action(text = "_Remove", enabled = false)
	public void onRemovePerformed(ActionEvent evt) {
		// With single selection this removes at most one item, and the action is disabled when
		// nothing is selected.
		listViewModel.removeAll(listViewModel.getSelectedItems());
	}

	@Action(text = "Move _up", enabled = false)
	public void onMoveUpPerformed(ActionEvent evt) {
		listViewModel.moveSelectedItemUp();
		// Scrolls to the selected index after the move, so the item stays visible in the
		// fixed-height list.
		list.ensureIndexIsVisible(listViewModel.getSelectedIndex());
	}

	@Action(text = "Move _down", enabled = false)
	public void onMoveDownPerformed(ActionEvent evt) {
		listViewModel.moveSelectedItemDown();
		list.ensureIndexIsVisible(listViewModel.getSelectedIndex());
	}

	// Building *************************************************************

	private JComponent buildContent() {
		// A single pref column and row, so the form only wraps the list view.
		return new FormBuilder()
				.columns("pref")
				.rows("p")
				.add(buildListView())
				.xy(1, 1)
				.build();
	}

	private JComponent buildListView() {
		// The list row is fill:100dlu, which fixes the list's height.
		return new ListViewBuilder()
				.labelText("_Working set projects:")
				.listView(list)
				.listViewRow("fill:100dlu")
				.listBar(addButton, removeButton, null, moveUpButton, moveDownButton)
				.build();
	}

	// Helper Methods *******************************************************

	private void updateActionEnablement() {
		// Example with three items and index 0 selected: Remove and Move down are enabled and Move
		// up is disabled. With nothing selected, all three are disabled.
		boolean isSingleSelection = listViewModel.isSingleSelection();
		setActionsEnabled(listViewModel.hasSelection(), ACTION_REMOVE);
		setActionsEnabled(isSingleSelection && !listViewModel.isSelectedFirst(), ACTION_MOVE_UP);
		setActionsEnabled(isSingleSelection && !listViewModel.isSelectedLast(), ACTION_MOVE_DOWN);
	}

	/**
	 * Shows a dialog to choose the projects to add, then adds the selection.
	 */
	private void chooseAndAddProjects(EventObject evt, List<Project> availableOptions) {
		// The chooser offers only projects not already in the list, so addAll below cannot create
		// duplicates.
		ListReturnValue<Project> returnValue =
				new MultipleSelectionPaneBuilder<Project>()
						.owner(evt)
						.title("Add Projects")
						.mainInstructionText("_Select the projects to add")
						.items(availableOptions)
						.cellRenderer(SelectionSampleData.getProjectListCellRenderer())
						.showDialog();
		// Cancel leaves the list unchanged.
		if (returnValue.isCancelled())
			return;
		listViewModel.addAll(returnValue.getSelectedItems());
		// Scrolls to the model's lowest selected index.
		list.ensureIndexIsVisible(listViewModel.getMinSelectionIndex());
		// Called explicitly because appending items can change whether the selection is last, and
		// so whether Move down applies, without any selection event firing.
		updateActionEnablement();
	}

	// Fields ***************************************************************

	private final ListViewModel<Project> listViewModel =
			new ListViewModel<>();

	/**
	 * Assigned in initComponents and null until the constructor has run it.
	 */
	private JList<Project> list;
	private JButton addButton;
	private JButton removeButton;
	private JButton moveUpButton;
	private JButton moveDownButton;

}
