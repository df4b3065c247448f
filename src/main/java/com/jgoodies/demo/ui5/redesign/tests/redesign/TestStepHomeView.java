/*
 * Builds the test-step list panel: a search field, a list drawn by TestStepRenderer, and New, Edit
 * and Delete buttons, all laid out by ListViewBuilder. The constructor always creates the
 * components but wires them only when a model is given, so a null model yields a panel with no
 * data and no actions. The bindings take both the list data and the selection from the model. Each
 * searchText change in the search field is passed to the model's onSearchTextChanged, and the
 * three buttons take the model's actions named New, Edit and Delete.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.demo.ui5.redesign.tests.TestStepRenderer;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * A list view that lets the user browse and filter test steps.
 */
final class TestStepHomeView {

  private final TestStepHomeModel model;
  private JGSearchField           searchField;
  private JList<TestStep>         list;
  private JButton                 newButton;
  private JButton                 editButton;
  private JButton                 deleteButton;


  TestStepHomeView(TestStepHomeModel model) {
    this.model = model;
    initComponents();
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }


  // Initialisation *************************************************************

  private void initComponents() {
    JGComponentFactory builder = JGComponentFactory.getCurrent();
    searchField = builder.createSearchField(JGSearchField.SearchMode.INSTANT);
    searchField.setPrompt("Search test steps");
    list = builder.createList(new TestStepRenderer());
    // A fixed cell height of -1 tells Swing to compute each row's height from the renderer's
    // preferred size, so rows of different heights are not forced to one size.
    list.setFixedCellHeight(-1);
    newButton = builder.createButton();
    editButton = builder.createButton();
    deleteButton = builder.createButton();
  }


  private void initBindings() {
    ObjectBinder binder = Binders.binderFor(model);
    // Both the data model and the selection model come from the model, so the list shows and
    // selects whatever the model holds, and selection changes flow back to it.
    binder.bind(model.getDataModel(), model.getSelectionModel()).to(list);
  }


  private void initEventHandling() {
    ActionObjectHandler handler = Handlers.handlerFor(model);
    handler.propertyChangeListener(
      "searchText",
      model::onSearchTextChanged)
      .addTo(searchField);
    // The buttons were created without text, so their text and enablement come from these actions;
    // the names must match actions the model defines.
    handler.action("New").setTo(newButton);
    handler.action("Edit").setTo(editButton);
    handler.action("Delete").setTo(deleteButton);
  }


  // Panel Creation *************************************************************

  JComponent buildPanel() {
    // The 50dlu in fill:50dlu:grow is the list's minimum height, and the list takes any extra
    // vertical space.
    return new ListViewBuilder()
      .padding(Paddings.TABBED_DIALOG)
      .labelText("_Test steps:")
      .filterView(searchField)
      .listViewRow("fill:50dlu:grow")
      .listView(list)
      .listBar(newButton, editButton, deleteButton)
      .build();
  }

}
