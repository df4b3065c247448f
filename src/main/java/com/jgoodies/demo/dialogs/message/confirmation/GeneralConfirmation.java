/*
 * Sample that builds a confirmation from scratch with the message pane builder: a title, a main
 * instruction phrased as a question, and two commands.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.EventObject;

@Sample.Example(name = "General Confirmation",
		description = "Asks the user if he wants to proceed with an action.",
		sources = GeneralConfirmation.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class GeneralConfirmation implements DialogSample {

	/*
	Shows a modal confirmation with a custom proceed command and Cancel.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// The first showConfirmation argument is the label of the proceed command; the second is
		// the predefined command for declining, here CANCEL. Any result of the call is not used.
		new MessagePaneBuilder().owner(evt)
		                        .title("Fakeclipse")
		                        .mainInstructionText("Close all tabs?")
		                        .showConfirmation(
				                        "_Close tabs",
				                        CommandValue.CANCEL
		                        );
	}

}
