/*
 * Sample that shows the plain risky action confirmation with placeholder texts for just the title
 * and main instruction. It turns off the main-instruction question check, shows the dialog, then
 * restores the saved check configuration, in that order.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;

import java.util.EventObject;

@Sample.Example(name = "Risky Action Confirmation - Template",
		description = "Shows templates for the title, and main instruction.",
		sources = RiskyActionConfirmationTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class RiskyActionConfirmationTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// Saving the returned configuration is what allows the exact earlier state to be restored
		// below.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks the user if he wants to proceed with an action>")
		                        .showRiskyActionConfirmation();
		// Reached after showRiskyActionConfirmation returns, so the check stayed ignored for the
		// whole time the placeholder texts were in use.
		original.restore();
	}
}
