/*
 * Sample that opens the standard exit confirmation tied to a shared verification option, and
 * leaves that option's selection as it was. The selection is read before the dialog and written
 * back after it, so a toggle the user makes in the dialog does not carry over past this sample.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.BasicVerification;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Exit Confirmation",
		description = "A modal dialog that asks the user if he wants to exit the application.",
		sources = ExitConfirmation.class,
		see = {StandardPaneBuilder.class},
		dialog = true)
public final class ExitConfirmation implements DialogSample {

	/*
	Shows the exit confirmation with the CONFIRM_EXIT verification
	and restores the verification's previous selection afterwards.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// Saved first because the verification handed to the dialog is shared static state that
		// the dialog may change.
		boolean oldValue = BasicVerification.CONFIRM_EXIT.isSelected();
		new StandardPaneBuilder().owner(evt).showExitConfirmation(
				BasicVerification.CONFIRM_EXIT
		);
		// Written back only after the show call returns, so any selection made in the dialog is
		// discarded.
		BasicVerification.CONFIRM_EXIT.setSelected(oldValue);
	}

}
