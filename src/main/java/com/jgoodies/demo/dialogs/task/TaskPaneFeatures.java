/*
 * Shows task pane demos from a grid of four buttons. Each action either opens a prepared dialog
 * class or builds a task pane directly, and the progress demo runs without any background worker.
 */
package com.jgoodies.demo.dialogs.task;

import com.jgoodies.application.Action;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.dialogs.task.features.FeatureDemoDialog;
import com.jgoodies.demo.dialogs.task.features.MainInstructionLabelsContentDialog;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Demonstrates some features of the Task Pane.
 */

@Example(name="TaskPane Features")
public final class TaskPaneFeatures extends SamplePanel {

  /**
   * Builds and answers the panel.
   */
  @Override
  public JComponent buildPanel() {
    // The four buttons use indices 1 and 3 for both the columns and the rows of the grid.
    return new SamplePanelBuilder()
      .actionProvider(this)
      .columns(2)
      .rows(2)
      .addButton("ShowFeatureDemoDialog")
        .xy(1, 1)
      .addButton("ShowProgressFeature")
        .xy(3, 1)
      .addButton("ShowMainInstructionAndLabel")
        .xy(1, 3)
      .addButton("ShowMainInstructionLabelsContent")
        .xy(3, 3)
      .build();
  }

  @Action
  public static void onShowFeatureDemoDialogPerformed(ActionEvent evt) {
    // Creates a new dialog object on each click, so no state carries over between showings.
    new FeatureDemoDialog().showDialog(evt);
  }

  @Action
  public static void onShowProgressFeaturePerformed(ActionEvent evt) {
    // showDialog is called without a worker, so no code here updates or closes the pane; the
    // indeterminate bar needs no progress values. The angle-bracketed texts are placeholders.
    new TaskPaneBuilder().owner(evt)
      .title("Progress Feature")
      .mainInstructionText("<Main instruction ending with an ellipsis (\u2026)>")
      .contentText("<Supplemental instruction - if appropriate>")
      .progressVisible(true)
      .progressIndeterminate(true)
      .commitCommands(CommandValue.CANCEL)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialog();
  }

  @Action
  public static void onShowMainInstructionAndLabelPerformed(ActionEvent evt) {
    // Both of these buttons use a fresh MainInstructionLabelsContentDialog and differ only in
    // which show method they call.
    new MainInstructionLabelsContentDialog().showDialogMainInstructionAndLabel(evt);
  }

  @Action
  public static void onShowMainInstructionLabelsContentPerformed(ActionEvent evt) {
    new MainInstructionLabelsContentDialog().showDialogMainInstructionLabelsContent(evt);
  }

}
