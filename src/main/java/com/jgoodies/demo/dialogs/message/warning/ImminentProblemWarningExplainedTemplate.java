/*
 * Shows an imminent-problem warning template whose title, main instruction and supplemental
 * instruction are angle-bracket placeholders naming what each part must say.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Typical Imminent Problem Warning - Template",
		description	= "Shows templates for the title, main instruction, and supplemental instruction.",
		sources = ImminentProblemWarningExplainedTemplate.class,
		dialog	= true
)
public final class ImminentProblemWarningExplainedTemplate implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// The placeholders follow the pattern of the explained sample: the main instruction names
		// the needed action and the supplemental one the reason; showImminentProblem ends the
		// chain and shows the dialog.
		builder.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText("<Describes what the user needs to do now>")
				.supplementalInstructionText("<Explains the condition and why it is important>")
				.showImminentProblem();
	}

}
