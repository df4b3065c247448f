/*
 * Asks for a zip code in a single-line field with an explicit column count, and prints it unless
 * the dialog returns null.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Single Line Text with Columns",
		description = "Enter a zip code in a text field that specifies the columns.",
		sources = InputSingleLineTextWithColumns.class,
		dialog = true)
public final class InputSingleLineTextWithColumns implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The initial value is null, and 8 sets the field's width in columns. The variable name
		// "name" holds the zip code.
		String name = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your zip code")
				.showSingleLineTextInputDialog(null, 8);
		// A null result skips the print.
		if (name != null) {
			System.out.println("Your zip code is " + name);
		}
	}
}
