/*
 * Shows the standard confirmation that asks whether to proceed when several unsaved changes exist.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Save All Changes",
		description = "Asks if the user wants to proceed with an action, "
				+ "if there are multiple unsaved changes.",
		sources = SaveAllChanges.class,
		see = StandardPaneBuilder.class,
		dialog = true)
public final class SaveAllChanges implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The argument 4 is a fixed sample value, and the confirmation's result is discarded.
		new StandardPaneBuilder()
		.owner(evt)
		.showSaveAllChangesConfirmation(4);
	}
}
