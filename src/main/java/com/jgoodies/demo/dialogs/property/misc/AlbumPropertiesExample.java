/*
 * Builds a single-content property pane for a music album, titled from a resource map.
 * buildContent creates the components, attaches the listener and then lays them out, in that
 * order, because both later steps need the fields set. The composer field starts disabled and
 * follows the Classical check box. The components live in fields so the change handler can reach
 * them, and each createPane call replaces them.
 */
package com.jgoodies.demo.dialogs.property.misc;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.dialogs.util.ExamplePane;
import com.jgoodies.dialogs.core.LayoutType;
import com.jgoodies.dialogs.core.pane.property.PropertyPane;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

public final class AlbumPropertiesExample extends ExamplePane {

    private static final ResourceMap RESOURCES = Application
	    .getResourceMap(AlbumPropertiesExample.class);

    private JTextComponent titleField;
    private JTextComponent artistField;
    private JCheckBox classicalBox;
    private JTextComponent composerField;

    @Override
    public PropertyPane createPane() {
	return new PropertyPaneBuilder()
		.content(buildContent())
		.layoutType(LayoutType.WIDE)
		.build();
    }

    @Override
    public String getDialogTitle() {
	Object objectName = "In a Silent Way";
	// The album name is passed as the argument of the "properties.title" resource string.
	return RESOURCES.getString("properties.title", objectName);
    }

    // Private code for this example ******************************************

    private void initComponents() {
	JGComponentFactory factory = JGComponentFactory.getCurrent();
	artistField = factory.createTextField("Miles Davis");
	titleField = factory.createTextField("In a Silent Way");
	classicalBox = factory.createCheckBox(RESOURCES.getString("classical"));
	composerField = factory.createTextField();
	composerField.setEnabled(false);
    }

    private void initEventHandling() {
	// A ChangeListener fires on every button model change, such as rollover or press, not only on
	// selection, so the handler derives the state from isSelected each time.
	classicalBox.addChangeListener(this::onClassicalChanged);
    }

    private JComponent buildContent() {
	initComponents();
	initEventHandling();

	// rowGroup(1, 3, 5, 7) gives the four content rows equal height; the field column starts at
	// 175dlu and takes all extra width.
	return new FormBuilder()
		.columns("left:pref, $lcgap, 175dlu:grow")
		.rows("p, $lg, p, $lg, p, $lg, p")
		.rowGroup(1, 3, 5, 7)
		.add("_Artist:").xy(1, 1)
		.add(artistField).xy(3, 1)
		.add("_Title:").xy(1, 3)
		.add(titleField).xy(3, 3)
		.add(classicalBox).xy(3, 5)
		.add("C_omposer:").xy(1, 7)
		.add(composerField).xy(3, 7)
		.build();
    }

    // Event Handling

    private void onClassicalChanged(ChangeEvent e) {
	boolean composerEnabled = classicalBox.isSelected();
	composerField.setEnabled(composerEnabled);
	// Unchecking clears the composer text so a disabled field keeps no value; checking again
	// restores only the enabled state, not the old text.
	if (!composerEnabled) {
	    composerField.setText("");
	}
    }

}
