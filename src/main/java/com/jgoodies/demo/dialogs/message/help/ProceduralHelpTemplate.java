/*
 * Shows the procedural help layout filled with placeholder text that says what a how-to topic's
 * title, heading and steps should contain.
 */
package com.jgoodies.demo.dialogs.message.help;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Template for a procedural help dialog; it does NOT conform to JSDL guidelines.
 * 
 * @see ProceduralHelp
 * @see ContextualHelpTemplate
 */
@Sample.Example(
	name="Procedural Help - Template",
	description="Shows templates for the title, main instruction, " +
        "and content text.",
	sources=ProceduralHelpTemplate.class,
	dialog=true)
public final class ProceduralHelpTemplate implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// The body is HTML: <br> breaks the line after the first sentence, <em> marks the
		// contrasted words, and &lt; and &gt; print the surrounding brackets literally.
		new MessagePaneBuilder() 
			.owner(evt) 
			.title("<Application name> Help and Support")
			.mainInstructionText("<Describes the procedure this topic is about>")
		    .supplementalInstructionText("<html>"
		        + "&lt;Provides the steps for carrying out a task.<br>"
		        + "Focuses on <em>how</em> information rather than <em>what</em> or <em>why</em>&gt;."
		        + "</html>"
			)
			.showHelp();
	}

}
