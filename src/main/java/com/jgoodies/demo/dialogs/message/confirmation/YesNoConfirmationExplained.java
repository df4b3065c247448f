/*
 * Sample that shows a yes/no confirmation whose supplemental instruction gives the reason behind
 * the question, with the same title and texts as the explained general confirmation but no named
 * commands.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Yes/No Confirmation Explained",
		description = "Asks the user if he wants to proceed with an action, and explains "
				+ "any non-obvious reasons why the user might not want to proceed.",
		sources = YesNoConfirmationExplained.class,
		see = {MessagePaneBuilder.class},
		dialog = true)

public final class YesNoConfirmationExplained implements DialogSample {

	/*
	Shows a modal yes/no confirmation with a supplemental instruction;
	the returned proceed flag is not used here.
	 */

	@Override public void showDialog(EventObject evt) {
		// Only the show call differs from the explained general confirmation:
		// showConfirmationReturnProceed takes no arguments, so no proceed label or CLOSE command
		// is supplied here.
		new MessagePaneBuilder().owner(evt)
		                        .title("Sample Install")
		                        .mainInstructionText("Restart Windows now?")
		                        .supplementalInstructionText(
				                        "To finish installing this sample, you need to restart your computer.")
		                        .showConfirmationReturnProceed();
	}
}
