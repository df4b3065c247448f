package com.jgoodies.demo.patterns.visual.eclipse;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.ListViewBuilder;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A ConfigureWorkingSetsView builds a panel consisting of a check-box list
 * and a list of command buttons as well as a checkbox 'Sort alphabetically'.
 * It presents a {@link ConfigureWorkingSetsModel}.
 */
public final class ConfigureWorkingSetsView {

	/**
	 * May be null; in that case the view has components but no bindings or actions.
	 */
	private final ConfigureWorkingSetsModel model;

	private JGCheckBoxList<SelectionSampleData.WorkingSet> checkBoxList;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;
	private JButton moveUpButton;
	private JButton moveDownButton;
	private JButton selectAllButton;
	private JButton clearAllButton;
	private JCheckBox sortBox;


	// Instance Creation ******************************************************

	/**
	 * Creates a ConfigureWorkingSetsView for the given model.
	 * The model may be {@code null}. This is convenient for viewing
	 * aspects apart from the real ConfigureWorkingSetsModel.
	 *
	 * @param model		the model to view, may be {@code null}
	 */
	ConfigureWorkingSetsView(ConfigureWorkingSetsModel model) {
		this.model = model;

		// Components are always created so buildPanel works even without a model.
		initComponents();
		if (model != null) {
			initBindings();
			initEventHandling();
		}
	}


	// Initialization *********************************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		checkBoxList      = new JGCheckBoxList<>();
		checkBoxList.setCellRenderer(SelectionSampleData.getWorkingSetListCellRenderer());
		newButton         = factory.createButton();
		editButton        = factory.createButton();
		deleteButton      = factory.createButton();
		moveUpButton      = factory.createButton();
		moveDownButton    = factory.createButton();
		selectAllButton   = factory.createButton();
		clearAllButton    = factory.createButton();
		sortBox           = factory.createCheckBox("Sort _alphabetically");
	}

	private void initBindings() {
		BeanBinder binder = Binders.binderFor(model);
		// Binds the displayed list and selection to the check-box list, so its rows follow the
		// model's displayed list.
		binder.bind(model.getDataModel(), model.getSelectionModel())
			.to(checkBoxList);
		// Check-box states come from the model's inclusion model, which Select all and Clear all
		// change.
		checkBoxList.setInclusionModel(model.getInclusionModel());
		binder.bindProperty(ConfigureWorkingSetsModel.PROPERTY_SORT_DATA)
			.to(sortBox);
	}

	private void initEventHandling() {
		// Each button takes its action by name, so these strings must match the model's action
		// constants.
		ActionObjectHandler handler = Handlers.handlerFor(model);
		handler.action(ConfigureWorkingSetsModel.ACTION_NEW        ).setTo(newButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_EDIT       ).setTo(editButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_DELETE     ).setTo(deleteButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_MOVE_UP    ).setTo(moveUpButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_MOVE_DOWN  ).setTo(moveDownButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_SELECT_ALL ).setTo(selectAllButton);
		handler.action(ConfigureWorkingSetsModel.ACTION_CLEAR_ALL  ).setTo(clearAllButton);
	}


	// Building ***************************************************************

	/**
	 * Answers the constructed panel with a list of command buttons
	 * on the right hand side of the CheckBoxList and a checkbox to sort
	 * the data at the bottom side of the list.
	 *
	 * @return the constructed ListView
	 */
	JComponent buildPanel() {
		return new ListViewBuilder()
			.listView(checkBoxList)
			.listStack(newButton, editButton, deleteButton, null, moveUpButton, moveDownButton, null, selectAllButton, clearAllButton)
			.listBar(sortBox)
			.build();
	}


}
