/*
 * Shows the minimal success message, title and main instruction only, with placeholder text
 * describing what each should hold.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Template for an action success information dialog.
 * 
 * @see ActionSuccessInformation
 */
@Sample.Example(
	name="Action Success Information - Template",
	description="Shows templates for the title, and main instruction.",
	sources=ActionSuccessInformationTemplate.class,
	dialog=true)
public final class ActionSuccessInformationTemplate implements DialogSample {
    
	@Override
    public void showDialog(EventObject evt) {
    	// Leaving out supplementalInstructionText is what separates this from the explained
    	// template; the rest of the chain matches.
    	new MessagePaneBuilder()
			.owner(evt) 
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Describes the condition or fact>")
			.showInformation();
    }
    
}
