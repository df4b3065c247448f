/*
 * Shows a project list builder in which each of the two lists carries a read-only text summary.
 * One summary counts the selected options, the other counts the working-set items.
 * SummaryListListBuilderView overrides the base view's two change hooks to rewrite those fields.
 * Its constructor also calls both hooks once, so the fields show text for the starting model. The
 * outer class owns one model, built in a field initializer, and creates views over it for the
 * embedded panel and for each dialog opening.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SMART_CLIENT_PROJECTS;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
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
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates how to use an {@code ListListBuilderView}
 * to select a set of project, as it would be done to select elements
 * in a working set.
 *
 */
@Example(name = "Summaries")
public final class ListBuilderSummary extends ActionObject implements ISamplePanel {


  // Instance Creation ****************************************************


  public ListBuilderSummary() {
    // The model field initializer has already run, so the view is built over a non-null model, and
    // the link exists before initEventHandling binds it.
    initComponents();
    initEventHandling();
  }


  // Initializing *********************************************************

  private void initComponents() {
    JGComponentFactory factory = JGComponentFactory.getCurrent();
    listBuilderView = createListBuilderView(listBuilderModel);
    showInDialogLink = factory.createTaskLink();
  }

  private void initEventHandling() {
    ActionObjectHandler viewHandler = Handlers.handlerFor(this);
    // Binds the action to the link created in initComponents.
    viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
  }


  // Building *************************************************************

  @Override
  public JComponent buildPanel() {
    // Unlike the other samples, the column grows, so extra width goes to the list builder.
    return new FormBuilder().columns("fill:default:grow")
        .rows("f:default, 21dlu, p")
        .padding(Paddings.DIALOG)
        .add(listBuilderView.buildPanel()).xy(1, 1)
        .add(showInDialogLink).xy(1, 3, "left, center")
        .build();
  }


  // Event Handling *******************************************************

  @Action(text = "Show in dialog")
  public void onShowInDialogPerformed(ActionEvent evt) {
    // Each click creates a new view with its own summary fields over the shared model.
    SummaryListListBuilderView view = createListBuilderView(listBuilderModel);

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
    model.setOptionsItems(ALL_PROJECTS);
    model.setBuiltListItems(SMART_CLIENT_PROJECTS);
    return model;
  }

  private static SummaryListListBuilderView
  createListBuilderView(DefaultListListBuilderModel<Project> model) {
    String objectType = "projects";
    SummaryListListBuilderView view = new SummaryListListBuilderView(model);
    view.setOptionsLabelText("A_vailable %s:", objectType);
    view.setBuiltListLabelText("_Working set %s:", objectType);
    // Sets each list column to 100dlu wide.
    view.setListViewColumn("fill:100dlu");
    return view;
  }


  // Model ****************************************************************

  private final DefaultListListBuilderModel<Project> listBuilderModel =
      createListBuilderModel();


  // View *****************************************************************

  private DefaultListListBuilderView<Project> listBuilderView;

  private JGHyperlink showInDialogLink;


  // Names for Action Commands ********************************************

  private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";


  // Summary List Builder View ********************************************

  /**
   * A {@code ListListBuilderView} that shows summaries for the options
   * and the built list. In this example the summary describes the selected
   * projects and the size of the working set.
   *
   */
  public static final class SummaryListListBuilderView
      extends DefaultListListBuilderView<Project> {


    // Instance Creation **********************************************

    SummaryListListBuilderView(
                       DefaultListListBuilderModel<Project> model) {
      // super runs first. initComponents creates the summary fields, setup installs them, and the
      // two hooks write into them. The hooks are therefore called last, filling both fields from
      // the initial model.
      super(model);
      initComponents();
      setup();
      handleOptionsSelectionChanged();
      handleBuiltListDataChanged();
    }


    // Initializing ***************************************************

    private void initComponents() {
      JGComponentFactory factory = JGComponentFactory.getCurrent();
      optionsSummaryField = factory.createReadOnlyTextField();
      builtListSummaryField = factory.createReadOnlyTextField();
    }

    private void setup() {
      // The renderer is set inside this view, so every instance gets it without help from the
      // factory method.
      setCellRenderer(SelectionSampleData.getProjectListCellRenderer());
      setOptionsSummaryView(optionsSummaryField);
      setBuiltListSummaryView(builtListSummaryField);
    }


    // Updating the Views **********************************************

    @Override
    protected void handleOptionsSelectionChanged() {
      // The cast relies on the constructor accepting only a DefaultListListBuilderModel. The
      // summary shows the count of the currently selected options.
      List<Project> selectedOptions =
          ((DefaultListListBuilderModel<Project>)model).getSelectedOptions();
      optionsSummaryField.setText(formatOptionsSummary(selectedOptions));
    }

    @Override
    protected void handleBuiltListDataChanged() {
      // Recounts the whole built list on every change rather than tracking additions and removals.
      builtListSummaryField.setText(
          formatBuiltListSummary(((DefaultListListBuilderModel<Project>)model).getBuiltListItems()));
    }


    // Helper Code ***************************************************

    private static String formatOptionsSummary(List<Project> projects) {
      // The size is formatted with %s: two selected projects give "2 project(s) selected", and
      // none gives "0 project(s) selected".
      return String.format("%s project(s) selected", projects.size());
    }


    private static String formatBuiltListSummary(List<Project> projects) {
      // For example, five built-list items give "5 working set projects".
      return String.format("%s working set projects", projects.size());
    }

    /**
     * Both fields are assigned in initComponents and must be non-null before either hook runs.
     */
    private JTextField optionsSummaryField;
    private JTextField builtListSummaryField;
  }

}
