/*
 * Shows an imminent-problem warning whose main instruction names the action the user must take and
 * whose supplemental instruction explains the condition making it urgent.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name = "Typical Imminent Problem Warning",
		description	= "Tells the user that he needs to do something and explains why.",
		sources = ImminentProblemWarningExplained.class,
		dialog	= true
)
public final class ImminentProblemWarningExplained implements DialogSample {

	/**
	 * Shows this sample's dialog or frame.
	 *
	 * @param evt   the event that triggered the show action
	 */
	public void showDialog(EventObject evt) {
		MessagePaneBuilder builder = new MessagePaneBuilder();
		// Compared with ImminentProblemWarning, this chain adds supplementalInstructionText before
		// showImminentProblem, which shows the dialog and so has to come after every text is set.
		builder.owner(evt)
				.title("Windows")
				.mainInstructionText("Close programs to prevent system failure")
				.supplementalInstructionText("Your computer is almost out of virtual memory which can cause Windows or your programs to stop working.")
				.showImminentProblem();
	}

}
