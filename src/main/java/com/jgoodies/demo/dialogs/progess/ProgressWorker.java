package com.jgoodies.demo.dialogs.progess;

import com.jgoodies.dialogs.core.pane.task.TaskPaneWorker;

import java.util.List;

/**
 * Increments the progress value by one after a short delay,
 * until 100% progress is reached
 * and publishes the current progress percentage value.
 */
public class ProgressWorker extends TaskPaneWorker<Object, Integer> {

	private final int delayMillis;
	private boolean paused = false;


	public ProgressWorker(int delayMillis) {
		this.delayMillis = delayMillis;
	}

	boolean isPaused() {
		return paused;
	}

	void setPaused(boolean b) {
		paused = b;
	}


	@Override
	protected Object doInBackground() throws Exception {
		// Publishes 0 to 99 and never 100. The run takes 100 steps of delayMillis each, so 100 ms
		// gives about ten seconds unpaused.
		int progress = 0;
		while (progress < 100) {
			if (isCancelled()) {
				break;
			}
			Thread.sleep(delayMillis);
			publish(progress);
			// While paused, the same value is still published after each delay, and cancellation
			// is still checked.
			if (!paused) {
				progress++;
			}
		}
		return null;
	}

	@Override
	protected void process(List<Integer> chunks) {
		// Only the newest value of a batch is shown. Earlier values in the batch are already out
		// of date.
		Integer lastValue = chunks.get(chunks.size() - 1);
		int progressValue = lastValue.intValue();
		getTaskPane().setProgressValue(progressValue);
	}

	@Override
	protected void done() {
		getTaskPane().close();
	}

}
