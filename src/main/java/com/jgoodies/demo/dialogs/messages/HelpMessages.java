package com.jgoodies.demo.dialogs.messages;

import com.jgoodies.application.Action;
import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.component.SamplePanel;
import com.jgoodies.demo.layout.SamplePanelBuilder;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * Illustrates the appropriate texts for help contents.
 * According to the metaphor of task panes, these help texts are shown in modeless dialogs.
 */
public final class HelpMessages extends SamplePanel {

	/**
	 * This is the class's own resource map, used for the procedural help text. The annotation
	 * silences the warning that it hides an inherited field of the same name.
	 */
	@SuppressWarnings("hiding")
	private static final ResourceMap RESOURCES = Application.getResourceMap(HelpMessages.class);

	// Building the Panel *****************************************************

	@Override
	public JComponent buildPanel() {
		return new SamplePanelBuilder().actionProvider(this)
				.columns(2)
				.rows(3)

				.addTitle("Main Instruction Only").xy(1, 1, "c, c")
				.addTitle("With Supplemental Instruction").xy(3, 1, "c, c")

				.addButton("ShowProceduralHelpTemplate").xy(1, 3)
				.addButton("ShowProceduralHelpExample").xy(3, 3)
				.addButton("ShowContextualHelpTemplate").xy(1, 5)
				.addButton("ShowContextualHelpExample").xy(3, 5)

				.build();
	}

	// Procedural Help ********************************************************

	@Action(text = "Procedural Help",
			longDescription = "Shows a help topic in a modeless dialog that provides the steps for carrying out a task.")
	public static void onShowProceduralHelpTemplatePerformed(ActionEvent evt) {
		// &lt; and &gt; show literal angle brackets inside the HTML text; raw < and > would be
		// parsed as tags. Help is shown in a modeless dialog.
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Application name> Help and Support")
				.mainInstructionText("<Describes the procedure this topic is about>")
				.supplementalInstructionText("<html>&lt;Provides the steps for carrying out a task.<br>" +
						"Focuses on <em>how</em> information rather than <em>what</em> or <em>why</em>&gt;." +
						"</html>")
				.showHelp();
	}

	@Action(text = "Procedural Help",
			longDescription = "Shows a help topic in a modeless dialog that provides the steps for carrying out a task.")
	public static void onShowProceduralHelpExamplePerformed(ActionEvent evt) {
		// "%s" in the title is filled with "Windows". The body comes from the resource key
		// proceduralHelpExample.helpText.
		new MessagePaneBuilder()
				.owner(evt)
				.title("%s Help and Support", "Windows")
				.mainInstructionText("Delete temporary files using Disk Cleanup")
				.supplementalInstructionText(RESOURCES.getString("proceduralHelpExample.helpText"))
				.showHelp();
	}

	// Contextual help ********************************************************

	@Action(text = "Contextual Help",
			longDescription = "Shows a help topic in a modeless dialog that provides background information, " +
					"feature overviews, or processes.")
	public static void onShowContextualHelpTemplatePerformed(ActionEvent evt) {
		new MessagePaneBuilder()
				.owner(evt)
				.title("<Application name> Help and Support")
				.mainInstructionText("<Describes what this topic is about>")
				.supplementalInstructionText("<html>&lt;Provides <em>what</em> or <em>why</em> " +
						"background information, feature overviews, or processes - beyond " +
						"that needed to complete a task.&gt;</html>")
				.showHelp();
	}

	@Action(text = "Contextual Help",
			longDescription = "Shows a help topic in a modeless dialog that provides background information, " +
					"feature overviews, or processes.")
	public static void onShowContextualHelpExamplePerformed(ActionEvent evt) {
		// The HTML body lets the long text wrap, and <p> splits it into two paragraphs.
		new MessagePaneBuilder()
				.owner(evt)
				.title("%s Help and Support", "Windows")
				.mainInstructionText("The desktop (overview)")
				.supplementalInstructionText(
						"<html>The <em>desktop</em> is the main screen area that you see after you turn on your computer and log on to " +
								"our system. Like the top of an actual desk, it serves as a surface for your work. When you open programs " +
								"or folders, they appear on the desktop. You can also put things on the desktop, such as files and " +
								"folders, and arrange them however you want.<p>" +
								"The desktop is sometimes defined more broadly to include the taskbar and System Sidebar. " +
								"The <em>taskbar</em> sits at the bottom of your screen. It shows you which programs are running and " +
								"allows you to switch between them. It also contains the Start button, which you can use to access " +
								"programs, folders, and computer settings. " +
								"On the side of the screen, <em>Sidebar</em> contains links to the most frequently used tasks." +
								"</html>")
				.showHelp();
	}
}
