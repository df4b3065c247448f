package com.jgoodies.demo.dialogs.input;

import com.jgoodies.application.Action;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.InputPaneBuilder;
import com.jgoodies.dialogs.basics.ReturnValue;
import com.jgoodies.dialogs.basics.choice.SingleSelectionPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Shows how to use the InputPaneBuilder to build sheets for various input purposes.
 */
@Example(name = "Input")
public final class InputDialogs extends SamplePanel {

	@Override
	public JComponent buildPanel() {
		// The action name "X" given to addButton belongs to the handler onXPerformed, so renaming
		// a handler means renaming its key here. Only odd cells are used: 2 columns and 4 rows map
		// to x 1 and 3 and to y 1, 3, 5 and 7.
		return new SamplePanelBuilder().actionProvider(this)
			.columns(2)
			.rows(4)

			.addButton("ShowTextFieldInput").xy(1, 1)
			.addButton("ShowTextAreaInput").xy(3, 1)

			.addButton("ShowButtonOptions").xy(1, 3)
			.addButton("ShowCommandLinkOptions").xy(3, 3)

			.addButton("ShowRadioButtonOptions").xy(1, 5)

			.addButton("ShowListOptions").xy(1, 7)
			.addButton("ShowListWithMetaOption").xy(3, 7)
			.build();
	}

	// Text Field Input *******************************************************

	@Action(text = "Text I_nput",
			longDescription = "Shows a modal dialog to enter a name in a text field.")
	public static void onShowTextFieldInputPerformed(ActionEvent evt) {
		// The field is pre-filled with "Initial value". A null result is skipped rather than
		// printed.
		String name = new InputPaneBuilder()
			.owner(evt)
			.mainInstructionText("_Enter your first name")
			.showSingleLineTextInputDialog("Initial value");
		if (name != null)
			System.out.println("Your name is " + name);
	}

	// Text Area Input ********************************************************

	@Action(
			text = "Multi-line Text In_put",
			longDescription = "Shows a modal dialog to enter an address in a text area.")
	public static void onShowTextAreaInputPerformed(ActionEvent evt) {
		// Unlike the single-line example, no initial text is passed. A null address is skipped the
		// same way.
		String address = new InputPaneBuilder()
			.owner(evt)
			.mainInstructionText("_Enter your address")
			.showMultiLineTextInputDialog(null);
		if (address != null)
			System.out.println("Your address is " + address);
	}

	// Button Options *********************************************************

	@Action(
			text = "_Button Options",
			longDescription = "Shows a modal dialog to choose an option using commit buttons.")
	public static void onShowButtonOptionsPerformed(ActionEvent evt) {
		// The same array provides the buttons and the default. options[1] makes "_Second" the
		// default, and the default must be one of the array's own elements.
		String[] options = { "_First", "_Second" };
		// Unlike the text inputs, the result is printed without a null check, so "null" can appear
		// on the console.
		String result = new InputPaneBuilder()
			.owner(evt)
			.mainInstructionText("How do you want to proceed?")
			.supplementalInstructionText(
					"To finish this task you must choose one of the following options.")
			.showButtonOptionDialog(options, options[1]);
		System.out.println(result);
	}

	// Radio Buttons **********************************************************

	@Action(
			text = "_Radio Button Options",
			longDescription = "Shows a modal dialog to choose an option using radio buttons.")
	public static void onShowRadioButtonOptionsPerformed(ActionEvent evt) {
		// No default option is passed here, unlike the button variant.
		String[] options = { "_First option (recommended)", "_Second option" };
		String result = new InputPaneBuilder()
			.owner(evt)
			.mainInstructionText("How do you want to proceed?")
			.supplementalInstructionText(
					"To finish this task you must choose one of the following options.")
			.showRadioButtonOptionDialog(options);
		System.out.println(result);
	}

	// Command Link Options ****************************************************

	@Action(
			text = "_Command Link Options",
			longDescription = "Shows a modal dialog to choose an option using command links that can explain the options " +
					"better than command buttons.")
	public void onShowCommandLinkOptionsPerformed(ActionEvent evt) {
		// This handler is an instance method because getAction needs the panel. The handlers
		// onOption1Performed and onOption2Performed below set the commit value for their event,
		// and that value is what gets printed.
		Object result = new InputPaneBuilder()
			.owner(evt)
			.mainInstructionText("How do you want to proceed?")
			.showCommandLinkOptionDialog(
					getAction("Option1"),
					getAction("Option2"));
		System.out.println(result);
	}

	// List Options ***********************************************************

	@Action(text = "List Options", longDescription = "Choose a value from a list.")
	public static void onShowListOptionsPerformed(ActionEvent evt) {
		// The default "K" must be one of the entries returned by choices().
		ReturnValue<String> result = new SingleSelectionPaneBuilder<String>()
			.owner(evt)
			.mainInstructionText("_Choose a value")
			.supplementalInstructionText("The supplemental instruction further elaborates on how to choose a value.")
			.options(choices())
			.defaultOption("K")
			.showDialog();
		// A cancelled dialog is reported and returns early, so getValue is only read for a
		// committed choice.
		if (result.isCancelled()) {
			System.out.println("cancelled");
			return;
		}
		System.out.println("Choice=" + result.getValue());
	}

	// List Options With Meta-Option *******************************************

	@Action(
			text = "List Options With Meta-Option",
			longDescription = "Choose a value or none from a list.")
	public static void onShowListWithMetaOptionPerformed(ActionEvent evt) {
		ReturnValue<String> result = new SingleSelectionPaneBuilder<String>()
			.owner(evt)
			.mainInstructionText("_Choose a value")
			.options(choicesWithMultipleNulls())
			.nullOptionEnabled(true) // Adds a [ None ] option to the list
			.defaultOption(null) // None is pre-selected
			.showDialog();
		if (result.isCancelled()) {
			System.out.println("cancelled");
			return;
		}
		// Because the None entry is enabled, this can print "Choice=null".
		System.out.println("Choice=" + result.getValue());
	}

	// Helper Code ************************************************************

	private static String[] choices() {
		// A new array is built on every call, so the builder never shares state between dialogs.
		return new String[] {
				"A", "B", "C", "D", "E", "F", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S" };
	}

	/**
	 * There are 21 entries, three of them null, alongside the None entry that nullOptionEnabled
	 * adds.
	 */
	private static String[] choicesWithMultipleNulls() {
		return new String[] {
				"A", null, "B", "C", null, "D", "E", null, "F", "H", "I", "J", "K", "L", "M", "N", "O",
				"P", "Q", "R", "S" };
	}

	// Command Link Options (Callbacks) ***************************************

	@SuppressWarnings("javadoc")
	@Action(
			text = "_First option (recommended)",
			longDescription = "Further elaborates on the first option and explains the effects this command has and why this may be the right value to choose from.")
	public static void onOption1Performed(ActionEvent evt) {
		// This is bound to getAction("Option1"). Its text and description become the first command
		// link.
		JSDLUtils.setCommitValueFor(evt, "Value1 (set by #onOption1Performed)");
	}

	/**
	 * This is bound to getAction("Option2"). The value set here is what
	 * onShowCommandLinkOptionsPerformed prints.
	 */
	@SuppressWarnings("javadoc")
	@Action(
			text = "_Second option",
			longDescription = "Further elaborates on the second option and provides \"what\" and " +
					"\"why\" background information about this option and its side effects.")
	public static void onOption2Performed(ActionEvent evt) {
		JSDLUtils.setCommitValueFor(evt, "Value2 (set by #onOption2Performed)");
	}
}
