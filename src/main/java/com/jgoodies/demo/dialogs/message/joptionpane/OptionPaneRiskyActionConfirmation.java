/*
 * Asks for confirmation before formatting a volume, using JOptionPane.showConfirmDialog with Yes
 * and No buttons and the warning icon.
 */
package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

@Sample.Example(name = "JOptionPane Risky Action Confirmation",
         description	= "Wrong icon (question mark is for help), no details.",
         dialog	= true
)
public final class OptionPaneRiskyActionConfirmation implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// Used in both message and title: "F:" gives "Are you sure you want to format volume F:?"
		// and the title "Format F:".
		String volumeName = "F:";

		// The null icon makes JOptionPane use the default icon for WARNING_MESSAGE; the returned
		// option is discarded, so either answer just closes the dialog.
		JOptionPane.showConfirmDialog(JSDLUtils.getWindowFor(evt),
				String.format("Are you sure you want to format volume %s?", volumeName),
				String.format("Format %s", volumeName),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null
		);

	}
}
