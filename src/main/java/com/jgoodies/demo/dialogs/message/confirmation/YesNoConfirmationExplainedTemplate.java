/*
 * Sample that shows the explained yes/no confirmation with placeholder texts for title, main
 * instruction and supplemental instruction. Before the builder runs, the main-instruction question
 * check is ignored and the prior configuration kept. After showConfirmationReturnProceed returns,
 * that configuration is restored, so the check is off for the span of this dialog.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;

import java.util.EventObject;

@Sample.Example(name = "Yes/No Confirmation Explained - Template",
		description = "Shows templates for the title, main instruction, and supplemental instruction.",
		sources = YesNoConfirmationExplainedTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)

public final class YesNoConfirmationExplainedTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// The ignore call changes static StyleChecker state, which is why its returned
		// configuration is kept for the restore below.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks a question to determine if the user wants to proceed>")
		                        .supplementalInstructionText(
				                        "<Explains any non-obvious reasons why the user might not want to proceed>")
		                        .showConfirmationReturnProceed();
		// Restores the configuration captured before the dialog, ending the span in which the
		// check is ignored.
		original.restore();
	}
}
