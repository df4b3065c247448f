/*
 * Shows the standard confirmation for a single unsaved item, letting the user save or discard
 * changes before proceeding.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Save Changes",
		description = "Asks if the user wants to proceed with an action "
				+ "where unsaved changes could be saved or discarded.",
		sources = SaveChanges.class,
		see = StandardPaneBuilder.class,
		dialog = true)
public final class SaveChanges implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// Passes a fixed item name string; the confirmation's result is discarded.
		new StandardPaneBuilder()
		.owner(evt)
		.showSaveChangesConfirmation("Invoice 2024-03-07");
	}
}
