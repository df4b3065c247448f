/*
 * Sample that shows the explained general confirmation with angle-bracketed placeholder texts
 * describing what each part should say. A style check that expects the main instruction to be a
 * question is switched off just before the dialog is built. It is switched back afterwards through
 * the configuration object that the ignore call returns, so the two calls must stay paired around
 * the show call.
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

@Sample.Example(name = "General Confirmation Explained - Template",
		description = "Shows templates for the title, main instruction, supplemental instruction, and commands.",
		sources = GeneralConfirmationExplainedTemplate.class,
		see = {MessagePaneBuilder.class},
		dialog = true)
public final class GeneralConfirmationExplainedTemplate implements DialogSample {

	/*
	The template texts are no questions, so the main instruction
	question check is ignored while the dialog is shown.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// ignore returns the configuration in effect before the change, which is kept so it can be
		// put back.
		final StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder().owner(evt)
		                        .title("<Command Name or Application Name>")
		                        .mainInstructionText(
				                        "<Asks a question to determine if the user wants to proceed>")
		                        .supplementalInstructionText(
				                        "<Explains any non-obvious reasons why the user might not want to proceed>")
		                        .showConfirmation(
				                        "_Proceed option",
				                        CommandValue.CLOSE
		                        );
		// Runs after showConfirmation returns, putting the saved configuration back so later
		// dialogs are checked as before.
		original.restore();
	}
}
