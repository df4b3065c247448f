/*
 * Shows a help dialog with step-by-step instructions, loading its body text from the resource map
 * for group_help instead of writing it inline.
 */
package com.jgoodies.demo.dialogs.message.help;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * A procedural help dialog.
 * 
 * @see ProceduralHelpTemplate
 * @see ContextualHelpTemplate
 */
@Sample.Example(
	name="Procedural Help",
	description="Shows a help topic in a modeless dialog " +
        "that provides the steps for carrying out a task.",
	sources=ProceduralHelp.class,
	dialog=true)
public final class ProceduralHelp implements DialogSample {

	@Override
	public void showDialog(EventObject evt) {
		// RESOURCES is static, so it is filled when the class initializes, before this method can
		// run, even though it is declared below. The key must be present in group_help's
		// resources.
		new MessagePaneBuilder() 
			.owner(evt) 
			.title("%s Help and Support", "Windows")
			.mainInstructionText("Delete temporary files using Disk Cleanup")
			.supplementalInstructionText(
					RESOURCES.getString("proceduralHelpExample.helpText"))
			.showHelp();
	}

	
	// Private Fields **********************************************************
	
	private static final ResourceMap RESOURCES = Application.getResourceMap(group_help.class);

}
