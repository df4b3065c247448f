/*
 * Assembles the emission-test home screen: a filterable list with New, Edit and Delete buttons on
 * the left, and a details panel for the selected test on the right. The model supplies the list
 * data, the selection and the actions, and the search field passes each searchText change to its
 * onSearchTextChanged. A listener on the model's selection model refreshes the details on every
 * selection change and hides the panel when nothing is selected. The details panel is built once,
 * in initComponents, and reused for each selection.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

/**
 * A SAPUI5 type home UI using a home view and a details view
 * that let the user browse, filter, modify emission tests.
 */
public final class TestCaseHomeView {

  private final TestCaseHomeModel model;
  private final TestCaseDetailsView detailsView;

  private JGSearchField        searchField;
  private JList<EmissionTest>  list;
  private JButton              newButton;
  private JButton              editButton;
  private JButton              deleteButton;

  private JComponent           detailsPanel;


  // Initialisation *************************************************************

  public TestCaseHomeView(TestCaseHomeModel model) {
    this.model = model;
    // The details view has to exist before initComponents, which builds its panel.
    detailsView = new TestCaseDetailsView();
    initComponents();
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }


  /**
   * Initializes all UI components.
   */
  private void initComponents() {
    JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    searchField = componentFactory.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search tests");
    searchField.setPromptVisibleWhenFocused(true);
    list = componentFactory.createList(new TestCaseRenderer());
    newButton = componentFactory.createButton();
    editButton = componentFactory.createButton();
    deleteButton = componentFactory.createButton();
    // The panel is built here, before any model check, so buildPanel works even with a null model.
    detailsPanel = detailsView.buildPanel();
  }


  private void initBindings() {
    BeanBinder binder = Binders.binderFor(model);
    binder.bind(model.getDataModel(), model.getSelectionModel()).to(list);
  }


  /**
   * Connects the buttons to the model's actions, the search field to the
   * filter, and the list selection to the details view.
   */
  private void initEventHandling() {
    ActionObjectHandler handler = Handlers.handlerFor(model);
    handler.action(TestCaseHomeModel.ACTION_NEW)
    .setTo(newButton);
    handler.action(TestCaseHomeModel.ACTION_EDIT)
    .setTo(editButton);
    handler.action(TestCaseHomeModel.ACTION_DELETE)
    .setTo(deleteButton);
    handler.propertyChangeListener(
        "searchText",
        model::onSearchTextChanged)
    .addTo(searchField);

    // A second handler that is not tied to the model carries the view's own listener and keyboard
    // wiring.
    ObjectHandler viewHandler = Handlers.handler();
    viewHandler.listSelectionListener(this::onListSelectionChanged)
    .addTo(model.getSelectionModel());
    // Registers the list's row-selection keyboard actions with the search field, so those keys
    // move the list selection while focus stays in the field.
    viewHandler.rowSelectionKeyboardActionsOn(list)
    .registerWith(searchField);

    // Run once after wiring, so the details panel matches the initial selection and is hidden when
    // nothing is selected yet.
    updateDetailsView();
  }


  private void onListSelectionChanged(ListSelectionEvent evt) {
    updateDetailsView();
  }


  /**
   * Reads the selection directly from the model's FilteredListViewModel. With no selection the
   * panel is hidden and keeps its previous data; otherwise setData rebuilds the header and steps
   * for the selected test.
   */
  private void updateDetailsView() {
    // TODO: Change binding so we update only if the single selection changes.
    EmissionTest selection = model.model.getSelectedItem();
    detailsPanel.setVisible(selection != null);
    if (selection != null) {
      detailsView.setData(selection);
    }
  }


  // Panel Creation *************************************************************

  /**
   * Builds and returns the panel.
   */
  public JComponent buildPanel() {
    // The list goes in column 2 at its preferred width, after a 21dlu margin. The details go in
    // column 3, which is at least 300dlu wide and takes extra width. The first row, 14dlu high, is
    // top spacing.
    return new FormBuilder()
        .columns("21dlu, pref, 300dlu:grow")
        .rows("14dlu, f:p:g")
        .add(buildListView())
        .xy(2, 2)
        .add(detailsPanel)
        .xy(3, 2)
        .build();
  }


  private JComponent buildListView() {
    // The padding leaves space only at the bottom, and the list row is at least 200dlu high and
    // grows.
    return new ListViewBuilder()
        .padding("0, 0, 29epx, 0")
        .labelText("_Tests:")
        .filterView(searchField)
        .listViewRow("f:200dlu:grow")
        .listView(list)
        .listBar(newButton, editButton, deleteButton)
        .build();
  }

}
