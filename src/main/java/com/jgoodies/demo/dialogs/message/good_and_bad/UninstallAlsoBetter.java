package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A confirmation dialog that demonstrates how to force the user to read the main instruction.
 * 
 * @see UninstallBetter demonstrates a better confirmation
 * @see UninstallIncorrect demonstrates a poor confirmation
 */
@Sample.Example(
	name="Uninstall - Also Better",
	description="Yes/No commit buttons force users to at least read the main instruction.",
	sources=UninstallAlsoBetter.class,
	dialog=true)
public final class UninstallAlsoBetter implements DialogSample {
	
	/**
	 * Relies on Yes/No commit buttons, so users must read the question to choose correctly.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The boolean result is true only when the user chooses to proceed with the risky action.
		boolean proceed = new MessagePaneBuilder()
			.owner(evt)
			.title("Microsoft SQL Server")
			.mainInstructionText("Do you want to uninstall the Setup Support Files?")
			.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is dependent on these files. If you uninstall them, this product will be broken. You can prevent damage from happening by uninstalling the product first.")
			.showRiskyActionConfirmation();
		// Declining or closing the dialog ends here; a real handler would uninstall after this
		// check.
		if (!proceed) {
			return;
		}
	}

}
