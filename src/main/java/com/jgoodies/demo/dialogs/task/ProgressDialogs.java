/*
 * Demonstrates progress dialogs built with TaskPaneBuilder. buildPanel arranges eight buttons
 * under three separators, and each action method configures a task pane and hands it a background
 * worker through showDialogAndExecute. ProgressWorker advances a counter from 0 toward 100,
 * sleeping delayMillis per step and publishing each value; its process method moves the pane's
 * progress bar, and done closes the pane. ProgressWorker2 also switches the pane to Stop commands
 * part way through. PauseContinueAction shares a worker with its dialog and toggles that worker's
 * paused flag, which freezes the counter without ending the loop.
 */
package com.jgoodies.demo.dialogs.task;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.AbstractMnemonicAction;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComponent;

/**
 * Shows how to create Progress dialogs using the Task Dialog framework.
 */
@Example(name="Progress")
public final class ProgressDialogs extends SamplePanel {

  /**
   * Builds and answers the panel.
   */
  @Override
  public JComponent buildPanel() {
    // The row spec repeats separator, gap, button, large gap three times, giving twelve rows:
    // separators sit on rows 1, 5 and 9, and buttons on rows 3, 7 and 11. Columns 1, 3 and 5 hold
    // buttons with 3dlu gaps between them, and each button column is at least 100dlu, widening to
    // its preferred size.
    return new FormBuilder()
      .columns("[100dlu, pref], 3dlu, [100dlu, pref], 3dlu, [100dlu, pref]")
      .rows   ("3*(p, 3dlu, f:p, 14dlu)")
      .padding(Paddings.DLU7)
      .addSeparator("Duration")       .xyw(1, 1, 5)
      .add(button("ProgressNoButton"))                       .xy (1, 3)
      .add(button("ProgressHalt"))                           .xy (3, 3)
      .add(button("ProgressHaltAndPause"))                   .xy (5, 3)
      .addSeparator("Side Effects")   .xyw(1, 5, 5)
      .add(button("ProgressCancel"))                         .xy (1, 7)
      .add(button("ProgressStop"))                           .xy (3, 7)
      .add(button("ProgressCancelBecomesStop"))              .xy (5, 7)
      .addSeparator("Determinate vs. Indeterminate")         .xyw(1, 9, 5)
      .add(button("ProgressDeterminate"))                    .xy (1,11)
      .add(button("ProgressIndeterminate"))                  .xy (3,11)
      .build();
  }


  @Action(
    text="A Few Seconds",
    longDescription="Shows progress for an operation that takes only a few seconds and needs no halt button.")
  public static void onProgressNoButtonPerformed(ActionEvent evt) {
    // With a 10 ms delay the worker runs about 100 steps x 10 ms = 1 second. The command area is
    // hidden, though Cancel is still set as the commit command and cancelling stays allowed.
    new TaskPaneBuilder().owner(evt)
      .title("Network Analyzer")
      .mainInstructionText("Identifying the problem\u2026")
      .progressVisible(true)
      .commitCommands(CommandValue.CANCEL)
      .cancelAllowed(true)
      .commandContentVisible(false)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker(10));
  }


  @Action(
    text="More Than a Few Seconds",
    longDescription = "Shows progress for an operation that takes"
      + " more than a few seconds, or has the potential never to complete."
      + " Has a halt button.")
  public static void onProgressHaltPerformed(ActionEvent evt) {
    // At 100 ms per step this runs roughly 10 seconds, and the Cancel commit command stays visible
    // as the halt button.
    new TaskPaneBuilder().owner(evt)
      .title("Network Analyzer")
      .mainInstructionText("Identifying the problem\u2026")
      .progressVisible(true)
      .commitCommands(CommandValue.CANCEL)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker(100));
  }


  @Action(
    text="More Than Several Minutes",
    longDescription = "Shows progress for an operation that takes"
      + " more than several minutes and impairs users' ability to get work done.")
  public static void onProgressHaltAndPausePerformed(ActionEvent evt) {
    // The worker is created first because the same instance must reach both the pause action and
    // showDialogAndExecute. At 1000 ms per step it runs about 100 seconds, plus any time spent
    // paused.
    ProgressWorker worker = new ProgressWorker(1000);
    javax.swing.Action pauseContinueAction = new PauseContinueAction(worker);
    // The pause action is added beside Cancel, and the initial focus indicator is turned off.
    new TaskPaneBuilder().owner(evt)
      .title("Network Analyzer")
      .mainInstructionText("Identifying the problem\u2026")
      .progressVisible(true)
      .initialFocusVisible(false)
      .commitCommands(CommandValue.CANCEL)
      .additionalCommands(pauseContinueAction)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          worker);
  }


  @Action(
    text="Cancel Button",
    longDescription="Shows progress where canceling returns the environment"
      + " to its previous state (leaving no side effects).")
  public static void onProgressCancelPerformed(ActionEvent evt) {
    // Reuses the halt dialog unchanged; only the button text and description differ.
    onProgressHaltPerformed(evt);
  }


  @Action(
    text="Stop Button",
    longDescription = "Shows progress where canceling leaves the partially"
      + " completed operation intact (leaving side effects).")
  public static void onProgressStopPerformed(ActionEvent evt) {
    int    count = 42;
    String size = "120 MB";
    String fromFile = "C:\\Workspace\\Users\\\u2026\\Install";
    String toFile   = "G:\\Temp";
    // The %1$s and %2$s indexed arguments yield, for example, "Copying 42 items (120 MB)…". Stop
    // is both the commit command and the command marked as cancelling.
    new TaskPaneBuilder().owner(evt)
      .title("Copying")
      .mainInstructionText("Copying %1$s items (%2$s)\u2026", count, size)
      .contentText("from %1$s to %2$s", fromFile, toFile)
      .progressVisible(true)
      .commitCommands(CommandValue.STOP)
      .cancelCommand(CommandValue.STOP)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker(100));
  }


  @Action(
    text="Cancel Becomes Stop",
    longDescription = "Shows progress where Cancel is changed to Stop"
      + " when it isn't possible to return the environment to its previous state.")
  public static void onProgressCancelBecomesStopPerformed(ActionEvent evt) {
    String fromFile = "C:\\Workspace\\Users\\\u2026\\Install";
    String toFile   = "G:\\Temp";
    // This starts as an ordinary Cancel dialog with a placeholder instruction. ProgressWorker2
    // later rewrites the instruction and switches both commands to Stop once progress passes 20.
    new TaskPaneBuilder().owner(evt)
      .title("Copying")
      .mainInstructionText("Copying - collecting information\u2026")
      .contentText("from %1$s to %2$s", fromFile, toFile)
      .progressVisible(true)
      .commitCommands(CommandValue.CANCEL)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker2(100));
  }


  @Action(
    text="Determinate",
    longDescription = "Shows a dialog where the progress of the background operation is displayed step by step.")
  public static void onProgressDeterminatePerformed(ActionEvent evt) {
    // Reuses the halt dialog, which does not set progressIndeterminate.
    onProgressHaltPerformed(evt);
  }


  @Action(
    text="Indeterminate",
    longDescription = "Shows a dialog that indicates that a background"
      + " operation is running but cannot provide progress information.")
  public static void onProgressIndeterminatePerformed(ActionEvent evt) {
    // The worker still publishes values and closes the pane after about 10 seconds; only the bar
    // style differs from the halt dialog.
    new TaskPaneBuilder().owner(evt)
      .title("Network Analyzer")
      .mainInstructionText("Identifying the problem\u2026")
      .progressVisible(true)
      .progressIndeterminate(true)
      .commitCommands(CommandValue.CANCEL)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker(100));
  }


  @Action(
    text="_Simple determinate Progress",
    longDescription="Shows a modal dialog for progress that has a side effect.")
  public static void onShowProgress2Performed(ActionEvent evt) {
    String duration = "2:54";
    int    count    = 42;
    String size     = "120 MB";
    String fromFile = "C:\\Workspace\\Users\\\u2026\\Install";
    String toFile   = "G:\\Temp";
    // title also takes a format string, giving "2:54 remaining". The details section starts
    // expanded with placeholder text, and its toggle is labelled Hide details or Show details.
    new TaskPaneBuilder().owner(evt)
      .title("%s remaining", duration)
      .mainInstructionText("Copying %1$s items (%2$s)\u2026", count, size)
      .contentText("from %1$s to %2$s", fromFile, toFile)
      .progressVisible(true)
      .commitCommands(CommandValue.STOP)
      .expandedText("\u2026")
      .contentAlignmentLeft(AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft.MAIN_ICON)
      .expandedControlText("_Hide details")
      .collapsedControlText("_Show details")
      .expanded(true)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          new ProgressWorker(100));
  }


  @Action(
    text="More Than Several Minutes",
    longDescription = "Shows a modal dialog for a background operation that"
      + " takes more than several minutes"
      + " and impairs users' ability to get work done.")
  public static void onProgressResumablePerformed(ActionEvent evt) {
    // As in onProgressHaltAndPausePerformed, one worker is shared with the pause action, which
    // here is built inline in the builder chain.
    ProgressWorker worker = new ProgressWorker(1000);
    String duration = "2:54";
    String filename = "C:\\Workspace\\Users\\Alex\\";
    new TaskPaneBuilder().owner(evt)
      .title("%s remaining", duration)
      .mainInstructionText("Analysing disk drive\u2026")
      .contentText(filename)
      .progressVisible(true)
      .commitCommands(CommandValue.CANCEL)
      .additionalCommands(new PauseContinueAction(worker))
      .contentAlignmentLeft(AbstractStyledPaneVisualConfiguration.ContentAlignmentLeft.MAIN_ICON)
      .preferredWidth(PreferredWidth.MEDIUM)
      .showDialogAndExecute(
          worker);
  }


  // Helper Code ************************************************************

  private static class ProgressWorker extends TaskPaneWorker<Object, Integer> {

    /**
     * Sleep time per step. The loop takes 100 unpaused steps, so the total run time is about 100 x
     * delayMillis.
     */
    private final int delayMillis;
    /**
     * Toggled by PauseContinueAction and read by doInBackground on each step; while it is true the
     * counter stays put.
     */
    private       boolean paused = false;

    protected ProgressWorker(int delayMillis) {
      this.delayMillis = delayMillis;
    }

    boolean isPaused() { return paused; }
    void setPaused(boolean b) { paused = b; }

    @Override
    protected Object doInBackground() throws Exception {
      // Publishes 0 through 99, one value per delay. Each iteration publishes before incrementing,
      // so 100 itself is never published. While paused, the same value is republished after each
      // delay, and the loop keeps running until it is resumed or cancelled.
      int progress = 0;
      while (progress < 100) {
        // Cancellation is polled once per step, so a cancel may wait up to one delayMillis before
        // the loop ends; done still runs afterwards.
        if (isCancelled()) {
          break;
        }
        Thread.sleep(delayMillis);
        publish(progress);
        if (!paused) {
          progress++;
        }
      }
      return null;
    }

    @Override
    protected void process(List<Integer> chunks) {
      // SwingWorker may coalesce several published values into one list. Only the newest matters
      // for the bar, so earlier values are dropped.
      Integer lastValue = chunks.get(chunks.size() - 1);
      int progressValue = lastValue;
      getTaskPane().setProgressValue(progressValue);
    }

    @Override
    protected void done() {
      // Runs on the event thread after doInBackground returns, throws or is cancelled, so the pane
      // closes in each of these cases.
      getTaskPane().close();
    }
  }



  private static final class ProgressWorker2 extends ProgressWorker {
    /**
     * Makes the switch to Stop happen once, so later chunks do not reapply the commands.
     */
    private boolean buttonChanged = false;

    private ProgressWorker2(int delayMillis) {
      super(delayMillis);
    }

    @Override
    protected void process(List<Integer> chunks) {
      Integer lastValue = chunks.get(chunks.size() - 1);
      int progressValue = lastValue;
      getTaskPane().setProgressValue(progressValue);
      // Fires on the first chunk whose newest value exceeds 20, normally 21; with coalescing it
      // may be a slightly higher value. The instruction text is fixed and matches the 42 items and
      // 120 MB of onProgressStopPerformed.
      if (progressValue > 20 && !buttonChanged) {
        getTaskPane().setMainInstructionText("Copying 42 items (120 MB)\u2026");
        getTaskPane().setCommitCommands(CommandValue.STOP);
        getTaskPane().setCancelCommand(CommandValue.STOP);
        buttonChanged = true;
      }
    }

    @Override
    protected void done() {
      // Same behaviour as the inherited done: closes the pane when the copy finishes or is
      // cancelled.
      getTaskPane().close();
    }
  }


  private static final class PauseContinueAction
      extends AbstractMnemonicAction {

    /**
     * The same worker instance the dialog executes, so toggling it here affects the running loop.
     */
    private final ProgressWorker worker;

    PauseContinueAction(ProgressWorker worker) {
      // Starts labelled Pause because a new worker is not paused.
      super(CommandValue.PAUSE.getMarkedText());
      this.worker = worker;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Flips the flag first, then relabels from the new state: paused shows Resume, running shows
      // Pause.
      worker.setPaused(!worker.isPaused());
      String newText = worker.isPaused()
          ? CommandValue.RESUME.getMarkedText()
          : CommandValue.PAUSE .getMarkedText();
      setName(newText);
    }
  }

}
