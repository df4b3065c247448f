/*
 * Groups the dialog demos under a folder named "Dialogs". The samples array in the @ExampleFolder
 * annotation lists sixteen demo classes, covering messages, input, standard and validation
 * dialogs, login, progress, property panes, wizards, task panes and option panes. The constructor
 * passes DialogsCatalog.class to ClassFolder, which hands the superclass the class object that
 * carries this annotation. To add or reorder a demo, edit the samples array; the class body needs
 * no change.
 */
package com.jgoodies.demo.dialogs;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.dialogs.input.InputDialogs;
import com.jgoodies.demo.dialogs.input.OptionPaneInput;
import com.jgoodies.demo.dialogs.messages.GoodAndBadMessages;
import com.jgoodies.demo.dialogs.messages.MessageDialogs;
import com.jgoodies.demo.dialogs.messages.MessageTemplates;
import com.jgoodies.demo.dialogs.messages.OptionPaneMessages;
import com.jgoodies.demo.dialogs.other.MiscSamples;
import com.jgoodies.demo.dialogs.panes.GeneralWarningWithIconPane;
import com.jgoodies.demo.dialogs.property.PropertyPaneCommits;
import com.jgoodies.demo.dialogs.property.PropertyPaneLayouts;
import com.jgoodies.demo.dialogs.task.ProgressDialogs;
import com.jgoodies.demo.dialogs.task.TaskPaneFeatures;
import com.jgoodies.demo.dialogs.tasks.LoginDialogs;
import com.jgoodies.demo.dialogs.tasks.StandardDialogs;
import com.jgoodies.demo.dialogs.tasks.ValidationDialogs;
import com.jgoodies.demo.dialogs.wizard.WizardSamples;

@ExampleFolder(name = "Dialogs", samples = {
		MessageDialogs.class,
		MessageTemplates.class,
		InputDialogs.class,
		StandardDialogs.class,
		ValidationDialogs.class,
		LoginDialogs.class,
		ProgressDialogs.class,
		PropertyPaneLayouts.class,
		WizardSamples.class,
		GeneralWarningWithIconPane.class,
		TaskPaneFeatures.class,
		MiscSamples.class,
		PropertyPaneCommits.class,
		OptionPaneMessages.class,
		OptionPaneInput.class,
		GoodAndBadMessages.class})
public final class DialogsCatalog extends ClassFolder {

	public DialogsCatalog() {
		super(DialogsCatalog.class);
	}
}
