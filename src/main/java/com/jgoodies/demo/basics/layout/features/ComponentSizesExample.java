package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Demonstrates how the column sizes "min", "default" and "pref"
 * affect the width of a text field when the available space changes.
 */
@Sample.Example(
	name        = "Component Sizes",
	description = "Demonstrates how the column sizes 'min', 'default' and 'pref' react to the available space.",
	sources     = ComponentSizesExample.class
)
public final class ComponentSizesExample extends SamplePage {

	public ComponentSizesExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// Continuous layout resizes the fields live while the divider is dragged.
		JSplitPane pane = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT,
				true,
				buildCombinedPanel(),
				buildTextPanel());
		// Removing the border lets the panels meet the page edges directly.
		pane.setBorder(null);
		return pane;
	}


	private static JComponent buildCombinedPanel() {
		// The single column is at least 30dlu wide and grows with the left side of the split pane.
		// That way each size panel receives whatever width the divider leaves.
		return new FormBuilder()
				.columns("30dlu:grow")
				.rows("pref, 3dlu, pref, 3dlu, pref")
				.padding(Paddings.DIALOG)
				.background(Color.WHITE)
				.add(buildSizePanel("Min",     "min"))    .xy(1, 1)
				.add(buildSizePanel("Default", "default")).xy(1, 3)
				.add(buildSizePanel("Pref",    "pref"))   .xy(1, 5)
				.build();
	}


	/**
	 * "min" keeps the field at its minimum width even if more space is free;
	 * "default" uses the preferred width if it fits, otherwise shrinks down to the minimum width;
	 * "pref" keeps the preferred width, so a narrow panel cuts the field on the right.
	 */
	private static JComponent buildSizePanel(String labelText, String fieldColumnSize) {
		// The label column is at least 25dlu wide, so "Min", "Default" and "Pref" line up across
		// the three separate panels. The %s becomes the field column's size.
		return new FormBuilder()
				.columns("[25dlu,pref], 3dlu, %s", fieldColumnSize)
				.rows("pref")
				.add(labelText)          .xy(1, 1)
				.add(new JTextField(15)) .xy(3, 1)
				.build();
	}


	private static JComponent buildTextPanel() {
		// Five rows by twenty columns set the preferred size of the explanation area.
		JTextArea area = new JTextArea(5, 20);
		// The insets are top 6, left 10, bottom 4 and right 6 pixels.
		area.setMargin(new Insets(6, 10, 4, 6));
		area.setEditable(false);
		area.setText(
				"The text field used in the example on the left\n"
			  + "has a narrow minimum width and a wider preferred width.\n\n"
			  + "If you move the split divider to the left and right\n"
			  + "you can see how 'Default' shrinks the field if space is scarce.\n\n"
			  + "If there's not enough space for the preferred width\n"
			  + "the bottom field will be 'cut' on the right-hand side.");
		JScrollPane pane = new JScrollPane(area);
		pane.setBorder(null);
		return pane;
	}

}
