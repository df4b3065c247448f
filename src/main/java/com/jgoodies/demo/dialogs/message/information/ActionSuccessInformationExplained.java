/*
 * Reports a finished update like the plain success sample, but adds a supplemental instruction
 * that tells the user where the details can be found.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates a success message with explaining details in the supplemental instruction. 
 * 
 * @see ActionSuccessInformation
 */
@Sample.Example(
	name="Action Success Information Explained",
	description="Notifies the user when a synchronous, user initiated " +
			"action completes successfully, and provides details.",
	sources=ActionSuccessInformationExplained.class,
	dialog=true)
public final class ActionSuccessInformationExplained implements DialogSample {
    
    @Override
    public void showDialog(EventObject evt) {
    	// Same chain as the plain variant plus one step. The supplemental text is two literals
    	// joined with +, and the trailing space of the first keeps the words apart.
    	new MessagePaneBuilder()
			.owner(evt) 
			.title("Thunderbird Install")
			.mainInstructionText("Thunderbird installed new updates")
			.supplementalInstructionText("You can find details about " +
					"the updates, and a list of changes in the About dialog.")
			.showInformation();
    }
    
}
