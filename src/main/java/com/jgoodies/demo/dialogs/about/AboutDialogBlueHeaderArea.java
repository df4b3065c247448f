/*
 * Builds an about dialog as a TaskPane whose header is drawn on a blue gradient area. The main
 * instruction is the application's short name and version joined by one space, and the floating
 * about message is the content. After build, the visual configuration makes the header font bold
 * and its text white. It also installs a left-to-right gradient from DARK_BLUE to MID_BLUE and
 * sets header margins of 10 above and 9 below.
 */
package com.jgoodies.demo.dialogs.about;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration;

import java.awt.Color;
import java.awt.Font;

public final class AboutDialogBlueHeaderArea extends ExamplePane {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogBlueHeaderArea.class);

	@Override
	public TaskPane createPane() {
		// Concatenates the two resource strings with a single space between them; the same header
		// string is built by the other TaskPane about dialogs.
		String headerText = RESOURCES.getString("application.shortName") + " " + RESOURCES.getString("application.version");
		String contentText = RESOURCES.getString("about.message.floating");
		TaskPane pane = new TaskPaneBuilder()
				.mainInstructionText(headerText)
				.contentText(contentText)
				.commitCommands(CommandValue.CLOSE)
				.preferredWidth(PreferredWidth.MEDIUM)
				.layoutType(LayoutType.WIDE)
				.build();

		TaskPaneVisualConfiguration configuration = pane.getVisualConfiguration();
		configuration.setHeaderFont(configuration.getHeaderFont().deriveFont(Font.BOLD));
		// White header text is set together with the dark gradient area below it; if the area is
		// changed, this colour should be reconsidered with it.
		configuration.setHeaderForeground(Color.WHITE);
		configuration.setHeaderArea(
				HeaderAreaFactory.createLeftRightGradient(
						HeaderAreaFactory.DARK_BLUE, HeaderAreaFactory.MID_BLUE));
		// These margins pad the header text inside the gradient area: 10 above it and 9 below it.
		configuration.setMarginHeaderTop(10);
		configuration.setMarginHeaderBottom(9);
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}
}
