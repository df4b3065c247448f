/*
 * Builds the General tab of the File Properties dialog: one editable name field, read-only fields
 * with fixed sample values, two attribute check boxes and an Advanced button. The constructor
 * creates all components first and only then binds the model's action to the button. buildPanel
 * places those same components, so it must run after construction.
 */
package com.jgoodies.demo.dialogs.property.commit;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

public final class FilePropertiesGeneralView {

	private final FilePropertiesGeneralModel model;

	private JComponent nameField;
	private JComponent typeText;
	private JComponent locationText;
	private JComponent sizeText;
	private JComponent diskSizeText;
	private JComponent contentText;
	private JComponent creationText;
	private JCheckBox readOnlyBox;
	private JCheckBox hiddenBox;
	private JButton advancedButton;

	FilePropertiesGeneralView(FilePropertiesGeneralModel model) {
		this.model = model;
		// Must run before initEventHandling, which installs the action on advancedButton and would
		// find it unset otherwise.
		initComponents();
		// Without a model there are no actions to bind.
		if (model != null) {
			initEventHandling();
		}
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		nameField = factory.createTextField("My Documents");
		typeText = factory.createReadOnlyTextField("File Folder");
		locationText = factory.createReadOnlyTextField("C:\\Users\\jdoe\\Desktop");
		sizeText = factory.createReadOnlyTextField("72.7 MB (76,315,391 Bytes)");
		diskSizeText = factory.createReadOnlyTextField("73.6 MB (77,221,888 Bytes)");
		contentText = factory.createReadOnlyTextField("437 Files, 0 Folders");
		creationText = factory.createReadOnlyTextField("Today, June 28, 2008, 5 minutes ago");
		readOnlyBox = factory.createCheckBox("_Read-only");
		readOnlyBox.setSelected(true);
		hiddenBox = factory.createCheckBox("_Hidden");
		// Created without text; when a model is given, initEventHandling attaches the Show
		// Advanced action to it.
		advancedButton = factory.createButton();
	}


	private void initEventHandling() {
		// Looks up the action under ACTION_SHOW_ADVANCED in the model and installs it on
		// advancedButton.
		Handlers.handlerFor(model)
				.action(FilePropertiesGeneralModel.ACTION_SHOW_ADVANCED)
				.setTo(advancedButton);
	}


	JComponent buildPanel() {
		// "10*(p, 6dlu)" expands to twenty rows, so content sits on odd rows 1 to 19, then rows 21
		// and 23 with a 2dlu gap between, and row 24 grows to take extra height. Separators span
		// all five columns; the name and creation fields span columns 3 to 5, reaching into the
		// button column.
		return new FormBuilder()

				.columns("left:pref, $lcgap, pref, 14dlu:grow, $button")
				.rows("10*(p, 6dlu), p, 2dlu, p, 24dlu:grow")
				.padding(Paddings.DLU7)

				.add("_Name:").xy(1, 1)
				.add(nameField).xyw(3, 1, 3)

				.addSeparator().xyw(1, 3, 5)
				.add("Type:").xy(1, 5)
				.add(typeText).xy(3, 5)

				.add("Location:").xy(1, 7)
				.add(locationText).xy(3, 7)

				.add("Size:").xy(1, 9)
				.add(sizeText).xy(3, 9)

				.add("Size on disk:").xy(1, 11)
				.add(diskSizeText).xy(3, 11)

				.add("Contains:").xy(1, 13)
				.add(contentText).xy(3, 13)

				.addSeparator().xyw(1, 15, 5)
				.add("Created:").xy(1, 17)
				.add(creationText).xyw(3, 17, 3)

				.addSeparator().xyw(1, 19, 5)
				.add("Attributes:").xy(1, 21)
				.add(readOnlyBox).xy(3, 21)
				.add(advancedButton).xy(5, 21)
				.add(hiddenBox).xy(3, 23)

				.focusGroup(readOnlyBox, hiddenBox)
				.build();
	}


}
