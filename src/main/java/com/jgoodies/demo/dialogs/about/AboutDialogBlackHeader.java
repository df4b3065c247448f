/*
 * Builds an about dialog as a StyledPane. An icon from the resource map serves as the header, and
 * wrapped HTML text forms the centered content. createPane builds the pane first and then makes
 * the header font bold through the pane's visual configuration. It has to happen in that order,
 * because the configuration is only reachable from the built pane. The dialog title comes from the
 * same resources under "about.title".
 */
package com.jgoodies.demo.dialogs.about;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.AbstractStyledPaneVisualConfiguration;
import com.jgoodies.dialogs.core.pane.StyledPane;
import com.jgoodies.dialogs.core.pane.StyledPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

public final class AboutDialogBlackHeader extends ExamplePane {

	private static final ResourceMap RESOURCES = Application.getResourceMap(AboutDialogBlackHeader.class);

	@Override
	public StyledPane createPane() {
		// The header is this icon label alone; no header text is set on the builder.
		JLabel iconLabel = new JLabel(RESOURCES.getIcon("about.JDiskReport.blackShadow"));
		StyledPane pane = new StyledPaneBuilder()
				.header(iconLabel)
				.content(buildContent())
				.commitCommands(CommandValue.CLOSE)
				// Decrease the default spacing between header and content area.
				.marginHeaderBottom(1)
				.build();
		// Derives the bold font from the configuration's current header font, so its family and
		// size are kept.
		AbstractStyledPaneVisualConfiguration configuration = pane.getVisualConfiguration();
		configuration.setHeaderFont(configuration.getHeaderFont().deriveFont(Font.BOLD));
		return pane;
	}

	@Override
	public String getDialogTitle() {
		return RESOURCES.getString("about.title");
	}

	private JComponent buildContent() {
		// The text comes from the inherited createStaticText; the three-column layout places it in
		// column 2 between two growing zero-width columns, which keeps it centered horizontally.
		JComponent htmlPane = createStaticText(RESOURCES.getString("about.message.wrapped"));
		return new FormBuilder()
				.columns("0:grow, pref, 0:grow")
				.rows("fill:pref:grow")
				.padding("0, 0, 6dlu, 0") // Add some spacing below the HTML pane
				.add(htmlPane).xy(2, 1)
				.build();
	}
}
