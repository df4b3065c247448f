/*
 * Sample that opens the builder's standard confirmation for proceeding with a feature that has not
 * been tested yet.
 */
package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(name = "Not Yet Tested Confirmation",
		description = "A modal dialog that asks the user if he wants to proceed with an untested feature.",
		sources = NotYetTestedConfirmation.class,
		see = {StandardPaneBuilder.class},
		dialog = true)
public final class NotYetTestedConfirmation implements DialogSample {

	/*
	Shows the standard not-yet-tested confirmation with null for both arguments.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// No feature-specific values are supplied: both parameters get null, and no result of the
		// call is kept.
		new StandardPaneBuilder().owner(evt).showNotYetTestedConfirmation(null, null);
	}

}
