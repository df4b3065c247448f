/*
 * Shows a rename-conflict error through JOptionPane.showMessageDialog, with the error icon and a
 * single OK button, owned by the window found for the triggering event.
 */
package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

@Sample.Example(name = "JOptionPane Error",
         description	= "Wrong main instruction font, wrong commit button (errors are never OK); does not say what the user should to to proceed.",
         dialog	= true
)
public final class OptionPaneError implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// Substituted for %s below, so "Pictures" gives: Can't rename "Pictures" because a file or
		// folder with that name already exists.
		String objectName = "Pictures";

		// The escaped quotes in the format string put literal quotation marks around the object
		// name.
		JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
				String.format("Can't rename \"%s\" because a file or folder with that name already exists", objectName),
				"File and Folder Rename",
				JOptionPane.ERROR_MESSAGE
		);

	}
}
