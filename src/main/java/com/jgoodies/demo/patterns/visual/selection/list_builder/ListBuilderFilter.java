/*
 * Shows a list builder over projects whose options list can be narrowed by typing a name prefix
 * into a search field, plus a link that opens the same editor in a dialog. The outer class owns
 * one model, built in a field initializer, and creates views over it: one embedded in its panel
 * and a fresh one each time the dialog link fires. Each FilteredProjectListListBuilderView adds
 * its own search field. On every searchText change it installs a new ProjectNamePrefixFilter on
 * the shared model. The constructor must run initComponents before initEventHandling, because the
 * link that the action is bound to is created in the first.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SMART_CLIENT_PROJECTS;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGSearchField.SearchMode;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Demonstrates how to filter the source list in an
 * {@link DefaultListListBuilderView} according
 * to user input in a search field.
 *
 */
@Example(name = "Filtered Options")
public final class ListBuilderFilter extends ActionObject implements ISamplePanel {


  // Instance Creation ****************************************************


  public ListBuilderFilter() {
    // listBuilderModel has a field initializer, so Java has already assigned it before this body
    // runs, and initComponents can build the view over it.
    initComponents();
    initEventHandling();
  }


  // Initializing *********************************************************

  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    listBuilderView = createListBuilderView(listBuilderModel);
    // Must exist before initEventHandling attaches the action to it, or the action would be set on
    // null.
    showInDialogLink = factory.createTaskLink();
  }

  private void initEventHandling() {
    // Attaches the action named by ACTION_SHOW_IN_DIALOG to the task link created in
    // initComponents.
    ActionObjectHandler viewHandler = Handlers.handlerFor(this);
    viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
  }


  // Building *************************************************************

  @Override
  public JComponent buildPanel() {
    // One filling column holds three rows: the list builder at full height, a fixed 21dlu gap,
    // then the link at preferred height, placed left and centered vertically.
    return new FormBuilder().columns("fill:default")
        .rows("f:default, 21dlu, p")
        .padding(Paddings.DIALOG)
        .add(listBuilderView.buildPanel()).xy(1, 1)
        .add(showInDialogLink).xy(1, 3, "left, center")
        .build();
  }


  // Event Handling *******************************************************

  @Action(text = "Show in dialog")
  public void onShowInDialogPerformed(ActionEvent evt) {
    // Builds a new view with its own filter field over the same model instance the embedded view
    // uses, so both views work on one set of options and working-set items.
    FilteredProjectListListBuilderView view = createListBuilderView(listBuilderModel);

    // The dialog owner is taken from the event, and OK and Cancel are its commit commands.
    new TaskPaneBuilder()
        .owner(evt)
        .title("Edit Working Set")
        .mainInstructionText("Select the working set projects")
        .content(view.buildPanel())
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .showDialog();
  }


  // Helper Code **********************************************************

  private static DefaultListListBuilderModel<Project> createListBuilderModel() {
    DefaultListListBuilderModel<Project> model = new DefaultListListBuilderModel<>();
    // All projects become the options, and the smart-client projects seed the built list.
    model.setOptionsItems(ALL_PROJECTS);
    model.setBuiltListItems(SMART_CLIENT_PROJECTS);
    return model;
  }

  private static FilteredProjectListListBuilderView
  createListBuilderView(DefaultListListBuilderModel<Project> model) {
    String objectType = "projects";
    FilteredProjectListListBuilderView view = new FilteredProjectListListBuilderView(model);
    // The %s is filled with objectType, giving "A_vailable projects:" here and "_Working set
    // projects:" on the next line.
    view.setOptionsLabelText("A_vailable %s:", objectType);
    view.setBuiltListLabelText("_Working set %s:", objectType);
    view.setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
    return view;
  }


  // Model ****************************************************************

  private final DefaultListListBuilderModel<Project> listBuilderModel = createListBuilderModel();


  // View *****************************************************************

  private DefaultListListBuilderView<Project> listBuilderView;

  private JGHyperlink showInDialogLink;


  // Names for Action Commands ********************************************

  private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";


  // Custom List Builder View that adds a filter field **********************

  static final class FilteredProjectListListBuilderView
      extends DefaultListListBuilderView<Project> {


    /**
     * Order matters: super(model) sets up the base view, initComponents creates the search field,
     * setup installs it as the options filter view, and initEventHandling then attaches listeners
     * to that now non-null field.
     */
    FilteredProjectListListBuilderView(
                       DefaultListListBuilderModel<Project> model) {
      super(model);
      initComponents();
      setup();
      initEventHandling();
    }


    // Initializing ***************************************************

    private void initComponents() {
      JGComponentFactory factory = JGComponentFactory.getCurrent();
      // Instant search mode, with the prompt kept visible even while the field has focus.
      optionsFilterField = factory.createSearchField(SearchMode.INSTANT);
      optionsFilterField.setPrompt("Filter %s", "projects");
      optionsFilterField.setPromptVisibleWhenFocused(true);
    }

    private void setup() {
      setOptionsFilterView(optionsFilterField);
    }

    private void initEventHandling() {
      ObjectHandler viewHandler = Handlers.handler();
      // Listens to the field's searchText property, and each change replaces the options filter.
      viewHandler.propertyChangeListener("searchText", this::onSearchTextChanged)
          .addTo(optionsFilterField);
      // The cast requires the options view to be a JList, otherwise it throws ClassCastException.
      // It registers that list's row-selection keyboard actions with the filter field, so
      // selection keys work while typing.
      viewHandler.rowSelectionKeyboardActionsOn((JList<?>)getOptionsView())
          .registerWith(optionsFilterField);
    }


    // Event Handling *************************************************

    private void onSearchTextChanged(PropertyChangeEvent evt) {
      // A new predicate is built for every change rather than one being updated. It is stored on
      // the model, not on this view.
      String filterText = (String) evt.getNewValue();
      System.out.println("filterText=" + filterText);
      ((DefaultListListBuilderModel<Project>)model)
          .setOptionsFilter(new ProjectNamePrefixFilter(filterText));
    }

    // Fields *********************************************************

    private JGSearchField optionsFilterField;
  }


  // A simple custom project filter for the options *************

  private static final class ProjectNamePrefixFilter implements Predicate<Project> {

    /**
     * Fixed at construction, since each new search text gets its own filter instance.
     */
    private final String filterPrefix;

    ProjectNamePrefixFilter(String filterText) {
      this.filterPrefix = filterText;
    }

    @Override
    public boolean test(Project project) {
      // Case-insensitive prefix match on the project name: prefix "ab" accepts "Abacus" and "ABC"
      // but rejects "Cab".
      return Strings.startsWithIgnoreCase(project.getName(), filterPrefix);
    }
  }

}
