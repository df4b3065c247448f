package com.jgoodies.dialogs.core.pane.task;

import javax.swing.SwingWorker;

/**
 * A SwingWorker that runs while a {@link TaskPane} is shown, see
 * {@link TaskPaneBuilder#showDialogAndExecute(TaskPaneWorker)}. The worker
 * starts when the dialog has opened; it typically updates the pane's progress
 * in {@code process} and closes the pane in {@code done}. Closing the pane
 * cancels an unfinished worker.
 *
 * @param <T> the result type
 * @param <V> the type of intermediate results
 */
public abstract class TaskPaneWorker<T, V> extends SwingWorker<T, V> {

  /**
   * Null until setTaskPane assigns the pane, so getTaskPane returns null before that.
   */
  private TaskPane taskPane;


  /**
   * @return the pane that shows this worker's progress
   */
  public final TaskPane getTaskPane() {
    return taskPane;
  }


  /**
   * Package-private, so only this package binds the worker to its pane.
   */
  void setTaskPane(TaskPane pane) {
    taskPane = pane;
  }

}
