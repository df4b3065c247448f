package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Shows templates for the title and main instruction of a dialog
 * that says what happened but does not explain what the user should do.
 */
@Sample.Example(
		name = "Error Unexplained - Template",
		description = "Shows templates for the title, and main instruction.",
		sources = ErrorUnexplainedTemplate.class,
		dialog = true)
public final class ErrorUnexplainedTemplate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// Same as the explained template but without a supplemental instruction, so only the title
		// and main instruction slots are shown.
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText(
						"<Describes what happened and why it happened>")
				.showError();
	}

}
