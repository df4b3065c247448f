/*
 * Demo sample for a short operation. Its worker waits only 10 ms per step, so 100 steps finish in
 * roughly one second and done() closes the dialog.
 */
package com.jgoodies.demo.dialogs.progess.duration;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.progess.ProgressWorker;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

@Sample.Example(
	name="A Few Seconds",
	description="Shows progress for an operation that takes only a few "
				+ "seconds and needs no halt button.",
	sources = {
		ProgressAFewSeconds.class,
		ProgressWorker.class
	},
	dialog=true
)
public final class ProgressAFewSeconds implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// Cancelling stays allowed through cancelAllowed(true), while commandContentVisible(false)
		// asks the builder not to show its command content; this matches the description of
		// needing no halt button.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Network Analyzer")
				.mainInstructionText("Identifying the problem…")
				.progressVisible(true)
				.commitCommands(CommandValue.CANCEL)
				.cancelAllowed(true)
				.commandContentVisible(false)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(new ProgressWorker(10));
	}

}
