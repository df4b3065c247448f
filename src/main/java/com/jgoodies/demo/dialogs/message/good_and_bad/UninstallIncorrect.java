/*
 * Builds the same uninstall confirmation as the improved variants, but the proceed command is
 * labelled with the bare action while the supplemental text argues against it. The chosen command
 * comes back as an Object.
 */
package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.EventObject;

/**
 * An incorrect question dialog with a confirmation command.
 *
 * @see UninstallBetter demonstrates a better confirmation
 * @see UninstallAlsoBetter demonstrates a better confirmation
 */
@Sample.Example(
	name="Uninstall - Incorrect",
	description="The correct response requires thought.",
	sources=UninstallIncorrect.class,
	dialog=true)
public final class UninstallIncorrect implements DialogSample {
	
	@Override
	public void showDialog(EventObject evt) {
		// This one instance is passed as the proceed command and is also used to recognise that
		// command in the result.
		Object proceed = "_Uninstall";
		Object result = new MessagePaneBuilder()
			.owner(evt)
			.title("Microsoft SQL Server")
			.mainInstructionText("Uninstall the Setup Support Files?")
			.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is dependent on these files. If you uninstall them, this product will be broken. You can prevent damage from happening by uninstalling the product first.")
			.showRiskyActionConfirmation(proceed, CommandValue.CANCEL);
		// Compared by reference, so a result of CANCEL or anything else leaves the method here.
		if (result != proceed) {
			return;
		}
	}

}
