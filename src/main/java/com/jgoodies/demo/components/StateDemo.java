/*
 * Builds one panel that shows four component kinds in the states enabled, non-editable and
 * disabled. buildPanel lays out a grid with the row labels in column 1 and one state per column in
 * columns 3, 5 and 7. Small helper methods create each component from the shared factory and set
 * its enabled and editable flags.
 */
package com.jgoodies.demo.components;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.Example;
import com.jgoodies.demo.component.ISamplePanel;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Shows text fields, text areas, combo boxes and check boxes
 * side by side in the states enabled, non-editable and disabled.
 */
@Example(name = "States")
public final class StateDemo implements ISamplePanel {

	/**
	 * Read when the demo is created, so every component from later buildPanel calls comes from the
	 * factory that was current at that time.
	 */
	private final JGComponentFactory factory = JGComponentFactory.getCurrent();


	@Override
	public JComponent buildPanel() {
		// Odd columns and rows hold content and even ones are gaps, with row 1 holding the state
		// headers. The check box row leaves column 5 empty, because a check box has no editable
		// flag.
		return new FormBuilder()
				.columns("left:pref, $lcgap, 80dlu, $ugap, 80dlu, $ugap, 80dlu")
				.rows("p, $lcg, p, $lg, p, $lg, p, $lg, p")
				.padding(Paddings.DIALOG)
				.add("Enabled")                  .xy(3, 1)
				.add("Non-editable")             .xy(5, 1)
				.add("Disabled")                 .xy(7, 1)

				.add("JGTextField:")             .xy(1, 3)
				.add(textField(true, true))      .xy(3, 3)
				.add(textField(true, false))     .xy(5, 3)
				.add(textField(false, true))     .xy(7, 3)

				.add("JGTextArea:")              .xy(1, 5)
				.add(textArea(true, true))       .xy(3, 5)
				.add(textArea(true, false))      .xy(5, 5)
				.add(textArea(false, true))      .xy(7, 5)

				.add("JComboBox:")               .xy(1, 7)
				.add(comboBox(true, true))       .xy(3, 7)
				.add(comboBox(true, false))      .xy(5, 7)
				.add(comboBox(false, true))      .xy(7, 7)

				.add("JCheckBox:")               .xy(1, 9)
				.add(checkBox(true))             .xy(3, 9)
				.add(checkBox(false))            .xy(7, 9)
				.build();
	}


	// Helper Code ************************************************************

	private JGTextField textField(boolean enabled, boolean editable) {
		JGTextField field = factory.createTextField("Text");
		field.setEnabled(enabled);
		field.setEditable(editable);
		return field;
	}

	private JGTextArea textArea(boolean enabled, boolean editable) {
		JGTextArea area = factory.createTextArea("First line\nSecond line");
		area.setEnabled(enabled);
		area.setEditable(editable);
		return area;
	}

	/**
	 * A non-editable combo box lets the user only select one of its items.
	 */
	private JComboBox<String> comboBox(boolean enabled, boolean editable) {
		// The disabled column passes editable true, so that combo is editable but disabled, while
		// the middle one is enabled but only lets the user select an item.
		JComboBox<String> combo = factory.createComboBox("Item 1", "Item 2", "Item 3");
		combo.setEditable(editable);
		combo.setEnabled(enabled);
		return combo;
	}

	private JCheckBox checkBox(boolean enabled) {
		JCheckBox box = factory.createCheckBox("_Selected");
		box.setSelected(true);
		box.setEnabled(enabled);
		return box;
	}

}
