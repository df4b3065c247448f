/*
 * Sample that opens the standard risky delete confirmation for several objects at once, described
 * by a count and a kind.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Risky Delete Confirmation",
		description = "A modal dialog that asks if the user wants to proceed "
				+ "and delete multiple files.",
		sources = RiskyDeleteConfirmation.class,
		see = {StandardPaneBuilder.class},
		dialog = true)
public final class RiskyDeleteConfirmation implements DialogSample {

	/*
	Shows the standard risky delete confirmation for multiple objects.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// The one string argument carries both the number and the kind of objects, here 42 files;
		// the result of the call is not used.
		new StandardPaneBuilder().owner(evt).showRiskyDeleteConfirmation("42 files");
	}

}
