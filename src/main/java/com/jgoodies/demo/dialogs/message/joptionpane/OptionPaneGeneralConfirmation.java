/*
 * Asks whether to restart now through JOptionPane.showOptionDialog, showing two custom buttons
 * next to the question icon, and ignores which one the user picks.
 */
package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

@Sample.Example(name = "JOptionPane General Confirmation",
         description	= "Wrong icon (question mark is for help), no details.",
         dialog	= true
)
public final class OptionPaneGeneralConfirmation implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// Declared as Object so that the same reference serves as an entry in the options array
		// and as the initial value, which makes this the preselected button.
		Object restart = "Restart Windows now";

		// Because the options array is non-null, its two entries replace the buttons
		// YES_NO_CANCEL_OPTION would give: the restart label and the text of CommandValue.CLOSE.
		// The null icon means the default icon for QUESTION_MESSAGE.
		JOptionPane.showOptionDialog(JSDLUtils.getWindowFor(evt),
				"Do you want to restart Windows now?",
				"Sample Install",
				JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,
				new Object[]{restart, CommandValue.CLOSE.getText()},
				restart
		);

	}
}
