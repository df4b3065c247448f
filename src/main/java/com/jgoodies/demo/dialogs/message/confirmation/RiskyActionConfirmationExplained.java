/*
 * Sample that shows a risky action confirmation for formatting a volume, with a supplemental
 * instruction stating what is lost and what to do first.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Risky Action Confirmation Explained",
		description = "Asks the user if he wants to proceed with a risky "
				+ "action and explains the risk.",
		sources = RiskyActionConfirmationExplained.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class RiskyActionConfirmationExplained implements DialogSample {

	/*
	Shows a risky action confirmation whose supplemental instruction explains the risk.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// Held in one variable because both the title and the main instruction insert it through
		// %s, so the two texts always name the same volume.
		final String volumeName = "F:";
		// With F: the title reads Format F: and the main instruction Are you sure you want to
		// format volume F:? The supplemental text is what makes this the explained variant.
		new MessagePaneBuilder().owner(evt)
		                        .title("Format %s", volumeName)
		                        .mainInstructionText("Are you sure you want to format volume %s?",
		                                             volumeName)
		                        .supplementalInstructionText(
				                        "Formatting this volume will erase all data on it. "
						                        + "Back up any data you want to keep before formatting.")
		                        .showRiskyActionConfirmation();
	}

}
