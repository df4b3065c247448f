package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates bounded sizes: "[50dlu,pref]" is the preferred size, but at least 50dlu;
 * "[pref,50dlu]" is the preferred size, but at most 50dlu. A lower bound lets label
 * columns of different forms line up, as long as the labels are short enough.
 */
@Sample.Example(
	name        = "Bounded Sizes",
	description = "Demonstrates column sizes with a lower or upper bound, for example '[50dlu,pref]'.",
	sources     = BoundedSizesExample.class
)
public final class BoundedSizesExample extends SamplePage {

	public BoundedSizesExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// Rows 1 and 7 hold separators. Odd rows 3, 5, 9 and 11 hold one panel each.
		return new FormBuilder()
				.columns("left:pref")
				.rows("p, $lcg, p, $lg, p, $pg, p, $lcg, p, $lg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.addSeparator("Lower bound: [50dlu,pref]").xy(1, 1)
				.add(buildPanel("[50dlu,pref]", "Name:"))               .xy(1, 3)
				.add(buildPanel("[50dlu,pref]", "A very long label:"))  .xy(1, 5)
				.addSeparator("Upper bound: [pref,50dlu]").xy(1, 7)
				.add(buildPanel("[pref,50dlu]", "Name:"))               .xy(1, 9)
				.add(buildPanel("[pref,50dlu]", "A very long label:"))  .xy(1, 11)
				.build();
	}


	/**
	 * Each panel has its own layout, so the label columns line up only
	 * where the bound wins over the label's preferred width.
	 */
	private static JComponent buildPanel(String labelColumnSize, String labelText) {
		// For example, "[50dlu,pref]" gives "[50dlu,pref], $lcgap, 100dlu". The short "Name:" gets
		// 50dlu under the lower bound, and the long label takes its preferred width. Under the
		// upper bound, the long label is limited to 50dlu.
		return new FormBuilder()
				.columns("%s, $lcgap, 100dlu", labelColumnSize)
				.rows("p")
				.debug(true)
				.add(labelText)         .xy(1, 1)
				.add(new JTextField())  .xy(3, 1)
				.build();
	}

}
