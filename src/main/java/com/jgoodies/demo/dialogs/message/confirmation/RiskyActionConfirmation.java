/*
 * Sample that shows a risky action confirmation whose main instruction asks about deleting a
 * folder but gives no explanation of the risk.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Risky Action Confirmation",
		description = "Asks the user if he wants to proceed with a risky action "
				+ "but does not explain the risk.",
		sources = RiskyActionConfirmation.class,
		see = {MessagePaneBuilder.class},
		dialog = true)

public final class RiskyActionConfirmation implements DialogSample {
	@Override
	public void showDialog(EventObject evt) {
		// The %s in the main instruction receives the following argument, giving: Are you sure you
		// want to delete the folder "My Picture" and all subfolders?
		new MessagePaneBuilder().owner(evt)
		                        .title("Delete Folder")
		                        .mainInstructionText(
				                        "Are you sure you want to delete the folder \"%s\" and all subfolders?",
				                        "My Picture")
		                        .showRiskyActionConfirmation();
	}
}
