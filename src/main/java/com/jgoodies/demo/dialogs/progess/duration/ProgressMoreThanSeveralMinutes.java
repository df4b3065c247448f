/*
 * Demo sample for a very long operation with a pause button. The worker waits 1000 ms per step, so
 * a full run takes at least 100 seconds. A PauseContinueAction shares that worker and shows up as
 * an extra command beside Cancel.
 */
package com.jgoodies.demo.dialogs.progess.duration;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.progess.PauseContinueAction;
import com.jgoodies.demo.dialogs.progess.ProgressWorker;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

import javax.swing.Action;

@Sample.Example(
	name="More Than Several Minutes",
	description="Shows progress for an operation that takes more than several "
				+ "minutes and impairs users' ability to get work done.",
	sources = {
		ProgressMoreThanSeveralMinutes.class,
		ProgressWorker.class,
	    PauseContinueAction.class
	},
	dialog=true
)
public final class ProgressMoreThanSeveralMinutes implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {

		// Kept in a local variable so that the action and the dialog use the same instance; with
		// two separate workers, pausing would not affect the running task.
		ProgressWorker worker = new ProgressWorker(1000);
		// While paused, the worker keeps publishing the same value every second but does not
		// advance, so the bar holds still until Resume is clicked.
		Action pauseContinueAction = new PauseContinueAction(worker);

		// The action is added through additionalCommands, so Cancel stays the commit command.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Network Analyzer")
				.mainInstructionText("Identifying the problem…")
				.progressVisible(true)
				.initialFocusVisible(false)
				.commitCommands(CommandValue.CANCEL)
				.additionalCommands(pauseContinueAction)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(worker);
	}

}
