/*
 * Shows an awareness warning whose title, main instruction and supplemental instruction are
 * angle-bracket placeholders, marking what kind of text belongs in each part of the dialog.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Awareness Warning Explained - Template",
		description	= "Shows templates for the title, main instruction, and supplemental instruction.",
		sources = AwarenessWarningExplainedTemplate.class,
		dialog	= true
)
public final class AwarenessWarningExplainedTemplate implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// Same chain as the explained low-battery sample with each text replaced by a placeholder;
		// without the supplementalInstructionText call it becomes the shorter template of
		// AwarenessWarningTemplate.
		builder.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText("<Describes the condition or potential problem>")
				.supplementalInstructionText("<Further describes the condition or potential problem>")
				.showAwarenessWarning();
	}

}
