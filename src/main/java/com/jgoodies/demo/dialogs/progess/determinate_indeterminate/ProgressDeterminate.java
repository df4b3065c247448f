/*
 * Demo sample that opens a task-pane dialog with a visible, determinate progress bar and a single
 * Cancel command. It hands the dialog a ProgressWorker that publishes 0 to 99, one step per 100 ms
 * delay, and closes the pane when it finishes.
 */
package com.jgoodies.demo.dialogs.progess.determinate_indeterminate;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.progess.ProgressWorker;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Determinate",
		description = "Displays the progress of the background activity step by step.",
		sources = {
				ProgressDeterminate.class,
				ProgressWorker.class
		},
		dialog = true
)
public final class ProgressDeterminate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The chain ends with showDialogAndExecute, which gets the worker; 100 steps at 100 ms
		// take about ten seconds before the worker's done() closes the pane.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Network Analyzer")
				.mainInstructionText("Identifying the problem…")
				.progressVisible(true)
				.commitCommands(CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(new ProgressWorker(100));
	}

}
