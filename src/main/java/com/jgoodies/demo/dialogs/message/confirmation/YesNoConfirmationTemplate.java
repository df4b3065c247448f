/*
 * Sample that shows the yes/no confirmation with placeholder texts for just the title and main
 * instruction. The main-instruction question check is ignored before the builder chain, and the
 * saved configuration is restored after the show call returns.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;

import java.util.EventObject;

@Sample.Example(name = "Yes/No Confirmation - Template",
		description = "Shows templates for the title, and main instruction.",
		sources = YesNoConfirmationTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class YesNoConfirmationTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// Capture the configuration first: it is the only handle used to undo the ignore, and it
		// must exist before the placeholder texts reach the builder.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks a question to determine if the user wants to proceed>")
		                        .showConfirmationReturnProceed();
		// Last step, after the dialog call has returned, so the check stays ignored through the
		// whole call and is back in force afterwards.
		original.restore();
	}

}
