/*
 * Asks for an email in a single-line field that shows prompt text, and prints it unless the dialog
 * returns null.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Single Line Text with Prompt",
		description = "Enter an email in a text field that shows a prompt text.",
		sources = InputSingleLineTextWithPrompt.class,
		dialog = true)
public final class InputSingleLineTextWithPrompt implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The first argument, the initial value, is null, so the field starts empty. The second
		// string is the prompt shown in that empty field.
		String name = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your email")
				.showSingleLineTextInputDialog(null, "username@company.com");
		// A null result skips the print.
		if (name != null) {
			System.out.println("Your email is " + name);
		}
	}
}
