package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Awareness Warning",
		description = "Makes the user aware of a potential problem but does not further explain it.",
		sources = AwarenessWarning.class,
		dialog = true
)
public final class AwarenessWarning implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		// A new builder on each call, so no settings carry over between shows.
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// The owner is taken from the event so the dialog is attached to the window that triggered
		// it; showAwarenessWarning must come last because it ends the chain.
		builder.owner(evt)
				.title("Network")
				.mainInstructionText("The network cable might be unplugged")
				.showAwarenessWarning();
	}

}
