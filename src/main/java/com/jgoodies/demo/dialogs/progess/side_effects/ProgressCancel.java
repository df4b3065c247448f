/*
 * Demo sample whose Cancel button is meant to leave no side effects. It shows a ProgressWorker
 * with a 100 ms delay in a dialog with only Cancel, and the dialog closes when the worker finishes
 * or is cancelled.
 */
package com.jgoodies.demo.dialogs.progess.side_effects;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.dialogs.progess.ProgressWorker;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

@Sample.Example(
	name = "Cancel Button",
	description = "Shows progress where cancelling returns the environment to its "
				+ "previous state (leaving no side effects).",
	sources = {
		ProgressCancel.class,
	    ProgressWorker.class
	},
	dialog=true
)
public final class ProgressCancel implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The setup matches the more-than-a-few-seconds sample; only the description gives Cancel
		// its no-side-effects meaning.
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
