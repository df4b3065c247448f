/*
 * Contrasts plain Swing JOptionPane dialogs with a SingleSelectionPaneBuilder dialog. Each static
 * @Action handler gets its owner window from the event through JSDLUtils and opens one dialog.
 * Helper methods build fresh choice arrays: three buttons, 19 letters for the combo-box case and
 * 20 letters for the list cases.
 */
package com.jgoodies.demo.dialogs.input;

import com.jgoodies.application.Action;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.ReturnValue;
import com.jgoodies.dialogs.basics.choice.SingleSelectionPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

@Sample.Example(
		name="JOptionPane Redesign II",
		description = "More redesigns of the JOptionPane.",
		sources = OptionPaneInput.class)
public final class OptionPaneInput {

	
	@Action(text="I_nput",
	longDescription = "Enter a name in a text field.")
	public static void onShowInputPerformed(ActionEvent evt) {
		// The entered text is discarded; the sample only shows the dialog.
		JOptionPane.showInputDialog(
				JSDLUtils.getWindowFor(evt),
				"Enter your first name",
				"Initial value");
	}
	
	@Action(text="_Options",
	longDescription = "Poor main instruction font, old style layout.")
	public static void onShowOptionsPerformed(ActionEvent evt) {
		// "Second" matches an element of choices3, so that button is the initial choice. The
		// returned index is ignored.
		JOptionPane.showOptionDialog(
				JSDLUtils.getWindowFor(evt),
				"How do you want to proceed?",
				"Application or Command Name",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				choices3(),
				"Second");
	}	

	
	@Action(text="Choice _Box (Incorrect)",
	longDescription = "Choose a value from a combo box. Choices in a dialog shall not be presented by a combo box.")
	public static void onShowChoiceSmallPerformed(ActionEvent evt) {
		// Swing's basic option pane UI uses a combo box when fewer than 20 selection values are
		// given, which is why this case uses choices19.
		JOptionPane.showInputDialog(
				JSDLUtils.getWindowFor(evt),
				"Choose a value",
				"Application or Command Name",
				JOptionPane.PLAIN_MESSAGE,
				null,
				choices19(),
				"C");
	}

	@Action(text="Choice _List (Correct)",
	longDescription = "Choose a value from a list box. Although correct, the design is poor.")
	public static void onShowChoiceLargePerformed(ActionEvent evt) {
		// With choices20's 20 values, the same call switches to a list. It returns null on cancel,
		// which prints as "Choice=null".
		Object choice = JOptionPane.showInputDialog(
				JSDLUtils.getWindowFor(evt),
				"Choose a value",
				"Application or Command Name",
				JOptionPane.PLAIN_MESSAGE,
				null,
				choices20(),
				"K"
				);
		System.out.println("Choice=" + choice);
	}
	
	@Action(text="Choice Li_st (Good)",
	longDescription = "Choose a value from a list.")
	public static void onShowListOptionsPerformed(ActionEvent evt) {
		// Builds the improved version of the same list choice, with "K" as the default option.
		ReturnValue<String> result = new SingleSelectionPaneBuilder<String>()
				.owner(evt)
				.mainInstructionText("_Choose a value")
				.options(choices20())
				.defaultOption("K")
				.showDialog();
		// Cancellation is reported through the ReturnValue rather than by null, and it returns
		// before any value is read.
		if (result.isCancelled()) {
			System.out.println("cancelled");
			return;
		}
		System.out.println("Choice=" + result.getValue());
	}
	
	
	
	// Helper Code ************************************************************
	
	private static Object[] choices3() {
		// Returns a String array typed as Object[], the type showOptionDialog takes for its
		// options.
		return new String[] {"First", "Second", "Abbruch"};
	}

	
	public static String[] choices19() {
		// A new array is built on each call, so a caller that changes it does not affect later
		// dialogs.
		return new String[] {
				"A", "B", "C", "D", "E",
				"F", "G", "H", "I", "J",
				"K", "L", "M", "N", "O",
				"P", "Q", "R", "S"
		};
	}
	
	public static String[] choices20() {
		// Holds exactly one more entry than choices19, which is enough to reach the 20-value
		// threshold at which JOptionPane shows a list.
		return new String[] {
				"A", "B", "C", "D", "E",
				"F", "G", "H", "I", "J",
				"K", "L", "M", "N", "O",
				"P", "Q", "R", "S", "T"
		};
	}
	
	
	
}
