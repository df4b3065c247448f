/*
 * Shows the contextual help layout with placeholder text in each slot, describing what the title,
 * heading and body of a real topic should contain.
 */
package com.jgoodies.demo.dialogs.message.help;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Template for a contextual help dialog; it does NOT conform to JSDL guidelines.
 * 
 * @see ContextualHelp
 * @see ProceduralHelpTemplate
 */
@Sample.Example(
	name="Contextual Help - Template",
	description="Shows templates for the title, main instruction, " +
        "and content text.",
	sources=ContextualHelpTemplate.class,
	dialog=true)
public final class ContextualHelpTemplate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// Title and main instruction are plain strings with bare angle brackets. Inside the HTML
		// body the brackets are written as &lt; and &gt; so they appear literally instead of being
		// read as tags.
		new MessagePaneBuilder() 
			.owner(evt) 
			.title("<Application name> Help and Support")
			.mainInstructionText("<Describes what this topic is about>")
		    .supplementalInstructionText("<html>"
		        + "&lt;Provides <em>what</em> or <em>why</em> background information,"
		        + " feature overviews, or processes - beyond that needed to complete a task.&gt;"
		        + "</html>"
			)
			.showHelp();
	}

}
