/*
 * Builds an about task pane from the builder's standard parts. A logo icon and "name version"
 * header serve as the main instruction, the short message as content, and a longer message as the
 * expanded text, with a Close command. The pane starts expanded, and after building, its visual
 * configuration gets a bold header font. No listener is needed here, because the expanded text is
 * given to the builder.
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

/**
 * Optional Details.
 */
public final class AboutDialogOptionalDetails extends ExamplePane {
	
	private static final ResourceMap RESOURCES = 
			Application.getResourceMap(AboutDialogOptionalDetails.class);

	
	/* (non-Javadoc)
	 * @see com.jgoodies.demo.dialogs.util.ExamplePane#createPane()
	 */
	@Override
    public TaskPane createPane() {
		// Joins the short name and version with one space, e.g. "Name" and "2.0" give "Name 2.0".
		String headerText = RESOURCES.getString("application.shortName")
				+ " " + RESOURCES.getString("application.version");
		String contentText = RESOURCES.getString("about.message.short.floating");
		String expandedText = RESOURCES.getString("about.message.expandedText");
		
		TaskPane pane = new TaskPaneBuilder()
				.mainInstructionIcon(RESOURCES.getIcon("application.logo"))
				.mainInstructionText(headerText)
                .contentText(contentText)
                .commitCommands(CommandValue.CLOSE)
                .expandedControlText(
                		RESOURCES.getString("taskPane.defaultExpandedControlText"))
                .collapsedControlText(
                		RESOURCES.getString("taskPane.defaultCollapsedControlText"))
                .expandedText(expandedText)
                .marginContentTop(0)
                .preferredWidth(PreferredWidth.MEDIUM)
                .build();
		// Starts expanded, so the expanded text shows on first display.
		pane.setExpanded(true);
		
		// The bold font is applied after build. It is derived from the configuration's current
		// header font, so family and size stay unchanged.
		TaskPaneVisualConfiguration config = pane.getVisualConfiguration();
		config.setHeaderFont(config.getHeaderFont().deriveFont(Font.BOLD));
		
		return pane;
	}
	
	/* (non-Javadoc)
	 * @see com.jgoodies.demo.dialogs.util.ExamplePane#getDialogTitle()
	 */
	@Override
    public String getDialogTitle() {
		return RESOURCES.getString("about.title") + " - Optional Details";
	}
}
