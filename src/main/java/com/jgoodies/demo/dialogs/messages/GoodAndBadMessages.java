package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.internal.JSDLCoreStyleChecks;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Illustrates the guidelines in action.
 */
@Example(name = "Good and Bad")
public final class GoodAndBadMessages extends SamplePanel {

	// Building the Panel *****************************************************

	@Override
	public JComponent buildPanel() {
		// "[145dlu, pref]" makes each column at least 145dlu wide, growing to its preferred width.
		// The row spec gives 17 rows (1 + 8 × 2). Content sits on odd rows, with 7dlu gaps between
		// them, and separators span all 3 columns.
		return new FormBuilder()
				.columns("[145dlu, pref], 3dlu, [145dlu, pref]")
				.rows("f:p, 8*(7dlu, f:p)")
				.padding(Paddings.DLU7)

				.addSeparator("Uninstall").xyw(1, 1, 3)
				.add(button("ShowConfirmUninstallIncorrect")).xy(1, 3)
				.add(button("ShowConfirmUninstallBetter")).xy(3, 3)
				.add(button("ShowConfirmUninstallAlsoBetter")).xy(1, 5)

				.addSeparator("Confirmation").xyw(1, 7, 3)
				.add(button("ShowConfirmation")).xy(1, 9)

				.addSeparator("Error").xyw(1, 11, 3)
				.add(button("ShowError")).xy(1, 13)

				.build();
	}

	// Uninstall **************************************************************

	@Action(
			text = "Uninstall - Incorrect",
			longDescription = "The correct response requires thought.")
	public static void onShowConfirmUninstallIncorrectPerformed(ActionEvent evt) {
		// The result is compared by reference, so the same object passed to the dialog must be
		// used in the comparison.
		Object proceed = "_Uninstall";
		Object result = new MessagePaneBuilder()
				.owner(evt)
				.title("Microsoft SQL Server")
				.mainInstructionText("Uninstall the Setup Support Files?")
				.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is " +
						"dependent on these files. If you uninstall them, this product will be " +
						"broken. You can prevent damage from happening by uninstalling the product first.")
				.showRiskyActionConfirmation(proceed, CommandValue.CANCEL);
		if (result != proceed) {
			return;
		}
	}

	@Action(
			text = "Uninstall - Better",
			longDescription = "Adds \"anyway\" to indicate that the confirmation gives a reason not to continue.")
	public static void onShowConfirmUninstallBetterPerformed(ActionEvent evt) {
		// The reference identity must be kept here as well. A different but equal String would not
		// match.
		Object proceedAnyway = "_Uninstall anyway";
		Object result = new MessagePaneBuilder()
				.owner(evt)
				.title("Microsoft SQL Server")
				.mainInstructionText("Uninstall the Setup Support Files?")
				.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is " +
						"dependent on these files. If you uninstall them, this product will be " +
						"broken. You can prevent damage from happening by uninstalling the product first.")
				.showRiskyActionConfirmation(proceedAnyway, CommandValue.CANCEL);
		if (result != proceedAnyway) {
			return;
		}
	}

	@Action(
			text = "Uninstall - Also Better",
			longDescription = "Yes/No commit buttons force users to at least read the main instruction.")
	public static void onShowConfirmUninstallAlsoBetterPerformed(ActionEvent evt) {
		// This form takes no option labels and returns a boolean instead of the chosen object.
		boolean proceed = new MessagePaneBuilder()
				.owner(evt)
				.title("Microsoft SQL Server")
				.mainInstructionText("Do you want to uninstall the Setup Support Files?")
				.supplementalInstructionText("Microsoft SQL Server 2005 Tools Express Edition is " +
						"dependent on these files. If you uninstall them, this product will be " +
						"broken. You can prevent damage from happening by uninstalling the product first.")
				.showRiskyActionConfirmation();
		if (!proceed) {
			return;
		}
	}

	// Confirmation ***********************************************************

	@Action(
			text = "Nonsense Confirmation",
			longDescription = "Poor main instruction, nonsense commit buttons.")
	public static void onShowConfirmationPerformed(ActionEvent evt) {
		// This deliberately shows poor texts. It mixes a standard NO value with two custom
		// commands, at a preferred width of 295.
		new TaskPaneBuilder<String>()
				.owner(evt)
				.messageType(MessageType.QUESTION_CRITICAL)
				.title("Note")
				.mainInstructionText("Don't you want to lower the reactor control rods?")
				.contentText("The reactor is quite hot again, and the cooling system has a leak.")
				.commitCommands(CommandValue.NO, "_Sure", "_Ask later")
				.preferredWidth(295)
				.showDialog();
	}

	// Error ******************************************************************

	@Action(text = "Nonsense Error",
			longDescription = "Poor main instruction; errors are never OK.")
	public static void onShowErrorPerformed(ActionEvent evt) {
		// The example commits with OK on an error, which the ERRORS_ARE_NEVER_OK check would
		// reject, so that check is suspended until the dialog closes.
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK);
		// The &nbsp; entities in the content text keep those word pairs from being wrapped apart.
		new TaskPaneBuilder<String>()
				.owner(evt)
				.messageType(MessageType.ERROR)
				.title("Please take a note")
				.mainInstructionText("Oops! The reactor control rods cannot be lowered")
				.contentText("<html>Hm, this could be caused by either a loose&nbsp;contact, or the&nbsp;reactor&nbsp;core is&nbsp;about to&nbsp;melt.</html>")
				.commitCommands(CommandValue.OK)
				.verificationText("_Don't show this dialog again")
				.verificationSelected(false)
				.preferredWidth(280)
				.showDialog();
		original.restore();
	}
}
