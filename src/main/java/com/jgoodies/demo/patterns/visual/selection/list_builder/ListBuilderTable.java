/*
 * Shows a list builder that presents both the options and the working set as sortable two-column
 * tables of project name and size, instead of lists. TableListBuilderView creates the two tables
 * and binds each to the model's data and selection models. It then installs them as the views and
 * sets labels and sizes. The outer class keeps one model from a field initializer and creates a
 * view over it for the embedded panel and another for each dialog opening. Both are reached
 * through a link that is built before its action is bound.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_PROJECTS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SMART_CLIENT_PROJECTS;

import com.jgoodies.application.Action;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGTable;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData;
import com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.Project;
import com.jgoodies.dialogs.basics.choice.list_builder.AbstractListBuilderView;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultTableListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Demonstrates how to use a table-based {@code ListListBuilderView}
 * to select a list of projects from 2 tables.
 *
 */
@Example(name = "Tables")
public final class ListBuilderTable extends ActionObject implements ISamplePanel {


  // Instance Creation ****************************************************


  public ListBuilderTable() {
    // The model field initializer has already run, so initComponents can build the view over it.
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
    // One filling column: the table builder, a fixed 21dlu gap, then the link at preferred height,
    // left-aligned.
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
    // A fresh table view over the shared model, typed only as the abstract base since only
    // buildPanel is needed.
    AbstractListBuilderView<?, ?, ?, ?> view = createListBuilderView(listBuilderModel);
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

  private static TableListBuilderView createListBuilderView(DefaultListListBuilderModel<Project> model) {
    // Labels, views and sizes are all set in the view's own constructor, so no further setup is
    // needed here.
    return new TableListBuilderView(model);
  }


  // Model ****************************************************************

  private final  DefaultListListBuilderModel<Project> listBuilderModel =
      createListBuilderModel();


  // View *****************************************************************

  private TableListBuilderView listBuilderView;

  private JGHyperlink showInDialogLink;


  // Names for Action Commands ********************************************

  private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";


  // Table List Builder View **********************************************

  private static final class TableListBuilderView
      extends DefaultTableListBuilderView<Project> {


    /**
     * initComponents must come first, because it creates the tables that initBindings binds and
     * setup installs; either of the later calls would otherwise receive null tables.
     */
    TableListBuilderView(DefaultListListBuilderModel<Project> model) {
      super(model);
      initComponents();
      initBindings();
      setup();
    }


    // Initializing ***************************************************

    private void initComponents() {
      JGComponentFactory factory = JGComponentFactory.getCurrent();

      // Both tables get identical columns through initProjectsTable.
      optionsTable = factory.createReadOnlyTable();
      initProjectsTable(optionsTable);

      builtListTable = factory.createReadOnlyTable();
      initProjectsTable(builtListTable);
    }

    private static void initProjectsTable(JGTable<Project> table) {
      // Swing creates a new row sorter whenever the table model is set, including when
      // initBindings attaches data, so column headers sort the rows.
      table.setAutoCreateRowSorter(true);
      // The Name column is at least 80dlu or its preferred width and takes extra space. The Size
      // column is a right-aligned 25dlu column filled from Project::getSize as an integer.
      new TableBuilder<Project>(table)
          .beginColumn()
            .name("Name")
            .layout("[80dlu,pref]:grow")
            .renderer(SelectionSampleData.getProjectTableCellRenderer())
          .endColumn()
          .beginColumn()
            .name("Size")
            .layout("right:25dlu")
            .getInteger(Project::getSize)
          .endColumn()
          .build();
    }

    private void initBindings() {
      // Each table gets a data model and its matching selection model. The casts rely on the
      // constructor accepting only a DefaultListListBuilderModel.
      ObjectBinder binder = Binders.binderFor(model);
      binder.bind(((DefaultListListBuilderModel<Project>)model).getOptionsDataModel(),
                      model.getOptionsSelectionModel()).to(optionsTable);
      binder.bind(((DefaultListListBuilderModel<Project>)model).getBuiltListDataModel(),
                      model.getBuiltListSelectionModel()).to(builtListTable);
    }

    private void setup() {
      String objectType = "projects";
      setOptionsLabelText("A_vailable %s:", objectType);
      // Replaces the base view's default options view with the table.
      setOptionsView(optionsTable);

      setBuiltListLabelText("_Working set %s:", objectType);
      setBuiltListView(builtListTable);

      // Both list areas start at 120dlu in width and height, and grow with the panel.
      setListViewColumn("fill:120dlu:grow");
      setListViewRow("fill:120dlu:grow");
    }


    // Fields ********************************************************

    private JGTable<Project> optionsTable;
    private JGTable<Project> builtListTable;
  }

}
