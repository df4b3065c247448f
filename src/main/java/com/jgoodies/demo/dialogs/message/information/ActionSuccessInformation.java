/*
 * Reports a finished action with only a title and a one-line main instruction, shown as an
 * information dialog.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates a success message without explaining details in the supplemental instruction. 
 * 
 * @see ActionSuccessInformationExplained
 */
@Sample.Example(
	name="Action Success Information",
	description="Notifies the user when a synchronous, user initiated " +
	    		"action completes successfully.",
	sources=ActionSuccessInformation.class,
	dialog=true)
public final class ActionSuccessInformation implements DialogSample {
    
    @Override
    public void showDialog(EventObject evt) {
    	// No supplemental instruction is set, so the message is the main instruction alone; the
    	// explained variant adds one.
    	new MessagePaneBuilder()
			.owner(evt) 
			.title("Fakeclipse")
			.mainInstructionText("Fakeclipse installed new updates")
			.showInformation();
    }
    
}
