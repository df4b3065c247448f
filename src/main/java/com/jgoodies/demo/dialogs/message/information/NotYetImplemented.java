package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates a dialog shown when an application feature is 
 * not yet implemented by the program.
 * 
 * @see StandardPaneBuilder
 */
@Sample.Example(
	name="Not Yet Implemented", 
	description="A modal dialog that informs the user that a program feature is not yet implemented.",
	sources=NotYetImplemented.class, 
	see=StandardPaneBuilder.class,
	dialog=true)
public final class NotYetImplemented implements DialogSample {
	
    /**
     * Shows the standard not-yet-implemented notice.
     */
    @Override
    public void showDialog(EventObject evt) 
    {
    	// Passing null for both arguments leaves the builder's default texts in place.
    	new StandardPaneBuilder()
    		.owner(evt)
    		.showNotYetImplemented(null, null);
    }
}
