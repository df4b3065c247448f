/*
 * Demo sample whose Cancel button turns into Stop partway through a copy. It starts with a
 * "collecting information" instruction and Cancel as the command. It then runs ProgressWorker2,
 * which replaces the instruction and both commands once progress passes 20.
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
	name="Cancel Becomes Stop",
	description="Shows progress where Cancel is changed to Stop when it "
				+ "isn't possible to return the environment to its previous "
				+ "state.",
	sources = {
		ProgressCancelBecomesStop.class,
	    ProgressWorker.class
	},
	dialog=true
)
public final class ProgressCancelBecomesStop implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// Sample paths, inserted into the content text by the positional %1$s placeholder.
		String fromFile = "C:\\Workspace\\Users\\…\\Install";
		// Inserted into the content text by the positional %2$s placeholder.
		String toFile = "G:\\Temp";
		// A plain ProgressWorker here would never swap the button.
		new TaskPaneBuilder()
				.owner(evt)
				.title("Copying")
				.mainInstructionText("Copying - collecting information…")
				.contentText("from %1$s to %2$s", fromFile, toFile)
				.progressVisible(true)
				.commitCommands(CommandValue.CANCEL)
				.preferredWidth(PreferredWidth.MEDIUM)
				.showDialogAndExecute(new ProgressWorker2(100));
	}

}
