package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A dialog that explains an error by saying what happened, why it happened,
 * and what the user should do.
 */
@Sample.Example(
		name = "Error Explained (Recommended)",
		description = "Explains what happened, why it happened, and what the user should do.",
		sources = ErrorExplained.class,
		dialog = true)
public final class ErrorExplained implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		String objectName = "Pictures";

		// The object name fills the %s in the main instruction, so the text reads Can't rename
		// "Pictures" because a file or folder with that name already exists.
		new MessagePaneBuilder()
				.owner(evt)
				.title("File and Folder Rename")
				.mainInstructionText(
						"Can't rename \"%s\" because a file or folder with that name already exists", objectName)
				.supplementalInstructionText(
						"Specify a different name.")
				.showError();
	}

}
