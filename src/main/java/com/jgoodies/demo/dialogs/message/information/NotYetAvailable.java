/*
 * Shows the builder's standard notice that a feature is unavailable, through one call on
 * StandardPaneBuilder.
 */
package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

/**
 * Demonstrates a dialog shown when a program feature is not available.
 * 
 * @see StandardPaneBuilder
 */
@Sample.Example(
	name="Not Yet Available", 
	description="A modal dialog that informs the user that a program feature is not available.",
	sources=NotYetAvailable.class, 
	see=StandardPaneBuilder.class,
	dialog=true)
public final class NotYetAvailable implements DialogSample {
	
    @Override
    public void showDialog(EventObject evt) 
    {
    	// Only the owner is configured, taken from the triggering event, and both arguments of
    	// showNotYetAvailable are null.
    	new StandardPaneBuilder()
    		.owner(evt)
    		.showNotYetAvailable(null, null);
    }
}
