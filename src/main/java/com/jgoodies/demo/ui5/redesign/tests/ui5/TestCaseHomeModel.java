package com.jgoodies.demo.ui5.redesign.tests.ui5;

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
 * A SAPUI5 type home UI using a home view and a details view
 * that let the user browse, filter, modify emission tests.
 */
public final class TestCaseHomeModel extends ActionBean {

  // Action Identifiers *********************************************************

  static final String ACTION_NEW    = "New";
  static final String ACTION_EDIT   = "Edit";
  static final String ACTION_DELETE = "Delete";


  // Instance Variables *********************************************************

  final FilteredListViewModel<EmissionTest> model;
  /**
   * Starts as "" so that, before any search, every name matches and the full list shows.
   */
  private String searchText = "";


  // Initialisation *************************************************************

  /**
   * Initializes this model.
   */
  public TestCaseHomeModel() {
    model = new FilteredListViewModel<>();
    // The filter reads searchText on each run, so the list is refiltered only when filter() is
    // called.
    model.setFilter(this::matchesSearchText);
    initEventHandling();
  }


  // Data Model Accessors *******************************************************

  ListModel<EmissionTest> getDataModel() {
    return model.getDataModel();
  }


  ListSelectionModel getSelectionModel() {
    return model.getSelectionModel();
  }


  /**
   * Updates the filtered list view model's ListModel with the given items,
   * and selects the first item.
   *
   * @param items   the new items to set
   */
  public void setItems(List<EmissionTest> items) {
    model.setItems(items);
    // An empty list gets no selection, because index 0 would be out of range.
    if (!items.isEmpty()) {
      model.setSelectedIndex(0);
    }
  }


  // Initialisation *************************************************************

  /**
   * Updates the enablement of the selection-dependent actions
   * whenever the list selection changes.
   */
  private void initEventHandling() {
    ObjectHandler handler = Handlers.handler();
    // Edit and Delete start disabled through their annotations and are turned on only here, when
    // the selection changes.
    handler.listSelectionListener(this::onListSelectionChanged).addTo(getSelectionModel());
  }



  // Events *********************************************************************

  /*
   * Update the value of the 'searchText' property by using the value of the
   * PropertyChangeEvent argument. Execute the filter of the FilteredListViewModel.
   */
  void onSearchTextChanged(PropertyChangeEvent evt) {
    // A null new value would make matchesSearchText throw.
    searchText = (String) evt.getNewValue();
    model.filter();
  }


  private void onListSelectionChanged(ListSelectionEvent evt) {
    // Edit needs exactly one selected item; Delete needs at least one.
    setActionsEnabled(model.isSingleSelection(), ACTION_EDIT);
    setActionsEnabled(model.hasSelection(), ACTION_DELETE);
  }


  /**
   * Used when the "New" action is clicked.
   */
  @com.jgoodies.application.Action(
      text="New\u2026",
      accessibleName = "New Task")
  public static void onNewPerformed(ActionEvent evt) {
    new StandardPaneBuilder()
      .owner(evt)
      .showNotYetAvailable("Create Emision Test");
  }


  /**
   * Used when the "Edit" action is clicked.
   */
  @Action(
      text="Edit\u2026",
      enabled=false)
  public static void onEditPerformed(ActionEvent evt) {
    new StandardPaneBuilder()
      .owner(evt)
      .showNotYetAvailable("Edit");
  }


  @Action(text="Delete", enabled=false)
  public static void onDeletePerformed(ActionEvent evt) {
    new StandardPaneBuilder()
      .owner(evt)
      .showNotYetAvailable("Delete emission test");
  }


  // Helper *********************************************************************

  private boolean matchesSearchText(EmissionTest test) {
    // The match is case sensitive and partial, so "Test" matches a name like "MyTest" but not
    // "mytest".
    return test.getName().contains(searchText);
  }
}
