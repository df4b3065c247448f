/*
 * Shows a modal choice between two options rendered as commit buttons, and prints the option the
 * dialog returns.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Buttons",
		description = "Chooses an option using commit buttons.",
		sources = ChoiceCommandButtons.class,
		see = InputPaneBuilder.class,
		dialog = true)
public final class ChoiceCommandButtons implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		String[] options = {"_First", "_Second"};
		// The second argument, options[1] ("_Second"), is the default option. The owner is derived
		// from the triggering event, and the returned string is printed without any check.
		String result = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("How do you want to proceed?")
				.supplementalInstructionText("To finish this task you must choose one of the following options.")
				.showButtonOptionDialog(options, options[1]);
		System.out.println(result);
	}
}
