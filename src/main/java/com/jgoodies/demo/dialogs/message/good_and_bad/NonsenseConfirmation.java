package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.MessageType;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;

import java.util.EventObject;

/**
 * A poor confirmation dialog with an unhelpful title 
 * and insufficient main instruction and commit buttons.
 * 
 * @see UninstallBetter demonstrates a better confirmation
 * @see UninstallAlsoBetter demonstrates another improved confirmation
 * @see UninstallIncorrect demonstrates another poor confirmation
 * @see NonsenseError demonstrates a poor error
 */
@Sample.Example(
	name="Nonsense Confirmation",
	description="Poor title, main instruction, and commit buttons.",
	sources=NonsenseConfirmation.class,
	dialog=true)
public final class NonsenseConfirmation implements DialogSample {
	
	/**
	 * Shows a deliberately poor confirmation: vague title, a negated question as main instruction,
	 * and commit labels that do not say what happens.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The width of 295 is a fixed preferred width for this dialog; the builder is discarded
		// once the dialog has been shown.
		new TaskPaneBuilder()
			.owner(evt)
			.messageType(MessageType.QUESTION_CRITICAL)
			.title("Note")                        // bad: the title does not provide a helpful context  
			.mainInstructionText("Don't you want to lower the reactor control rods?")    // bad: don't use a question as main instruction
			.contentText("The reactor is quite hot again, and the cooling system has a leak.")
			.commitCommands(CommandValue.NO, "_Sure", "_Ask later") // bad: should not provide confirmation commands
			.preferredWidth(295)
			.showDialog();
	}

}
