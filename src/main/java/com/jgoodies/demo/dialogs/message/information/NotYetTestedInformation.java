/*
 * Shows the standard notice that a feature still needs testing, with the same call pattern as the
 * not-yet-available sample.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates a dialog shown when an application feature 
 * needs to be tested.
 * 
 * @see StandardPaneBuilder
 */
@Sample.Example(
	name="Not Yet Tested Information", 
	description="A modal dialog that informs the user that a program feature needs to be tested.",
	sources=NotYetTestedInformation.class, 
	see=StandardPaneBuilder.class,
	dialog=true)
public final class NotYetTestedInformation implements DialogSample {
    
    @Override
    public void showDialog(EventObject evt) 
    {
        // The owner comes from the event and both arguments of showNotYetTestedInformation are
        // null, so this sample supplies nothing beyond the owner.
        new StandardPaneBuilder()
            .owner(evt)
            .showNotYetTestedInformation(null, null);
    }
}
