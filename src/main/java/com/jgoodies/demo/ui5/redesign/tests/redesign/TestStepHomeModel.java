/*
 * Presentation model for the test step list inside the test case details: it holds steps in a
 * filtered list model with a selection and provides New, Edit and Delete actions. Search-text
 * changes refilter, keeping steps whose precondition, action or postcondition contains the text. A
 * selection listener enables Edit for exactly one selected step and Delete for any selection. The
 * handlers only show a not-yet-available notice.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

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

	static final String ACTION_NEW     = "New";
	static final String ACTION_EDIT    = "Edit";
	static final String ACTION_DELETE  = "Delete";

	
	// Instance Fields
	
	private final FilteredListViewModel<TestStep> model;
	
	/**
	 * Starting empty, the filter matches every step, because every string contains "".
	 */
	private String searchText = "";
	

	// Instance Creation ******************************************************

	TestStepHomeModel() {
		model = new FilteredListViewModel<>();
		model.setFilter(this::matchesSearchText);
		// The listener must be attached after the list model exists, since getSelectionModel reads
		// it.
		initEventHandling();
	}
	

	// Event Handling *********************************************************

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		handler.listSelectionListener(this::onListSelectionChanged)
			.addTo(getSelectionModel());
	}
	
	void setItems(List<TestStep> steps) {
		// Unlike the test case model, no row is selected after setting items, so Edit and Delete
		// remain disabled until the user selects a step.
		model.setItems(steps);
	}
	

	ListModel<TestStep> getDataModel() {
		return model.getDataModel();
	}

	ListSelectionModel getSelectionModel() {
		return model.getSelectionModel();
	}

	void onSearchTextChanged(PropertyChangeEvent evt) {
		// The event's new value is expected to be a String; the stored text only takes effect once
		// filter() reapplies matchesSearchText.
		searchText = (String) evt.getNewValue();
		model.filter();
	}

	private void onListSelectionChanged(ListSelectionEvent evt) {
		// The Edit action needs exactly one selected step, while Delete needs at least one.
		setActionsEnabled(model.isSingleSelection(), ACTION_EDIT);
		setActionsEnabled(model.hasSelection(),      ACTION_DELETE);
	}
	

	// Action Handlers ********************************************************

	@Action(text="_New…")
	public static void onNewPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("New test step");
	}
    
    
    @Action(text="_Edit…", enabled=false)
	public static void onEditPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Edit test step");
	}
	
   
    @Action(text="_Delete", enabled=false)
	public static void onDeletePerformed(ActionEvent evt) {
	    	new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Delete test step");
	}


	// Helper Code ************************************************************
	
	private boolean matchesSearchText(TestStep t) {
		// A step is kept if any of the three texts contains the search text, case-sensitively.
		// Searching "valve" keeps a step whose action alone mentions it.
		return
				t.getPrecondition().contains(searchText) ||
				t.getAction()      .contains(searchText) ||
				t.getPostcondition().contains(searchText);
	}

}
