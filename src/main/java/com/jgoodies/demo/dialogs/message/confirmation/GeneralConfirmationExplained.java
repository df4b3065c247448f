/*
 * Sample that shows a confirmation with a question as main instruction plus a supplemental
 * instruction giving the reason the user might hold off, offering a custom proceed command and a
 * close command instead of cancel.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.EventObject;

@Sample.Example(name = "General Confirmation Explained",
		description = "Asks the user if he wants to proceed with an action, and explains "
				+ "any non-obvious reasons why the user might not want to proceed.",
		sources = GeneralConfirmationExplained.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class GeneralConfirmationExplained implements DialogSample {

	/*
	Shows a modal confirmation with a supplemental instruction,
	a custom proceed command and Close.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// Typed as Object because showConfirmation accepts the proceed command as an Object; a
		// string here serves as its label.
		final Object action = "_Restart Windows now";
		// The supplemental text is what separates this sample from the plain general confirmation,
		// and CommandValue.CLOSE takes the place of CANCEL as the declining command.
		new MessagePaneBuilder().owner(evt)
		                        .title("Sample Install")
		                        .mainInstructionText("Restart Windows now?")
		                        .supplementalInstructionText(
				                        "To finish installing this sample, you need to restart your computer.")
		                        .showConfirmation(
				                        action,
				                        CommandValue.CLOSE
		                        );
	}
}
