/*
 * Shows a low-battery awareness warning built with MessagePaneBuilder: a title, a main instruction
 * telling the user what to do, and a supplemental instruction giving the reason.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Awareness Warning Explained",
		description	= "Makes the user aware of a potential problem and explains the condition.",
		sources = AwarenessWarningExplained.class,
		dialog	= true
)
public final class AwarenessWarningExplained implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// A new builder is created on every call, so texts set for one showing never carry over to
		// the next.
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// The owner is taken from the event first, then the texts are set; showAwarenessWarning
		// ends the chain and shows the dialog from everything set before it.
		builder.owner(evt)
				.title("Low Battery")
				.mainInstructionText("Change your battery or switch to outlet power immediately")
				.supplementalInstructionText("Your computer has a low battery, so you should act immediately to keep from losing your work.")
				.showAwarenessWarning();
	}

}
