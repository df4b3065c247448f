/*
 * Shows a list of projects that users can extend through a multiple-selection dialog, shrink by
 * removing the selected project, and reorder one item at a time. The constructor seeds a
 * ListViewModel with the smart client projects, creates the list and four buttons, binds the
 * model's data and selection to the list, and then attaches the annotated action methods to the
 * buttons by action name. Each selection change recomputes whether Remove, Move up and Move down
 * are enabled; their annotations start them disabled. buildPanel only lays out the components that
 * the constructor already created.
 */
package com.jgoodies.demo.patterns.visual.selection;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SMART_CLIENT_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.getProjectListCellRenderer;

import com.jgoodies.application.Action;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.choice.ListReturnValue;
import com.jgoodies.dialogs.basics.choice.MultipleSelectionPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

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
  * A simple 'Add/Remove' example: users can add projects to a list,
  * remove the selected projects, and move a single selected project
  * up or down.
  */
@Example(name="Add/Remove List")
public final class AddRemoveListDemo extends ActionObject implements ISamplePanel {

	/**
	 * Each name is used both to attach an action to its button in initEventHandling and to toggle
	 * that action in updateActionEnablement, so these constants keep the two uses in step.
	 */
	static final String ACTION_ADD         = "Add";
	static final String ACTION_REMOVE      = "Remove";
	static final String ACTION_MOVE_UP     = "MoveUp";
	static final String ACTION_MOVE_DOWN   = "MoveDown";


	/**
	 * The model owns both the items and the selection. The list shows them through the binding in
	 * initBindings, so adds, removes and moves go through this model rather than through the
	 * JList.
	 */
	private final ListViewModel<Project> listViewModel = new ListViewModel<>();

	private JList<Project> list;
	private JButton addButton;
	private JButton removeButton;
	private JButton moveUpButton;
	private JButton moveDownButton;


	// Instance Creation ****************************************************

	public AddRemoveListDemo() {
	    // The items are set first, and initBindings then connects the list to this model's data.
	    listViewModel.setItems(SMART_CLIENT_PROJECTS);
		// The order matters: initBindings and initEventHandling dereference the list and buttons
		// that initComponents creates, and would fail on null fields if they ran first.
		initComponents();
		initBindings();
		initEventHandling();
	}


	// Initialization *******************************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		// The empty array is only the initial content; the real items reach the list through the
		// binding in initBindings.
		list = factory.createList(getProjectListCellRenderer(), new Project[0]);
		// With single selection, at most one project is selected at a time, which is the case the
		// move actions are enabled for.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addButton = factory.createButton();
		removeButton = factory.createButton();
		moveUpButton = factory.createButton();
		moveDownButton = factory.createButton();
	}

	private void initBindings() {
		ObjectBinder binder = Binders.binder();
		// Connects the model's data model and selection model to the list, so changes made in the
		// model appear in the list, and clicks in the list become the model's selection.
		binder.bind(listViewModel.getDataModel(), listViewModel.getSelectionModel()).to(list);
	}


	private void initEventHandling() {
		ActionObjectHandler handler = Handlers.handlerFor(this);
		// Every selection change calls updateActionEnablement, which toggles Remove, Move up and
		// Move down.
		handler.listSelectionListener(this::onListSelectionChanged).addTo(list.getSelectionModel());
		handler.action(ACTION_ADD).setTo(addButton);
		handler.action(ACTION_REMOVE).setTo(removeButton);
		handler.action(ACTION_MOVE_UP).setTo(moveUpButton);
		handler.action(ACTION_MOVE_DOWN).setTo(moveDownButton);
	}

	private void onListSelectionChanged(ListSelectionEvent evt) {
		updateActionEnablement();
	}


	// Actions **************************************************************

	@Action(text="_Add\u2026")
	public void onAddPerformed(ActionEvent evt) {
		// Copies ALL_PROJECTS into a mutable list and subtracts the projects already shown.
		// Project does not override equals, so removeAll matches by identity; this works because
		// SMART_CLIENT_PROJECTS and ALL_PROJECTS share the same instances. With the three initial
		// projects, 21 minus 3 leaves 18 candidates.
		List<Project> availableProjects = new ArrayList<>(ALL_PROJECTS);
		availableProjects.removeAll(listViewModel.getItems());
		// When every project is already listed, an information message is shown instead of the
		// dialog, and the list stays unchanged.
		if (availableProjects.isEmpty()) {
			new MessagePaneBuilder()
			     .owner(evt)
			     .mainInstructionText("You have already added all projects")
			     .showInformation();
			return;
		}
		chooseAndAddProjects(evt, availableProjects);
	}

	@Action(text="_Remove", enabled=false)
	public void onRemovePerformed(ActionEvent evt) {
	    // Removes whatever the model reports as selected. The action is enabled only while
	    // hasSelection holds, so the removed list is not empty.
	    listViewModel.removeAll(listViewModel.getSelectedItems());
	}

	@Action(text="Move _up", enabled=false)
	public void onMoveUpPerformed(ActionEvent evt) {
	    // Move up is enabled only for a single selection that is not first, so there is always a
	    // slot above. Afterwards, the list scrolls to the selection's new index.
	    listViewModel.moveSelectedItemUp();
		list.ensureIndexIsVisible(listViewModel.getSelectedIndex());
	}

	@Action(text="Move _down", enabled=false)
	public void onMoveDownPerformed(ActionEvent evt) {
        // Mirrors onMoveUpPerformed. Move down is enabled only when the single selected project is
        // not last.
        listViewModel.moveSelectedItemDown();
		list.ensureIndexIsVisible(listViewModel.getSelectedIndex());
	}


	// Building *************************************************************

	/**
	 * Builds and answers the panel that contains an add/remove list view.
	 * 
	 * @return the built panel
	 */
	@Override
	public JComponent buildPanel() {
		// Uses one preferred-size column and row with dialog padding around the labeled list view.
		return new FormBuilder()
                   .columns("pref")
                   .rows("p")
                   .padding(Paddings.DIALOG)
                   .add(buildListView()).xy(1, 1)
                   .build();
	}

	private JComponent buildListView() {
		// Combines the label, the list with a fixed 100dlu height filled by the list, and a bar
		// holding the four buttons.
		return new ListViewBuilder()
                   .labelText("Current projects:")
                   .listView(list)
                   .listViewRow("fill:100dlu")
                   .listBar(addButton, removeButton, null, moveUpButton, moveDownButton)
                   .build();
	}

	// Helper Code **********************************************************

    /**
     * Updates enablement of actions: remove, moveUp, moveDown.
     */
    private void updateActionEnablement() {
        // For example, with three projects and the first one selected, Remove and Move down are
        // enabled and Move up is disabled. With no selection, all three are disabled.
        boolean isSingleSelection = listViewModel.isSingleSelection();
        setActionsEnabled(listViewModel.hasSelection(), 
        		ACTION_REMOVE);
		setActionsEnabled(isSingleSelection && !listViewModel.isSelectedFirst()
		        , ACTION_MOVE_UP);
		setActionsEnabled(isSingleSelection && !listViewModel.isSelectedLast()  
		        , ACTION_MOVE_DOWN);
    }

    /**
	 * Creates and shows a dialog that shows the available projects and supports
	 * to select some of them. Adds the selected projects to the list view. 
	 * 
	 * @param evt               the event that initiated the choosing
	 * @param availableOptions  the projects that may be selected
	 */
	private void chooseAndAddProjects(
			EventObject evt,
			List<Project> availableOptions) {
		// The dialog offers only the projects that are not yet listed, and renders them the same
		// way the main list does.
		ListReturnValue<Project> returnValue = new MultipleSelectionPaneBuilder<Project>()
				.owner(evt)
				.title("Add Projects")
				.mainInstructionText("_Select the projects to add")
				.items(availableOptions)
				.cellRenderer(getProjectListCellRenderer())
				.showDialog();
		// Cancelling leaves the list and the action states unchanged.
		if (returnValue.isCancelled()) {
			return;
		}
		// After adding, the list scrolls to the lowest selected index. Enablement is then
		// refreshed directly: new items can make a formerly last selection no longer last without
		// any selection event, and Move down must then become enabled.
		listViewModel.addAll(returnValue.getSelectedItems());
		list.ensureIndexIsVisible(listViewModel.getMinSelectionIndex());
		updateActionEnablement();
	}

}
