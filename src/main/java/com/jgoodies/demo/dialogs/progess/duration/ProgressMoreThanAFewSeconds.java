/*
 * Demo sample for a longer operation. A ProgressWorker with a 100 ms delay takes about ten seconds
 * for 100 steps, and the Cancel command is the halt button the description mentions.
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
	name="More Than A Few Seconds",
	description="Shows progress for an operation that takes more than a few "
				+ "seconds, or has the potential never to complete. "
				+ "Has a halt button.",
	sources = {
		ProgressMoreThanAFewSeconds.class,
		ProgressWorker.class
	},
	dialog=true
)
public final class ProgressMoreThanAFewSeconds implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The delay is ten times that of the few-seconds sample (100 ms against 10 ms), and the
		// Cancel command content is left visible.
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
