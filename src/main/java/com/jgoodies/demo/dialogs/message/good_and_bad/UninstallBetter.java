/*
 * Shows a risky-action confirmation whose proceed command has a custom label and whose other
 * command is CommandValue.CANCEL, then checks which one the dialog returned. The label object
 * itself is the token for the proceed choice.
 */
package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;

import java.util.EventObject;

/**
 * A slightly improved confirmation dialog with a customized command name for proceeding.
 *
 * @see UninstallAlsoBetter demonstrates another improved confirmation
 * @see UninstallIncorrect demonstrates a poor confirmation
 */
@Sample.Example(
	name="Uninstall - Better",
	description="Adds \"anyway\" to indicate that the confirmation gives a reason not to continue.",
	sources=UninstallBetter.class,
	dialog=true)
public final class UninstallBetter implements DialogSample {
	
	@Override
	public void showDialog(EventObject evt) {
		// Kept in a local so that the same instance is passed to the dialog and later compared
		// against its result.
		Object proceedAnyway = "_Uninstall anyway";
		Object result = new MessagePaneBuilder()
			.owner(evt)
			.title("Microsoft SQL Server")
			.mainInstructionText("Uninstall the Setup Support Files?")
			.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is dependent on these files. If you uninstall them, this product will be broken. You can prevent damage from happening by uninstalling the product first.")
			.showRiskyActionConfirmation(proceedAnyway, CommandValue.CANCEL);
		// Identity comparison: only this very object counts as proceeding, so CommandValue.CANCEL
		// or any other result returns early.
		if (result != proceedAnyway) {
			return;
		}
	}

}
