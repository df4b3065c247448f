package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Demonstrates the default alignments of columns and rows: a component
 * that is smaller than its cell is placed left, centered, right, or filled
 * horizontally, and top, centered, bottom, or filled vertically.
 */
@Sample.Example(
	name        = "Alignment",
	description = "Demonstrates the column alignments left, center, right, fill, and the row alignments top, center, bottom, fill.",
	sources     = AlignmentExample.class
)
public final class AlignmentExample extends SamplePage {

	public AlignmentExample() {
		// The content is supplied as a method reference, so setContent decides when buildContent
		// runs.
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// Separators sit in rows 1 and 5 and panels in rows 3 and 7. $lcg separates a heading from
		// its panel, and $pg separates the two sections.
		return new FormBuilder()
				.columns("pref")
				.rows("p, $lcg, p, $pg, p, $lcg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.addSeparator("Column Alignments").xy(1, 1)
				.add(buildColumnAlignmentPanel()) .xy(1, 3)
				.addSeparator("Row Alignments")   .xy(1, 5)
				.add(buildRowAlignmentPanel())    .xy(1, 7)
				.build();
	}


	/**
	 * All columns have the same width; only their default alignment differs.
	 */
	private static JComponent buildColumnAlignmentPanel() {
		// All four columns are 75dlu wide. The headings use "c, c" so every label is centered,
		// while the buttons keep their column's default alignment. debug(true) paints the grid so
		// the cells are visible.
		return new FormBuilder()
				.columns("left:75dlu, $ugap, center:75dlu, $ugap, right:75dlu, $ugap, fill:75dlu")
				.rows("p, $lcg, p")
				.debug(true)
				.add("Left")               .xy(1, 1, "c, c")
				.add("Center")             .xy(3, 1, "c, c")
				.add("Right")              .xy(5, 1, "c, c")
				.add("Fill")               .xy(7, 1, "c, c")
				.add(new JButton("Left"))  .xy(1, 3)
				.add(new JButton("Center")).xy(3, 3)
				.add(new JButton("Right")) .xy(5, 3)
				.add(new JButton("Fill"))  .xy(7, 3)
				.build();
	}


	/**
	 * All rows have the same height; only their default alignment differs.
	 */
	private static JComponent buildRowAlignmentPanel() {
		// Each 30dlu row is taller than a button, which makes the vertical alignment visible. Only
		// the "fill" row stretches its button to the full height.
		return new FormBuilder()
				.columns("pref, $lcgap, 75dlu")
				.rows("top:30dlu, $lg, center:30dlu, $lg, bottom:30dlu, $lg, fill:30dlu")
				.debug(true)
				.add("Top:")               .xy(1, 1)
				.add(new JButton("Top"))   .xy(3, 1)
				.add("Center:")            .xy(1, 3)
				.add(new JButton("Center")).xy(3, 3)
				.add("Bottom:")            .xy(1, 5)
				.add(new JButton("Bottom")).xy(3, 5)
				.add("Fill:")              .xy(1, 7)
				.add(new JButton("Fill"))  .xy(3, 7)
				.build();
	}

}
