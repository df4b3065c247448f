/*
 * Sample that shows the explained risky action confirmation with placeholder texts for title, main
 * instruction and supplemental instruction; showRiskyActionConfirmation takes no command
 * arguments. The main-instruction question check is ignored around the show call, and the
 * configuration returned by the ignore call is restored afterwards.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;

import java.util.EventObject;

@Sample.Example(name = "Risky Action Confirmation Explained - Template",
		description = "Shows templates for the title, main instruction, and supplemental instruction.",
		sources = RiskyActionConfirmationExplainedTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class RiskyActionConfirmationExplainedTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// The returned configuration is the state to go back to; it must be captured here, before
		// the builder chain runs.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks the user if he wants to proceed with an action>")
		                        .supplementalInstructionText(
				                        "<Explains any non-obvious reasons why the user might not want to proceed>")
		                        .showRiskyActionConfirmation();
		// Puts the check back once the dialog call has returned, because the ignore call acts on
		// the static StyleChecker rather than on this one dialog.
		original.restore();
	}
}
