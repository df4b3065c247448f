/*
 * Shows an error dialog whose title, main instruction and supplemental instruction are placeholder
 * texts in angle brackets, marking where each part of an explained error belongs.
 */
package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Shows templates for the title, main instruction, and supplemental
 * instruction of a dialog that explains an error.
 */
@Sample.Example(
		name = "Error Explained - Template",
		description = "Shows templates for the title, main instruction, and supplemental instruction.",
		sources = ErrorExplainedTemplate.class,
		dialog = true)
public final class ErrorExplainedTemplate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// Unlike the unexplained template, this chain also sets a supplemental instruction, the
		// part that tells the user how to fix the problem or go on.
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText(
						"<Describes what happened and why it happened>")
				.supplementalInstructionText(
						"<Says what the user should do to fix it or proceed>")
				.showError();
	}

}
