/*
 * Shows an error dialog that names a folder the user can't access but gives no supplemental
 * instruction about what to do next.
 */
package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A dialog that says what happened but doesn't explain what the user should do.
 */
@Sample.Example(
		name = "Error Unexplained",
		description = "Says what happened but does not explain what the user should do.",
		sources = ErrorUnexplained.class,
		dialog = true)
public final class ErrorUnexplained implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The doubled backslash is a Java escape, so the name shown is C:\My Pictures.
		String objectName = "C:\\My Pictures";

		// The %s in the main instruction receives objectName, which appears inside quotes.
		new MessagePaneBuilder()
				.owner(evt)
				.title("Folder Access")
				.mainInstructionText(
						"You don't have permission to access \"%s\"", objectName)
				.showError();
	}

}
