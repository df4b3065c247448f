/*
 * Builds a non-modal certificate properties pane with a General tab and an empty
 * Cross-Certificates tab, and prints each change of the pane's commitValue property. The General
 * tab stacks name and description fields over a titled purposes panel with three check boxes and a
 * list with a disabled Add button. All components are created in static methods and none are
 * stored, so the commit-value listener is the only hook this class keeps into the pane.
 */
package com.jgoodies.demo.dialogs.property.misc;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPane;
import com.jgoodies.dialogs.core.pane.property.TabbedPropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

public final class TabbedPropertyPaneCommitValues extends ExamplePane {

    private static final ResourceMap RESOURCES = Application.getResourceMap(TabbedPropertyPaneCommitValues.class);

    @Override
    public TabbedPropertyPane createPane() {
	// The pane is built and cast first so the listener can be attached to the concrete pane before
	// it is returned.
	TabbedPropertyPane pane = (TabbedPropertyPane) new TabbedPropertyPaneBuilder()
		.beginTab()
		.title("General")
		.content(buildGeneralTab())
		.endTab()
		.beginTab()
		.title("Cross-Certificates")
		.content(new JPanel(null))
		.endTab()
		.build();
	// Listens to "commitValue" only; other property changes of the pane do not reach the handler.
	pane.addPropertyChangeListener("commitValue",
		TabbedPropertyPaneCommitValues::onCommitValueChanged);
	return pane;
    }

    @Override
    public String getDialogTitle() {
	// "Certificate" fills the argument of the "properties.title" resource string.
	return RESOURCES.getString("properties.title", "Certificate");
    }

    @Override
    public boolean isModal() {
	return false;
    }

    // The General Tab ********************************************************

    private static JComponent buildGeneralTab() {
	JTextField friendlyField = new JTextField();
	JTextField descField = new JTextField();

	// Rows are p(1), gap, p(3), 6dlu, and a growing row 5. That last row holds the purposes panel
	// across both columns, so extra height goes to the panel.
	return new FormBuilder()
		.columns("left:pref, 9dlu, pref:grow")
		.rows("p, $lg, p, 6dlu, p:grow")
		.padding("9dlu, 9dlu, 9dlu, 9dlu")
		.add("_Friendly name:").xy(1, 1)
		.add(friendlyField).xy(3, 1)
		.add("_Description:").xy(1, 3)
		.add(descField).xy(3, 3)
		.add(buildPurposesPanel()).xyw(1, 5, 3)
		.build();
    }

    private static JComponent buildPurposesPanel() {
	JGComponentFactory factory = JGComponentFactory.getCurrent();

	JCheckBox enableAllBox = factory.createCheckBox("_Enable all purposes for this certificate");
	JCheckBox disableAllBox = factory.createCheckBox("_Disable all purposes for this certificate");
	JCheckBox enableOnlyBox = factory.createCheckBox("Enable _only the following purposes");

	// Only "Enable all" starts selected.
	enableAllBox.setSelected(true);


	JComponent textLabel = factory.createStaticText(
		"<html>Note: You may only edit certificate purposes that are allowed by<br>the certification path.</html>");
	JButton addPurposeButton = factory.createButton("_Add purpose…");
	addPurposeButton.setEnabled(false);
	JComponent listPanel = new ListViewBuilder()
		.label(textLabel)
		.listView(new JList<>())
		.listBar(addPurposeButton)
		.build();

	// Column 1 is an 11dlu indent. The check boxes span both columns, while the list panel sits in
	// column 2 only, indented under them. Inside the titled frame the padding is 2dlu top and
	// bottom and 3dlu left and right.
	return new FormBuilder()
		.columns("11dlu, pref:grow")
		.rows("p, $lg, p, $lg, p, 6dlu, p")
		.border(new CompoundBorder(
			new TitledBorder("Certificate purposes"),
			Paddings.createPadding("2dlu, 3dlu, 2dlu, 3dlu")))
		.add(enableAllBox).xyw(1, 1, 2)
		.add(disableAllBox).xyw(1, 3, 2)
		.add(enableOnlyBox).xyw(1, 5, 2)
		.add(listPanel).xy(2, 7)
		.focusGroup(enableAllBox, disableAllBox, enableOnlyBox)
		.build();
    }

    // Event Handling

    private static void onCommitValueChanged(PropertyChangeEvent evt) {
	// Prints only the new value; the event's old value is not used.
	System.out.println("The commit value changed to: " + evt.getNewValue());
    }

}
