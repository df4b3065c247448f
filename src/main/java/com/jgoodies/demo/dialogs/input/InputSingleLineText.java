/*
 * Asks for a first name in a single-line field that starts with fixed text, and prints the entered
 * name unless the dialog returns null.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Single Line Text",
		description = "Enter a name in a text field.",
		sources = InputSingleLineText.class,
		dialog = true)
public final class InputSingleLineText implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		String name = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your first name")
				.showSingleLineTextInputDialog("Initial value");
		// Null is the only result that is filtered; an empty string would still be printed.
		if (name != null) {
			System.out.println("Your name is " + name);
		}
	}
}
