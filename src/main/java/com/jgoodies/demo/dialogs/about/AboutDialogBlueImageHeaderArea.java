/*
 * Builds an about dialog as a TaskPane with an image as its header background. The header area is
 * created from the "about.blueHeader" image before the pane is built, and is installed through the
 * visual configuration afterwards. The main instruction is the short name and version joined by
 * one space. The configuration also sets a bold, white header font and header margins of 10 above
 * and 8 below. A content top margin of 9 separates the text from the image.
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

import javax.swing.JComponent;

public final class AboutDialogBlueImageHeaderArea extends ExamplePane {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogBlueImageHeaderArea.class);

	@Override
	public TaskPane createPane() {
		// The image area is created ahead of the builder because it can only be attached through
		// the configuration after build().
		JComponent headerArea = HeaderAreaFactory.createImageArea(RESOURCES.getImage("about.blueHeader"));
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
		// Replaces the default header background with the image area; white text is set right
		// after to stay readable on it.
		configuration.setHeaderArea(headerArea);
		configuration.setHeaderForeground(Color.WHITE);
		configuration.setMarginHeaderTop(10);
		configuration.setMarginHeaderBottom(8);
		// Adds space between the image header and the content text.
		configuration.setMarginContentTop(9);
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}
}
