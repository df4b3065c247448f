/*
 * Asks the user to pick one of two options shown as radio buttons, and prints the option text the
 * dialog returns.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Radio Buttons",
		description = "Asks how to proceed using radio buttons or if the operation shall be canceled.",
		sources = ChoiceRadioButtons.class,
		see = InputPaneBuilder.class,
		dialog = true)
public final class ChoiceRadioButtons implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		String[] options = {"_First option (recommended)", "_Second option"};
		// Unlike the button variant, no default option is passed; the call takes only the options
		// array. The returned string is printed as-is.
		String result = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("How do you want to proceed?")
				.supplementalInstructionText("To finish this task you must choose one of the following options.")
				.showRadioButtonOptionDialog(options);
		System.out.println(result);
	}
}
