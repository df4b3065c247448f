/*
 * Builds a medium-sized about dialog as a TaskPane with the application logo beside the main
 * instruction. The header reads the short name and version joined by one space, and the content is
 * the medium floating about message. The content top margin is set to 0 on the builder itself. The
 * header font is made bold after build through the visual configuration. Its resources come from
 * the resource map of AboutDialogBlackHeader.class, not from this class.
 */
package com.jgoodies.demo.dialogs.about;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.PreferredWidth;
import com.jgoodies.dialogs.core.pane.task.TaskPane;
import com.jgoodies.dialogs.core.pane.task.TaskPaneBuilder;
import com.jgoodies.dialogs.core.pane.task.TaskPaneVisualConfiguration;

import java.awt.Font;

public final class AboutDialogMedium extends ExamplePane {

	/**
	 * Keys such as "application.logo" and "about.message.medium.floating" are therefore looked up
	 * in the resource map of AboutDialogBlackHeader.
	 */
	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogBlackHeader.class);

	@Override
	public TaskPane createPane() {
		String headerText = RESOURCES.getString("application.shortName") + " " + RESOURCES.getString("application.version");
		String contentText = RESOURCES.getString("about.message.medium.floating");
		TaskPane pane = new TaskPaneBuilder()
				.mainInstructionIcon(RESOURCES.getIcon("application.logo"))
				.mainInstructionText(headerText)
				.contentText(contentText)
				.commitCommands(CommandValue.CLOSE)
				.preferredWidth(PreferredWidth.MEDIUM)
				.marginContentTop(0)
				.build();

		TaskPaneVisualConfiguration configuration = pane.getVisualConfiguration();
		configuration.setHeaderFont(configuration.getHeaderFont().deriveFont(Font.BOLD));
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}
}
