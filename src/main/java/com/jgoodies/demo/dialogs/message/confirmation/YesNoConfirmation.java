/*
 * Sample that shows a yes/no confirmation with a title and a question as main instruction, using
 * the builder's proceed-returning variant.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Yes/No Confirmation",
		description = "Asks the user if he wants to proceed with an action.",
		sources = YesNoConfirmation.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class YesNoConfirmation implements DialogSample {

	/*
	Shows a modal yes/no confirmation; the returned proceed flag is not used here.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// No command arguments are given to showConfirmationReturnProceed, unlike the
		// showConfirmation calls that name a proceed and a declining command.
		new MessagePaneBuilder().owner(evt)
		                        .title("Fakeclipse")
		                        .mainInstructionText("Restart Windows now?")
		                        .showConfirmationReturnProceed();
	}

}
