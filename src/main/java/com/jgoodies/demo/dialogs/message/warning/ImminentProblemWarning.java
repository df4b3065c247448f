/*
 * Shows an imminent-problem warning with a title and a main instruction telling the user what to
 * do, without any supplemental text explaining why.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Imminent Problem Warning",
		description = "Tells the user that he needs to do something but does not explain why.",
		sources = ImminentProblemWarning.class,
		dialog = true
)
public final class ImminentProblemWarning implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// showImminentProblem, not showAwarenessWarning, picks the imminent-problem kind of
		// warning; it ends the chain, after the owner and texts are set.
		builder.owner(evt)
				.title("Thunderbird")
				.mainInstructionText("Check addons to prevent mail problems")
				.showImminentProblem();
	}

}
