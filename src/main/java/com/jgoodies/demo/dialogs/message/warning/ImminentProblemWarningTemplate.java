/*
 * Shows an imminent-problem warning template with placeholders for only the title and the main
 * instruction, giving no supplemental explanation.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Imminent Problem Warning - Template",
		description	= "Shows templates for the title, and main instruction.",
		sources = ImminentProblemWarningTemplate.class,
		dialog	= true
)
public final class ImminentProblemWarningTemplate implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// The owner comes from the event, and showImminentProblem is called last so that both
		// placeholder texts are already set when the dialog is shown.
		builder.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText("<Describes what the user needs to do now>")
				.showImminentProblem();
	}

}
