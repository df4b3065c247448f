/*
 * Swing action that flips the given worker's paused flag on each click and relabels itself,
 * starting as Pause and reading Resume while paused.
 */
package com.jgoodies.demo.dialogs.progess;

import com.jgoodies.common.jsdl.action.AbstractMnemonicAction;
import com.jgoodies.dialogs.core.CommandValue;

import java.awt.event.ActionEvent;

/**
 * Toggles the paused state.
 *
 */
public final class PauseContinueAction extends AbstractMnemonicAction {

	private final ProgressWorker worker;


	public PauseContinueAction(ProgressWorker worker) {
		super(CommandValue.PAUSE.getMarkedText());
		this.worker = worker;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The flag is read back after toggling, so the label always matches the state just set.
		worker.setPaused(!worker.isPaused());
		String newText = worker.isPaused()
				? CommandValue.RESUME.getMarkedText()
				: CommandValue.PAUSE.getMarkedText();
		setName(newText);
	}

}
