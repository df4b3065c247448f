package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Demonstrates how columns share the extra space: columns without a resize weight
 * keep their size, growing columns get the extra space in proportion to their weights.
 * Resize the window to see the columns grow and shrink.
 */
@Sample.Example(
	name        = "Growing",
	description = "Demonstrates how growing columns share the extra space according to their resize weights.",
	sources     = GrowingExample.class
)
public final class GrowingExample extends SamplePage {

	public GrowingExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// The outer column fills and grows, so each panel spans the full width and its growing
		// columns have extra space to share.
		return new FormBuilder()
				.columns("fill:pref:grow")
				.rows("p, $lcg, p, $pg, p, $lcg, p, $pg, p, $lcg, p, $pg, p, $lcg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.addSeparator("No column grows").xy(1, 1)
				.add(buildPanel("pref, $rgap, pref"))                        .xy(1, 3)
				.addSeparator("The right column grows").xy(1, 5)
				.add(buildPanel("pref, $rgap, pref:grow"))                   .xy(1, 7)
				.addSeparator("Both columns grow equally").xy(1, 9)
				.add(buildPanel("pref:grow, $rgap, pref:grow"))              .xy(1, 11)
				.addSeparator("The columns grow by 25% and 75%").xy(1, 13)
				.add(buildPanel("pref:grow(0.25), $rgap, pref:grow(0.75)"))  .xy(1, 15)
				.build();
	}


	private static JComponent buildPanel(String encodedColumnSpecs) {
		// Buttons occupy columns 1 and 3, and column 2 is the gap. With grow(0.25) and grow(0.75),
		// 100 pixels of extra width go 25 to the left column and 75 to the right.
		return new FormBuilder()
				.columns(encodedColumnSpecs)
				.rows("p")
				.debug(true)
				.add(new JButton("Left")) .xy(1, 1)
				.add(new JButton("Right")).xy(3, 1)
				.build();
	}

}
