/*
 * Shows a list builder for choosing colour names and setting their order, with move-up and
 * move-down controls enabled on the built list, plus a link that opens the same editor in a
 * dialog. One model, built in a field initializer from all colours with some preselected, backs
 * both the embedded view and every dialog view. createListBuilderView makes a fresh view on each
 * call. The constructor creates the view and link before binding the link's action, and buildPanel
 * expects both to exist.
 */
package com.jgoodies.demo.patterns.visual.selection.list_builder;

import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.ALL_COLORS;
import static com.jgoodies.demo.patterns.visual.selection.SelectionSampleData.SOME_COLORS;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGHyperlink;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderModel;
import com.jgoodies.dialogs.basics.choice.list_builder.DefaultListListBuilderView;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Demonstrates how to use an {@code ListListBuilderView}
 * to select a list of colors, allow reordering and support removing entries.
 *
 */
@Example(name = "Ordered")
public final class ListBuilderOrdered extends ActionObject implements ISamplePanel {


  // Instance Creation ****************************************************


  public ListBuilderOrdered() {
    // The model field initializer has already run, so initComponents builds the view over a
    // non-null model.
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
    // Binds the action to the link created in initComponents; reversing the two constructor calls
    // would hand it null.
    viewHandler.action(ACTION_SHOW_IN_DIALOG).setTo(showInDialogLink);
  }


  // Building *************************************************************

  @Override
  public JComponent buildPanel() {
    // One filling column: the list builder, a fixed 21dlu gap, then the link at preferred height,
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
    // Each click builds a new view over the shared model, so the dialog edits the same items as
    // the embedded view.
    DefaultListListBuilderView<?> view = createListBuilderView(listBuilderModel);
    new TaskPaneBuilder()
        .owner(evt)
        .title("Edit Color Setup")
        .mainInstructionText("Select the colors to use")
        .content(view.buildPanel())
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .showDialog();
  }


  // Helper Code **********************************************************

  private static DefaultListListBuilderModel<String> createListBuilderModel() {
    DefaultListListBuilderModel<String> model = new DefaultListListBuilderModel<>();
    // Options are all colours, and SOME_COLORS seeds the built list.
    model.setOptionsItems(ALL_COLORS);
    model.setBuiltListItems(SOME_COLORS);
    return model;
  }

  private static DefaultListListBuilderView<String>
  createListBuilderView(DefaultListListBuilderModel<String> model) {
    String objectType = "colors";
    DefaultListListBuilderView<String> view = new DefaultListListBuilderView<>(model);
    view.setOptionsLabelText("A_vailable %s:", objectType);
    view.setBuiltListLabelText("_Selected %s:", objectType);
    // Enables the move controls that let the built list's order be changed. No custom cell
    // renderer is set here, unlike the project samples.
    view.setMoveUpMoveDownVisible(true);
    return view;
  }


  // Model ****************************************************************

  private final DefaultListListBuilderModel<String> listBuilderModel =
      createListBuilderModel();


  // View *****************************************************************

  private DefaultListListBuilderView<String> listBuilderView;

  private JGHyperlink showInDialogLink;


  // Names for Action Commands ********************************************

  private static final String ACTION_SHOW_IN_DIALOG = "ShowInDialog";

}
