package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

/**
 * Sample that shows a virtual-memory warning through JOptionPane with only a main message and no
 * supporting explanation.
 */
@Sample.Example(name = "JOptionPane Imminent Problem Warning",
         description	= "Does not explain the condition.",
         dialog	= true
)
public final class OptionPaneImminentProblemWarning implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// The text matches ImminentProblemWarningExplained so the two renderings can be compared
		// side by side.
		JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
				"Close programs to prevent system failure",
				"Windows",
				JOptionPane.WARNING_MESSAGE
		);

	}
}
