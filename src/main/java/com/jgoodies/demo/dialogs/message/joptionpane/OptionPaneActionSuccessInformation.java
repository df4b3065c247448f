package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.util.EventObject;

import javax.swing.JOptionPane;

/**
 * Sample that shows a plain JOptionPane success message; the annotation's description lists its
 * flaws, so the dialog text and type are kept as they are on purpose.
 */
@Sample.Example(name = "JOptionPane Action Success Information",
         description	= "Poor main instruction font, old style layout.",
         dialog	= true
)
public final class OptionPaneActionSuccessInformation implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// The window found for the triggering event is the owner, so the modal dialog is centered
		// on and blocks that window.
		JOptionPane.showMessageDialog(JSDLUtils.getWindowFor(evt),
				"Thunderbird installed new updates",
				"Thunderbird Install",
				JOptionPane.INFORMATION_MESSAGE
		);

	}
}
