/*
 * Presentation model for the test case list: it holds the emission tests in a filtered list model
 * with a selection, and it provides the New, Edit and Delete actions. A search-text change stores
 * the new text and refilters, keeping tests whose name contains it. A selection listener enables
 * Edit for exactly one selected test and Delete for any selection. The three action handlers only
 * show a not-yet-available notice.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionBean;
import com.jgoodies.common.jsdl.list.FilteredListViewModel;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * The presentation model of the test group home task pane.
 */
public final class TestCaseHomeModel extends ActionBean {

	/**
	 * These names are the keys the view uses to attach the matching actions to its buttons.
	 */
	static final String ACTION_NEW     = "New";
	static final String ACTION_EDIT    = "Edit";
	static final String ACTION_DELETE  = "Delete";

	
	// Instance Fields
	
	final FilteredListViewModel<EmissionTest> model;
	
	/**
	 * The empty start value matches every name, since every Java string contains "", so the list
	 * is unfiltered at first.
	 */
	private String searchText = "";
	

	// Instance Creation ******************************************************

	public TestCaseHomeModel() {
		model = new FilteredListViewModel<>();
		// The filter reads searchText at the time filter() runs, so changing the field alone does
		// not update the list.
		model.setFilter(this::matchesSearchText);
		initEventHandling();
	}


	// Accessors

	ListModel<EmissionTest> getDataModel() {
		return model.getDataModel();
	}
	
	ListSelectionModel getSelectionModel() {
		return model.getSelectionModel();
	}

	
	// Data Management
	
    /** 
     * Sets the emission tests and selects the first one, if any. 
     */
    public void setItems(List<EmissionTest> items) {
    	model.setItems(items);
    	// items must be non-null. An empty list leaves the selection empty, so Edit and Delete
    	// stay disabled.
    	if( !items.isEmpty() ) {
    		model.setSelectedIndex(0);
    	}
    }


	// Event Handling *********************************************************

	private void initEventHandling() {
		ObjectHandler handler = Handlers.handler();
		handler.listSelectionListener(this::onListSelectionChanged)
		.addTo(getSelectionModel());
		
	}
	
	
	void onSearchTextChanged(PropertyChangeEvent evt) {
		// The event's new value is assumed to be a String. A search for "A1" keeps only tests
		// whose name contains "A1", case-sensitively.
		searchText =  (String) evt.getNewValue();
		model.filter();
	}

	private void onListSelectionChanged(ListSelectionEvent evt) {
		// Both actions start disabled by their annotations and change state only here, on
		// selection changes.
		setActionsEnabled(model.isSingleSelection(), ACTION_EDIT);
		setActionsEnabled(model.hasSelection(),      ACTION_DELETE);
	}
	

	// Action Handlers ********************************************************

	@Action(text="_New…", accessibleName="New Task")
	public static void onNewPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Testfall anlegen");
	}
    
    
    @Action(text="_Edit…", enabled=false)
	public static void onEditPerformed(ActionEvent evt) {
		new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Edit");
	}
	
   
    @Action(text="_Delete", enabled=false)
	public static void onDeletePerformed(ActionEvent evt) {
	    	new StandardPaneBuilder()
			.owner(evt)
			.showNotYetAvailable("Delete");
	}


	// Helper Code ************************************************************
	
	private boolean matchesSearchText(EmissionTest t) {
		// A plain case-sensitive substring test on the name only.
		return t.getName().contains(searchText);
	}

}
