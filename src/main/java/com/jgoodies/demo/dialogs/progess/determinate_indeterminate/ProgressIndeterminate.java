/*
 * Demo sample that opens the same task-pane dialog as the determinate sample but marks its
 * progress bar as indeterminate. This shows that work is running without showing how far it has
 * got.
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
		name = "Indeterminate",
		description = "Displays that a background operation is running but cannot provide progress information.",
		sources = {
				ProgressIndeterminate.class,
				ProgressWorker.class
		},
		dialog = true
)
public final class ProgressIndeterminate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The worker still publishes values 0 to 99 and closes the pane when done, so
		// progressIndeterminate(true) is the only setting that differs from the determinate
		// sample.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Network Analyzer")
				.mainInstructionText("Identifying the problem…")
				.progressVisible(true)
				.progressIndeterminate(true)
				.commitCommands(CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(new ProgressWorker(100));
	}

}
