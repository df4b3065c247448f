/*
 * Builds a minimal about dialog as a TaskPane with a plain header. The header reads the short name
 * and version joined by one space, and the content is the short floating about message. It uses
 * the wide layout type and the small preferred width, and a single Close command. The only change
 * made after build is a bold header font, derived from the configuration's current one.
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

import java.awt.Font;

public final class AboutDialogLight extends ExamplePane {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogLight.class);

	@Override
	public TaskPane createPane() {
		String headerText = RESOURCES.getString("application.shortName") + " " + RESOURCES.getString("application.version");
		// Uses the short variant of the floating message, which suits the small preferred width
		// set below.
		String contentText = RESOURCES.getString("about.message.short.floating");
		TaskPane pane = new TaskPaneBuilder()
				.mainInstructionText(headerText)
				.contentText(contentText)
				.commitCommands(CommandValue.CLOSE)
				.layoutType(LayoutType.WIDE)
				.preferredWidth(PreferredWidth.SMALL)
				.build();

		TaskPaneVisualConfiguration configuration = pane.getVisualConfiguration();
		// Bold is applied after build because the header font is reached through the pane's visual
		// configuration.
		configuration.setHeaderFont(configuration.getHeaderFont().deriveFont(Font.BOLD));
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}
}
