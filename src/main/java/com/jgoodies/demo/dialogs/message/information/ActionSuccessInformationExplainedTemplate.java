/*
 * Shows the explained success message with placeholders naming what belongs in the title, the main
 * instruction and the supplemental instruction.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;

import java.util.EventObject;

/**
 * Template for an explained action success message.
 * 
 * @see ActionSuccessInformationTemplate
 */
@Sample.Example(
	name="Action Success Information Explained - Template",
	description="Shows templates for the title, main instruction, " + 
	            "and supplemental instruction.",
	sources=ActionSuccessInformationExplainedTemplate.class,
	dialog=true)
public final class ActionSuccessInformationExplainedTemplate implements DialogSample {
    
	@Override
    public void showDialog(EventObject evt) {
    	// The placeholders are plain strings with bare angle brackets and no <html> prefix, unlike
    	// the help templates, which escape them inside HTML. The one added text is what sets this
    	// apart from the plain template.
    	new MessagePaneBuilder()
			.owner(evt) 
			.title("<Command Name or Application Name>")
			.mainInstructionText("<Describes the condition or fact>")
			.supplementalInstructionText("<Further elaborates on the information>")
			.showInformation();
    }
    
}
