/*
 * Builds the test case list page: a search field, a list of tests with New, Edit and Delete
 * buttons, and beside it a TestCaseDetailsView for the selected test. When a model is given, the
 * list is bound to its data and selection models, the buttons to its actions, and search-field
 * changes go to the model to refilter. A second listener on the same selection model refreshes the
 * details panel, which is hidden whenever nothing is selected.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.ui5.redesign.tests.TestCaseRenderer;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

/**
 * The view on the list page of the test group home task.
 */
public final class TestCaseHomeView {

	private final TestCaseHomeModel model;
	/**
	 * The details view is created before initComponents, because initComponents builds its panel.
	 */
	private final TestCaseDetailsView detailsView;

	// View Components **************************************************

	private JGSearchField searchField;

	private JList<EmissionTest> list;
	
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;
	
	private JComponent detailsPanel;
	

	// Instance Creation ******************************************************

	public TestCaseHomeView(TestCaseHomeModel model) {
		this.model = model;
		detailsView = new TestCaseDetailsView();
		initComponents();
		// A null model still yields the components, but the list stays empty, the buttons have no
		// actions and the details panel never updates.
		if( model != null ) {
			initBindings();
			initEventHandling();
		}
	}
	
	
	// Creating Components **************************************************
	
	/**
	 * Creates and configures the view components.
	 */
	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();

		// Instant mode means the search text is reported while typing rather than only on confirm.
		searchField = factory.createSearchField(JGSearchField.SearchMode.INSTANT);
		searchField.setPrompt("Search tests");
		searchField.setPromptVisibleWhenFocused(true);
		
		list          = factory.createList(new TestCaseRenderer(), new EmissionTest[] {});
		
		newButton     = factory.createButton();
		editButton    = factory.createButton();
		deleteButton  = factory.createButton();

		// The details panel is built here once, so setData on the details view can later retitle
		// its steps tab.
		detailsPanel  = detailsView.buildPanel();
	}

	/**
	 * Establishes binding between model and view components.
	 */
	private void initBindings() {
        BeanBinder binder = Binders.binderFor(model);
		// make list display actual data
        binder.bind(model.getDataModel(), model.getSelectionModel()).to(list);
	}

	private void initEventHandling() {
		ActionObjectHandler handler = Handlers.handlerFor(model);
		handler.action(TestCaseHomeModel.ACTION_NEW)   .setTo(newButton);
		handler.action(TestCaseHomeModel.ACTION_EDIT)  .setTo(editButton);
		handler.action(TestCaseHomeModel.ACTION_DELETE).setTo(deleteButton);
		// Each change of the field's searchText property reaches the model, which stores the text
		// and reapplies its filter.
		handler
		.propertyChangeListener("searchText", model::onSearchTextChanged)
		.addTo(searchField);
		ObjectHandler viewHandler = Handlers.handler();
		viewHandler
			.listSelectionListener(this::onListSelectionChanged)
			.addTo(model.getSelectionModel());
		// Row-selection keys pressed in the search field move the list's selection, so the user
		// can pick a test without leaving the field.
		viewHandler.rowSelectionKeyboardActionsOn(list).registerWith(searchField);
		// Called once here so the details panel matches the current selection before any selection
		// event arrives; with no selection it starts hidden.
		updateDetailsView();
	}


	private void onListSelectionChanged(ListSelectionEvent evt) {
		updateDetailsView();
	}

	private void updateDetailsView() {
		// Reads the selected test through the model's package-visible list view model.
		EmissionTest selection = model.model.getSelectedItem();
		// Hiding the panel when the selection is empty keeps stale details from showing. setData
		// is only called with a non-null test.
		detailsPanel.setVisible(selection != null);
		if( selection != null ) detailsView.setData(selection);
	}

	
	// Panel Building *********************************************************
	
	/**
	 * Builds and returns the single panel created by this builder.
	 */
    public JComponent buildPanel() {
    	// The list takes its preferred width in column 1 and the details fill the growing column
    	// 3, at least 300dlu, after a 21dlu gap.
    	return new FormBuilder()
    			.columns("pref, 21dlu, 300dlu:grow")
    			.rows("f:p:g")
				.padding(Paddings.DLU14)
    			.add(buildListView()).xy(1, 1)
    			.add(detailsPanel)	.xy(3, 1)
    			.build();
		
	}

	private JComponent buildListView() {
		return new ListViewBuilder()
				.honorVisibility(false)
				.labelText("_Tests:")
				.filterView(searchField)
				.listViewRow("f:200dlu:grow")
				.listView(list)
				.listBar(newButton, editButton, deleteButton)
				.build();
	}

}
