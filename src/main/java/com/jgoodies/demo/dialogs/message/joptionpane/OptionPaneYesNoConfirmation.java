package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

/**
 * Sample that shows the restart question with JOptionPane's standard Yes and No buttons.
 */
@Sample.Example(name = "JOptionPane Yes/No Confirmation",
         description	= "Wrong icon (question mark is for help), no details.",
         dialog	= true
)
public final class OptionPaneYesNoConfirmation implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// This overload defaults the message type to QUESTION_MESSAGE, which gives the
		// question-mark icon the description objects to.
		JOptionPane.showConfirmDialog(JSDLUtils.getWindowFor(evt),
				"Do you want to restart Windows now?",
				"Sample Install",
				JOptionPane.YES_NO_OPTION
		);

	}
}
