package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.common.jsdl.check.StyleCheckConfiguration;
import com.jgoodies.common.jsdl.check.StyleChecker;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.JSDLCoreStyleChecks;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * A poor error dialog with an unhelpful title, insufficient main instruction,
 * an ambiguous command name, and a verification check box.
 * 
 * @see NonsenseConfirmation demonstrates a poor confirmation
 */
@Sample.Example(
	name="Nonsense Error",
	description="Poor title, main instruction, and wrong command name; " + 
                "errors are never OK.",
	sources=NonsenseError.class,
	dialog=true)
public final class NonsenseError implements DialogSample {
	
	/**
	 * Shows a deliberately poor error dialog that would otherwise violate the errors-are-never-OK
	 * style check.
	 */
	@Override
	public void showDialog(EventObject evt) {
		/*
		 * This dialog intentionally uses the OK command for an error,
		 * so the corresponding style check is ignored while it is shown.
		 */
		StyleCheckConfiguration original = StyleChecker.ignore(JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK);
		// Built only after the check is suppressed, so the OK command below is accepted while this
		// dialog is displayed.
		new TaskPaneBuilder()
			.owner(evt)
			.messageType(MessageType.ERROR)
			.title("Please take a note")                // bad: not helpful
			.mainInstructionText("Oops! The reactor control rods cannot be lowered") // bad: not very helpful
			.contentText("<html>Hm, this could be caused by either a loose&nbsp;contact, or the&nbsp;reactor&nbsp;core is&nbsp;about to&nbsp;melt.</html>")
			.commitCommands(CommandValue.OK)         // bad: OK is ambiguous
			.verificationText("_Don't show this dialog again") // bad: checkbox
			.verificationSelected(false)
			.preferredWidth(280)
			.showDialog();
		// Reinstates the configuration captured before the ignore, so later dialogs are checked
		// again; it must run after the dialog is shown.
		original.restore();
	}

}
