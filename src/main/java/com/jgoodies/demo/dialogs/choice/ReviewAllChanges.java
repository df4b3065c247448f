/*
 * Shows the standard confirmation that asks how to proceed when several unsaved changes exist.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Review All Changes",
		description = "Asks how the user wants to proceed with an action if there are multiple unsaved changes.",
		sources = ReviewAllChanges.class,
		see = StandardPaneBuilder.class,
		dialog = true)
public final class ReviewAllChanges implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The argument 4 is a fixed sample value, and the result of the confirmation is ignored.
		new StandardPaneBuilder()
		.owner(evt)
		.showReviewAllChangesConfirmation(4);
	}
}
