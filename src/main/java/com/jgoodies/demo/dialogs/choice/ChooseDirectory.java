/*
 * Opens a directory chooser owned by the window behind the triggering event; the sample only
 * displays the chooser.
 */
package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.demo.Sample;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.util.EventObject;

@Sample.Example(
		name="Choose Directory", 
		description = "Chooses a directory from the the file system.",
		sources = ChooseDirectory.class,
		see = StandardPaneBuilder.class,
		dialog = true)
public final class ChooseDirectory implements DialogSample {
	
	/**
	 * Shows the example dialog.
	 */
	@Override
	public void showDialog(EventObject evt) {
		// Whatever showDirectoryChooser returns is not stored or printed.
		new StandardPaneBuilder()
		.owner(evt)
		.showDirectoryChooser(null);
	}
}
