/*
 * Opens a help dialog on a desktop topic with a formatted title, a short topic heading as main
 * instruction, and a long HTML body as supplemental instruction. It is shown through showHelp, not
 * through an information or confirmation call. The builder is created, configured and shown in a
 * single chain inside showDialog.
 */
package com.jgoodies.demo.dialogs.message.help;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A contextual help dialog.
 * 
 * @see ContextualHelpTemplate
 * @see ProceduralHelp
 */
@Sample.Example(
	name="Contextual Help",
	description="Shows a help topic in a modeless dialog "
        + "that provides background information, "
        + "feature overviews, or processes.",
	sources=ContextualHelp.class,
	dialog=true)
public final class ContextualHelp implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The title is given as a pattern plus the argument Windows for its %s slot. The body
		// starts with <html>, marks defined terms with <em> and splits into two paragraphs at <p>.
		// Each concatenated piece after the first begins with a space, so the words don't run
		// together.
		new MessagePaneBuilder() 
			.owner(evt) 
			.title("%s Help and Support", "Windows")
			.mainInstructionText("The desktop (overview)")
		    .supplementalInstructionText("<html>"
		    		+ "The <em>desktop</em> is the main screen area that you see"
			        + " after you turn on your computer and log on to our system."
			        + " Like the top of an actual desk, it serves as a surface for your work."
			        + " When you open programs or folders, they appear on the desktop."
			        + " You can also put things on the desktop, such as files and folders,"
			        + " and arrange them however you want."
			        + "<p>"
			        + "The desktop is sometimes defined more broadly"
			        + " to include the taskbar and System Sidebar."
			        + " The <em>taskbar</em> sits at the bottom of your screen."
			        + " It shows you which programs are running and allows you to switch between them."
			        + " It also contains the Start button,"
			        + " which you can use to access programs, folders, and computer settings."
			        + " On the side of the screen, <em>Sidebar</em>"
			        + " contains links to the most frequently used tasks."
			        + "</html>"
			)
			.showHelp();
	}

}
