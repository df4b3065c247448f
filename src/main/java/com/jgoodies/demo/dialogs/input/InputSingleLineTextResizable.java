/*
 * Single-line name prompt like the plain sample, but with a small preferred width and a dialog the
 * user can resize.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;
import com.jgoodies.dialogs.core.PreferredWidth;

import java.util.EventObject;

@Sample.Example(
		name="Single Line Text, Small, Resizable",
		description = "Enter a name in a text field with a custom width "
				+ "and a resizable dialog.",
		sources = InputSingleLineTextResizable.class,
		dialog = true)
public final class InputSingleLineTextResizable implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// preferredWidth and resizable must be set before the show call, because that call opens
		// the dialog and returns its result, ending the chain.
		String name = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("_Enter your first name")
				.preferredWidth(PreferredWidth.SMALL)
				.resizable(true)
				.showSingleLineTextInputDialog("Initial value");
		// A null result skips the print.
		if (name != null) {
			System.out.println("Your name is " + name);
		}
	}
}
