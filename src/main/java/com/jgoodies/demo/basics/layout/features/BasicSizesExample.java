package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates constant column sizes in pixels and dialog units
 * next to the component size "pref": constant sizes ignore the components,
 * whereas "pref" gives the column the widest preferred width of its components.
 */
@Sample.Example(
	name        = "Basic Sizes",
	description = "Demonstrates constant column sizes in pixels and dialog units, and the component size 'pref'.",
	sources     = BasicSizesExample.class
)
public final class BasicSizesExample extends SamplePage {

	public BasicSizesExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// Headings use "c, c" to center over their column. The 75px column stays fixed in pixels
		// and 50dlu scales with the font. Both ignore the components, so a 15-column field or a
		// long button is clipped or stretched to fit. The "pref" column widens to its widest
		// component.
		return new FormBuilder()
				.columns("right:pref, $lcgap, 75px, $ugap, 50dlu, $ugap, pref")
				.rows("p, $lcg, p, $lg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.debug(true)
				.add("75px")                     .xy(3, 1, "c, c")
				.add("50dlu")                    .xy(5, 1, "c, c")
				.add("pref")                     .xy(7, 1, "c, c")

				.add("Text field:")              .xy(1, 3)
				.add(new JTextField(15))         .xy(3, 3)
				.add(new JTextField(15))         .xy(5, 3)
				.add(new JTextField(15))         .xy(7, 3)

				.add("Button:")                  .xy(1, 5)
				.add(new JButton("A long text")) .xy(3, 5)
				.add(new JButton("A long text")) .xy(5, 5)
				.add(new JButton("A long text")) .xy(7, 5)
				.build();
	}

}
