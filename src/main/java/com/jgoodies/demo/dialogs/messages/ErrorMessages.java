package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Illustrates the appropriate texts for error messages.
 */
public final class ErrorMessages extends SamplePanel {

	@Override
	public JComponent buildPanel() {
		// Row 1 holds the centered column titles ("c, c"). Templates go in column 1 and examples
		// in column 3, on rows 3 and 5.
		return new SamplePanelBuilder().actionProvider(this)
				.columns(2)
				.rows(3)

				.addTitle("Template").xy(1, 1, "c, c")
				.addTitle("Example").xy(3, 1, "c, c")

				.addButton("ShowErrorTypicalTemplate").xy(1, 3)
				.addButton("ShowErrorTypicalExample").xy(3, 3)

				.addButton("ShowErrorSimpleTemplate").xy(1, 5)
				.addButton("ShowErrorSimpleExample").xy(3, 5)

				.build();
	}

	@Action(
			text = "_Simple Error",
			longDescription = "Says what happened but does not explain what the user should do.")
	public static void onShowErrorSimpleExamplePerformed(ActionEvent evt) {
		// The doubled backslash is a Java escape; the displayed path has a single backslash.
		String objectName = "C:\\My Pictures";
		// %s is filled with objectName, and the quotes around it are part of the message.
		new MessagePaneBuilder()
				.owner(evt)
				.title("Folder Access")
				.mainInstructionText("You don't have permission to access \"%s\"", objectName)
				.showError();
	}

	@Action(
			text = "_Simple Error",
			longDescription = "Says what happened but does not explain what the user should do.")
	public static void onShowErrorSimpleTemplatePerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText("<Describes what happened and why it happened>")
				.showError();
	}

	@Action(
			text = "_Typical Error",
			longDescription = "Explains what happened, why it happened, and what the user should do.")
	public static void onShowErrorTypicalExamplePerformed(ActionEvent evt) {
		String objectName = "Pictures";
		// The main instruction says what happened and why. The supplemental text says what the
		// user should do.
		new MessagePaneBuilder()
				.owner(evt)
				.title("File and Folder Rename")
				.mainInstructionText("Can't rename \"%s\" because a file or folder with that name " +
						"already exists", objectName)
				.supplementalInstructionText("Specify a different name.")
				.showError();
	}

	@Action(
			text = "_Typical Error",
			longDescription = "Explains what happened, why it happened, and what the user should do.")
	public static void onShowErrorTypicalTemplatePerformed(ActionEvent evt) {
		// This has the same structure as the typical example, with placeholders in each slot.
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Command Name or Application Name>")
				.mainInstructionText("<Describes what happened and why it happened>")
				.supplementalInstructionText("<Says what the user should do to fix it or proceed>")
				.showError();
	}
}
