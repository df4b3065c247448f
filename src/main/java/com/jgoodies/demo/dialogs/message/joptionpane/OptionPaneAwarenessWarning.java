/*
 * Shows a fixed low-battery warning as a sample in the JOptionPane group, using the standard Swing
 * message dialog with the warning icon.
 */
package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

@Sample.Example(name = "JOptionPane Awareness Warning",
         description	= "Wrong commit button (the condition is not OK); does not explain the condition.",
         dialog	= true
)
public final class OptionPaneAwarenessWarning implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// The dialog is modal and owned by the window that JSDLUtils.getWindowFor returns for the
		// event; it offers a single OK button and returns nothing.
		JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
				"Change your battery or switch to outlet power immediately",
				"Low Battery",
				JOptionPane.WARNING_MESSAGE
		);

	}
}
