/*
 * Asks for an address in a multi-line text area with no initial text, and prints it unless the
 * dialog returns null.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Multi-line Text",
		description = "Enter an address in a text area.",
		sources = InputMultilineText.class,
		dialog = true)
public final class InputMultilineText implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		String address = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your address")
				.showMultiLineTextInputDialog(null);
		// A null result means no value came back, so nothing is printed.
		if (address != null) {
			System.out.println("Your address is " + address);
		}
	}
}
