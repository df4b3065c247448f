package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A simple modal dialog that shows a runtime error in our
 * Standard Design Library.
 * <p>
 * We explain that the cause for the problem may be a software
 * or system problem. Then we point to the next steps: continue working
 * or restart the application.
 */
@Sample.Example(
		name = "Runtime Error - Simple",
		description = "A simple runtime error dialog that just says what happened and what the user may do.",
		sources = RuntimeErrorSimple.class,
		dialog = true)
public final class RuntimeErrorSimple implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The \n puts the report notice on its own line below the next-step advice.
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Application name>")
				.mainInstructionText("A software or system problem may prevent this application from working correctly")
				.supplementalInstructionText(
						"You can try to continue your work or restart the application.\n"
								+ "A problem report has been sent to our support.")
				.showError();
	}

}
