/*
 * Offers two command links whose texts and long descriptions come from the two static @Action
 * handlers below. getAction is called with "Option1" and "Option2", the stems of
 * onOption1Performed and onOption2Performed, so a renamed handler must keep these names in step.
 * The chosen handler stores a commit value through JSDLUtils, and showDialog prints whatever value
 * the dialog returns.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.InputPaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.EventObject;

@Sample.Example(
		name="Command Links",
		description = "Chooses an option using command links that can explain the options better than command buttons.",
		sources = ChoiceCommandLinks.class,
		see = InputPaneBuilder.class,
		dialog = true)
public final class ChoiceCommandLinks extends ActionObject implements DialogSample {
	
	@Override
	public void showDialog(EventObject evt) {
		// The result is typed as Object because it is the commit value stored by whichever handler
		// ran, not a label text.
		Object result = new InputPaneBuilder()
				.owner(evt)
				.mainInstructionText("How do you want to proceed?")
				.showCommandLinkOptionDialog(
						getAction("Option1"),
						getAction("Option2"));
		System.out.println(result);
	}
	
	
	@Action(text="_First option (recommended)",
		longDescription = "Further elaborates on the first option and "
				+ "explains the effects this command has and why "
				+ "this may be the right value to choose from.")
	public static void onOption1Performed(ActionEvent evt) {
		// Stores this string as the commit value for the dialog that raised evt; showDialog
		// receives it as its result.
		JSDLUtils.setCommitValueFor(evt, "Value1 (set by #onOption1Performed)");
	}
	
	@Action(text="_Second option",
		longDescription = "Further elaborates on the second option and provides "
				+ "\"what\" and \"why\" background information about this option "
				+ "and its side effects.")
	public static void onOption2Performed(ActionEvent evt) {
		// Same pattern as the first handler, with a distinct string so the printed result shows
		// which link was chosen.
		JSDLUtils.setCommitValueFor(evt, "Value2 (set by #onOption2Performed)");
	}
	
}
