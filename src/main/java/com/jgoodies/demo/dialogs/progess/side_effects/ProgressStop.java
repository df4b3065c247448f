/*
 * Demo sample for a copy whose Stop button leaves the work already done in place. It builds the
 * instruction and content lines from format strings and uses Stop as both the commit and cancel
 * command from the start.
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
	name = "Stop Button",
	description = "Shows progress where cancelling leaves the partially completed operation intact "
				+ "(leaving side effects).",
	sources = {
		ProgressStop.class,
		ProgressWorker.class
	},
	dialog=true
)
public final class ProgressStop implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// With the size string, this fills the %1$s and %2$s placeholders, giving "Copying 42
		// items (120 MB)…".
		int count = 42;
		String size = "120 MB";
		// Sample source and target paths, inserted into the content text.
		String fromFile = "C:\\Workspace\\Users\\…\\Install";
		String toFile = "G:\\Temp";
		// Stop is set as the commit command and also as the cancel command, so any cancel path in
		// the dialog is offered as Stop.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Copying")
				.mainInstructionText("Copying %1$s items (%2$s)…", count, size)
				.contentText("from %1$s to %2$s", fromFile, toFile)
				.progressVisible(true)
				.commitCommands(CommandValue.STOP)
				.cancelCommand(CommandValue.STOP)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(new ProgressWorker(100));
	}

}
