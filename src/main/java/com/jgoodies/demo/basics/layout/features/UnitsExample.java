package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Demonstrates the units for constant sizes: pixels, points, dialog units,
 * inches, millimeters and centimeters. Each field fills a column
 * of the size named on its left. Dialog units follow the font size,
 * the physical units follow the screen resolution.
 */
@Sample.Example(
	name        = "Units",
	description = "Demonstrates constant sizes in pixels, points, dialog units, inches, millimeters and centimeters.",
	sources     = UnitsExample.class
)
public final class UnitsExample extends SamplePage {

	/**
	 * Each entry serves both as the row label and as the field's column size.
	 */
	private static final String[] SIZES = {"100px", "72pt", "50dlu", "1in", "25mm", "2.5cm"};


	public UnitsExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// "%d*(p, $lg)" repeats the pair once per size. Six sizes give 12 rows, ending in a gap
		// row.
		FormBuilder builder = new FormBuilder()
				.columns("left:pref")
				.rows("%d*(p, $lg)", SIZES.length)
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT);
		// Content rows are the odd rows 1 to 11. Adding 2 skips each gap row.
		int row = 1;
		for (String size : SIZES) {
			builder.add(buildRow(size)).xy(1, row);
			row += 2;
		}
		return builder.build();
	}


	/**
	 * Each row has its own layout, because a column has one size for all rows.
	 */
	private static JComponent buildRow(String size) {
		// The 40dlu label column lines up the labels across the separate row panels.
		return new FormBuilder()
				.columns("right:40dlu, $lcgap, %s", size)
				.rows("p")
				.add(size + ":")        .xy(1, 1)
				.add(new JTextField())  .xy(3, 1)
				.build();
	}

}
