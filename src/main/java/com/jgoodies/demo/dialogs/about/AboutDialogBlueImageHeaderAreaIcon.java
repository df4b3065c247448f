/*
 * Like the image-header about dialog, but a logo icon is added beside the main instruction and no
 * layout type is set, so the builder's default applies. The header uses the "about.blueHeader"
 * image area with bold white text. The margins are tighter: 1 above and 2 below the header, 9
 * above the content. The dialog has 2 on the left and 9 on the right, so the icon sits close to
 * the left edge.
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

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;

public final class AboutDialogBlueImageHeaderAreaIcon extends ExamplePane {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogBlueImageHeaderAreaIcon.class);

	@Override
	public TaskPane createPane() {
		// Created before the pane and attached through the configuration after build, as the
		// builder does not take it.
		JComponent headerArea = HeaderAreaFactory.createImageArea(RESOURCES.getImage("about.blueHeader"));
		String headerText = RESOURCES.getString("application.shortName") + " " + RESOURCES.getString("application.version");
		String contentText = RESOURCES.getString("about.message.floating");
		TaskPane pane = new TaskPaneBuilder()
				.mainInstructionIcon(RESOURCES.getIcon("application.logo"))
				.mainInstructionText(headerText)
				.contentText(contentText)
				.commitCommands(CommandValue.CLOSE)
				.preferredWidth(PreferredWidth.MEDIUM)
				.build();

		TaskPaneVisualConfiguration configuration = pane.getVisualConfiguration();
		configuration.setHeaderFont(configuration.getHeaderFont().deriveFont(Font.BOLD));
		configuration.setHeaderArea(headerArea);
		configuration.setHeaderForeground(Color.WHITE);
		// Smaller header margins than the icon-less variant (1 and 2 instead of 10 and 8),
		// presumably because the icon itself takes height in the header.
		configuration.setMarginHeaderTop(1);
		configuration.setMarginHeaderBottom(2);
		configuration.setMarginContentTop(9);
		// Dialog side margins apply to the whole pane: a narrow 2 on the left, where the icon
		// sits, and 9 on the right.
		configuration.setMarginDialogLeft(2);
		configuration.setMarginDialogRight(9);
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}
}
