/*
 * A page with nine buttons in a three-by-three grid of fixed 75dlu by 30dlu cells, where every
 * column and row defaults to fill. Eight buttons pass their own cell alignment, such as "l, t".
 * Each of these keeps its preferred size and is placed at that spot rather than stretched. The
 * middle button passes none, so it follows the column and row default and fills its whole cell.
 * Debug mode paints the grid so the cell bounds are visible.
 */
package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Demonstrates cell alignments that override the column's and row's
 * default alignment for a single component. All columns and rows here
 * fill by default; the buttons name their cell alignment.
 */
@Sample.Example(
	name        = "Cell Alignment",
	description = "Demonstrates how a cell alignment overrides the column and row alignment for a single component.",
	sources     = CellAlignmentExample.class
)
public final class CellAlignmentExample extends SamplePage {

	public CellAlignmentExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// Columns and rows 2 and 4 are gaps, so the buttons sit at the odd indexes 1, 3 and 5.
		return new FormBuilder()
				.columns("fill:75dlu, $ugap, fill:75dlu, $ugap, fill:75dlu")
				.rows("fill:30dlu, $lg, fill:30dlu, $lg, fill:30dlu")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.debug(true)
				.add(new JButton("left, top"))      .xy(1, 1, "l, t")
				.add(new JButton("center, top"))    .xy(3, 1, "c, t")
				.add(new JButton("right, top"))     .xy(5, 1, "r, t")
				.add(new JButton("left, center"))   .xy(1, 3, "l, c")
				.add(new JButton("default"))        .xy(3, 3)
				.add(new JButton("right, center"))  .xy(5, 3, "r, c")
				.add(new JButton("left, bottom"))   .xy(1, 5, "l, b")
				.add(new JButton("center, bottom")) .xy(3, 5, "c, b")
				.add(new JButton("right, bottom"))  .xy(5, 5, "r, b")
				.build();
	}

}
