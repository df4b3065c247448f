/*
 * Same address prompt as the plain multi-line sample, but the text area is sized by explicit
 * arguments.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Multi-line Text with Columns",
		description = "Enter an address in a text area that uses "
				+ "custom number of columns.",
		sources = InputMultilineTextWithColumns.class,
		dialog = true)
public final class InputMultilineTextWithColumns implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The null initial text is followed by 40 and 5, which set the text area's size instead of
		// the builder's default.
		String address = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your address")
				.showMultiLineTextInputDialog(null, 40, 5);
		// A null result skips the print.
		if (address != null) {
			System.out.println("Your address is " + address);
		}
	}
}
