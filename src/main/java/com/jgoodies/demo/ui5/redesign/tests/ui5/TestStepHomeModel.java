/*
 * Backs a searchable list of test steps and the enablement of its New, Edit and Delete actions. A
 * filtered list model holds the steps, and its predicate reads the current search text. Each
 * search-text change stores the new text and then re-runs the filter. Each selection change turns
 * Edit on only for a single selection and Delete on for any non-empty selection. All three action
 * handlers are static and only show a not-yet-available pane whose owner is taken from the
 * triggering event.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.jsdl.list.FilteredListViewModel;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public final class TestStepHomeModel extends ActionObject {

	// Action IDs
	static final String ACTION_NEW = "New";
	/**
	 * The view looks up the buttons' actions by these IDs, and the selection handler passes the
	 * same strings to setActionsEnabled, so each ID must stay in step with its annotated handler.
	 */
	static final String ACTION_EDIT = "Edit";
	static final String ACTION_DELETE = "Delete";

	// Instance Creation ******************************************************

	TestStepHomeModel() {
		// The filter predicate is bound to this instance's searchText field, so filtering always
		// uses the text stored most recently by onSearchTextChanged.
		model = new FilteredListViewModel<>();
		model.setFilter(this::matchesSearchText);
		// Must run after the model is created, because getSelectionModel delegates to it.
		initEventHandling();
	}

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		// Observe changes in the list selection.
		handler.listSelectionListener(this::onListSelectionChanged)
				.addTo(getSelectionModel());
	}

	// Public API *************************************************************

	void setItems(List<TestStep> steps) {
		// Hands the steps to the filtered model, which the view's list reads through getDataModel.
		model.setItems(steps);
	}

	/**
	 * The view binds this model and the selection model below to the same JList, so the list shows
	 * exactly what the filter lets through.
	 */
	ListModel<TestStep> getDataModel() {
		return model.getDataModel();
	}

	ListSelectionModel getSelectionModel() {
		return model.getSelectionModel();
	}

	/**
	 * The view registers this for the search field's "searchText" property, and the cast expects a
	 * String. The field is assigned before filter() runs because the predicate reads it. For
	 * example, typing "login" keeps only steps whose precondition, action or postcondition
	 * contains "login".
	 */
	void onSearchTextChanged(PropertyChangeEvent evt) {
		searchText = (String) evt.getNewValue();
		model.filter();
	}

	// Event Handling *********************************************************

	private void onListSelectionChanged(ListSelectionEvent evt) {
		// Update action enablement following the list selection changes.
		setActionsEnabled(model.isSingleSelection(), ACTION_EDIT);
		// Both actions start disabled through their annotations and change only when a selection
		// event arrives.
		setActionsEnabled(model.hasSelection(), ACTION_DELETE);
	}

	// Actions ****************************************************************

	@Action(text = "_New\u2026")
	public static void onNewPerformed(ActionEvent evt) {
		// Static, so it reads no model state; owner(evt) ties the pane to the event that fired the
		// action.
		new StandardPaneBuilder()
				.owner(evt)
				.showNotYetAvailable("New test step");
	}

	@Action(text = "_Edit\u2026", enabled = false)
	public static void onEditPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
				.owner(evt)
				.showNotYetAvailable("Edit test step");
	}

	@Action(text = "_Delete", enabled = false)
	public static void onDeletePerformed(ActionEvent evt) {
		new StandardPaneBuilder()
				.owner(evt)
				.showNotYetAvailable("Delete test step");
	}

	// Helper Code ************************************************************

	private boolean matchesSearchText(TestStep t) {
		// A case-sensitive substring test on three texts that stops at the first match. It calls
		// contains on each getter's result, so a null text throws a NullPointerException.
		return t.getPrecondition().contains(searchText)
				|| t.getAction().contains(searchText)
				|| t.getPostcondition().contains(searchText);
	}

	// Instance Fields ********************************************************

	private final FilteredListViewModel<TestStep> model;

	/**
	 * Reassigned on every search change and read by the filter predicate.
	 */
	private String searchText = "";

}
