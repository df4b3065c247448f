/*
 * Subclass of ProgressWorker that, on the event thread, updates the bar as its parent does, then
 * once progress first passes 20 replaces the main instruction and makes Stop the commit and cancel
 * command.
 */
package com.jgoodies.demo.dialogs.progess.side_effects;

import com.jgoodies.demo.dialogs.progess.ProgressWorker;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.List;

/**
 * This ProgressWorker shows a changed button after 20%.
 */
final class ProgressWorker2 extends ProgressWorker {

	/**
	 * Guards the swap so the task pane is changed only once, even though process runs for every
	 * later batch.
	 */
	private boolean buttonChanged = false;


	ProgressWorker2(int delayMillis) {
		super(delayMillis);
	}

	/**
	 * This does not call super.process, so it sets the progress value itself.
	 */
	@Override
	protected void process(List<Integer> chunks) {
		Integer lastValue = chunks.get(chunks.size() - 1);
		int progressValue = lastValue.intValue();
		getTaskPane().setProgressValue(progressValue);
		// Published chunks can be merged into one batch, so the first value seen above 20 is 21 or
		// higher.
		if (progressValue > 20 && !buttonChanged) {
			// The same text ProgressStop builds from its count and size values.
			getTaskPane().setMainInstructionText("Copying 42 items (120 MB)…");
			getTaskPane().setCommitCommands(CommandValue.STOP);
			getTaskPane().setCancelCommand(CommandValue.STOP);
			buttonChanged = true;
		}
	}

	@Override
	protected void done() {
		getTaskPane().close();
	}

}
