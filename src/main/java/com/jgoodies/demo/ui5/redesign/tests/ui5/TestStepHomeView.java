/*
 * Builds the Swing view for the test step list: a search field, a list and New, Edit and Delete
 * buttons. The constructor always creates the components. Only with a non-null model does it bind
 * the list to the model's data and selection models and wire the search field and buttons to the
 * model. buildPanel then lays everything out as a list view with a filter field above it and a
 * button bar.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.ui5.redesign.tests.TestStepRenderer;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.ListViewBuilder;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;

final class TestStepHomeView {

	TestStepHomeView(TestStepHomeModel model) {
		this.model = model;
		initComponents();
		// With a null model the components still exist, so buildPanel works but nothing is bound.
		if (model != null) {
			initBindings();
			initEventHandling();
		}
	}

	// Component Initialization ***********************************************

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search test steps");
		// Starts empty; once bound, the list gets its items from the model's data model.
		list = factory.createList(new TestStepRenderer(), new TestStep[0]);
		// Minus one means no fixed cell height, so Swing asks the renderer for each cell's own
		// height.
		list.setFixedCellHeight(-1);
		// The buttons are created bare and get their text and enablement from the actions set in
		// initEventHandling.
		newButton = factory.createButton();
		editButton = factory.createButton();
		deleteButton = factory.createButton();
	}

	private void initBindings() {
		ObjectBinder binder = Binders.binderFor(model);

		// Binding the selection model here lets list selections reach the model's listener, which
		// enables Edit and Delete.
		binder.bind(model.getDataModel(), model.getSelectionModel())
				.to(list);
	}

	private void initEventHandling() {
		ActionObjectHandler handler = Handlers.handlerFor(model);

		// The property name has to match the one the search field fires, or search input never
		// reaches the model's filter.
		handler.propertyChangeListener("searchText", model::onSearchTextChanged)
				.addTo(searchField);
		handler.action(TestStepHomeModel.ACTION_NEW).setTo(newButton);
		handler.action(TestStepHomeModel.ACTION_EDIT).setTo(editButton);
		handler.action(TestStepHomeModel.ACTION_DELETE).setTo(deleteButton);
	}

	// UI Building ************************************************************

	JComponent buildPanel() {
		// "fill:50dlu:grow" is a FormLayout row spec: the list fills a row that is at least 50 dlu
		// high and takes up extra vertical space.
		return new ListViewBuilder()
				.padding("14dlu, 21dlu, 28px, 21dlu")
				.labelText("Test steps:")
				.filterView(searchField)
				.listViewRow("fill:50dlu:grow")
				.listView(list)
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

	// Instance Fields ********************************************************

	private final TestStepHomeModel model;

	private JGSearchField searchField;
	private JList<TestStep> list;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;

}
