/*
 * Sample that shows the general confirmation layout with placeholder texts for title, main
 * instruction and proceed command, keeping cancel as the declining command. The main-instruction
 * question check is ignored for the duration: the configuration returned by the ignore call is
 * saved and restored once the dialog call comes back.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;

import java.util.EventObject;

@Sample.Example(name = "General Confirmation - Template",
		description = "Shows templates for the title, main instruction, and commands.",
		sources = GeneralConfirmationTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class GeneralConfirmationTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */

	@Override
	public void showDialog(EventObject evt) {
		// Placed before the builder chain so the check is already off when the texts are set and
		// shown.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks a question to determine if the user wants to proceed>")
		                        .showConfirmation(
				                        "_Proceed option",
				                        CommandValue.CANCEL
		                        );
		// StyleChecker.ignore is static, so the changed configuration is not scoped to this
		// dialog; this call puts the saved one back.
		original.restore();
	}

}
