package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecks;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Illustrates the appropriate texts for general application confirmations.
 */
public final class Confirmations extends SamplePanel {

	@Override
	public JComponent buildPanel() {
		// Buttons use odd cells only: x 1 and 3 and y 1 and 3 for the 2 by 2 grid.
		return new SamplePanelBuilder().actionProvider(this)
			.columns(2)
			.rows(2)

			.addButton("ShowConfirmationSimple").xy(1, 1)
			.addButton("ShowConfirmationExplained").xy(3, 1)
			.addButton("ShowYesNoConfirmationSimple").xy(1, 3)
			.addButton("ShowYesNoConfirmationExplained").xy(3, 3)

			.build();
	}

	@Action(
			text = "General Confirmation",
			longDescription = "Asks the user if he wants to proceed with an action.")
	public static void onShowConfirmationSimpleExamplePerformed(ActionEvent evt) {
		// The chosen option is discarded, because this only shows the wording. The array pairs a
		// custom commit label with the standard cancel value.
		new MessagePaneBuilder()
			.owner(evt)
			.title("Fakeclipse")
			.mainInstructionText("Close all tabs?")
			.showConfirmation(new Object[] { "_Close tabs", CommandValue.CANCEL });
	}

	@Action(
			text = "General Confirmation",
			longDescription = "Asks the user if he wants to proceed with an action.")
	public static void onShowConfirmationSimpleTemplatePerformed(ActionEvent evt) {
		// The placeholder main instruction is not phrased as a question, so the question-message
		// style check is switched off for this dialog only. ignore returns the previous
		// configuration, which is put back after the dialog.
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder()
			.owner(evt)
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Asks a question to determine if the user wants to proceed>")
			.showConfirmation(new Object[] { "_Proceed option", CommandValue.CANCEL });
		// Restore the configuration only after the dialog has been shown; otherwise the
		// placeholder text would trigger the check.
		original.restore();
	}

	@Action(
			text = "General Confirmation Explained",
			longDescription = "Asks the user if he wants to proceed and explains why this is asked.")
	public static void onShowConfirmationExplainedExamplePerformed(ActionEvent evt) {
		// This uses the varargs form, with CLOSE rather than CANCEL as the second command.
		Object restart = "_Restart Windows now";
		new MessagePaneBuilder()
			.owner(evt)
			.title("Sample Install")
			.mainInstructionText("Restart Windows now?")
			.supplementalInstructionText(
					"To finish installing this sample, you need to restart your computer.")
			.showConfirmation(restart, CommandValue.CLOSE);
	}

	@Action(
			text = "General Confirmation Explained",
			longDescription = "Asks the user if he wants to proceed and explains why this is asked.")
	public static void onShowConfirmationExplainedTemplatePerformed(ActionEvent evt) {
		// The check is suspended for the placeholder text, just as in the simple template.
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder()
			.owner(evt)
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Asks a question to determine if the user wants to proceed>")
			.supplementalInstructionText("<Explains any non-obvious reasons why the user might not want to proceed>")
			.showConfirmation(new Object[] { "_Proceed option", CommandValue.CLOSE });
		original.restore();
	}

	@Action(
			text = "Yes/No Confirmation",
			longDescription = "Asks the user if he wants to proceed with an action.")
	public static void onShowYesNoConfirmationSimpleExamplePerformed(ActionEvent evt) {
		// This is the yes/no form. The proceed result is ignored in this example.
		new MessagePaneBuilder()
			.owner(evt)
			.title("Fakeclipse")
			.mainInstructionText("Restart Windows now?")
			.showConfirmationReturnProceed();
	}

	@Action(
			text = "Yes/No Confirmation",
			longDescription = "Asks the user if he wants to proceed with an action.")
	public static void onShowYesNoConfirmationSimpleTemplatePerformed(ActionEvent evt) {
		// The check is suspended because the template's main instruction is not a question.
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder()
			.owner(evt)
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Asks a question to determine if the user wants to proceed>")
			.showConfirmationReturnProceed();
		original.restore();
	}

	@Action(
			text = "Yes/No Confirmation Explained",
			longDescription = "Asks the user if he wants to proceed and explains why this is asked.")
	public static void onShowYesNoConfirmationExplainedExamplePerformed(ActionEvent evt) {
		new MessagePaneBuilder()
			.owner(evt)
			.title("Sample Install")
			.mainInstructionText("Restart Windows now?")
			.supplementalInstructionText(
					"To finish installing this sample, you need to restart your computer.").showConfirmationReturnProceed();
	}

	@Action(
			text = "Yes/No Confirmation Explained",
			longDescription = "Asks the user if he wants to proceed and explains why this is asked.")
	public static void onShowYesNoConfirmationExplainedTemplatePerformed(ActionEvent evt) {
		// The check is suspended around this dialog and restored right after it.
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES);
		new MessagePaneBuilder()
			.owner(evt)
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Asks a question to determine if the user wants to proceed>")
			.supplementalInstructionText("<Explains any non-obvious reasons why the user might not want to proceed>")
			.showConfirmationReturnProceed();
		original.restore();
	}
}
