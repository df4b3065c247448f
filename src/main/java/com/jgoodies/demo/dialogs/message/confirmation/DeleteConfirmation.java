/*
 * Sample that opens the builder's standard delete confirmation for a single named object when the
 * demo asks it to show its dialog.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Delete Confirmation",
		description = "A modal dialog that asks if the user wants to proceed and delete an object.",
		sources = DeleteConfirmation.class,
		see = {StandardPaneBuilder.class},
		dialog = true)

public final class DeleteConfirmation implements DialogSample {
	@Override public void showDialog(EventObject evt) {
		// owner(evt) takes the dialog owner from the triggering event; the single string names the
		// object being asked about, kind and name together, as in file Report.odt.
		new StandardPaneBuilder().owner(evt).showDeleteConfirmation(
				"file Report.odt"
		);
	}
}
