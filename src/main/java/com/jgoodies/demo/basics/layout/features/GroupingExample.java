/*
 * A page that builds the same four-button bar twice, under separators that name each case. The
 * first bar has independent pref columns, and the second has a column group. In the ungrouped bar
 * each column is as wide as its own button. In the grouped bar all four columns take the width of
 * the widest one, here the "Apply Changes" button.
 */
package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Demonstrates column groups: all columns of a group get the width
 * of the group's widest column. Grouped buttons look more balanced.
 */
@Sample.Example(
	name        = "Grouping",
	description = "Demonstrates how column groups give columns the same width.",
	sources     = GroupingExample.class
)
public final class GroupingExample extends SamplePage {

	public GroupingExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		return new FormBuilder()
				.columns("left:pref")
				.rows("p, $lcg, p, $pg, p, $lcg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.addSeparator("Ungrouped").xy(1, 1)
				.add(buildButtonBar(false)).xy(1, 3)
				.addSeparator("Grouped")  .xy(1, 5)
				.add(buildButtonBar(true)) .xy(1, 7)
				.build();
	}


	private static JComponent buildButtonBar(boolean grouped) {
		// debug(true) paints the column bounds, which makes the width difference between the two
		// bars visible.
		FormBuilder builder = new FormBuilder()
				.columns("pref, $rgap, pref, $rgap, pref, $rgap, pref")
				.rows("p")
				.debug(true);
		if (grouped) {
			// Only the button columns are grouped; the gap columns 2, 4 and 6 keep their $rgap
			// width. The group is set on the same builder before build() is called.
			builder.columnGroup(1, 3, 5, 7);
		}
		return builder
				.add(new JButton("OK"))           .xy(1, 1)
				.add(new JButton("Cancel"))       .xy(3, 1)
				.add(new JButton("Apply Changes")).xy(5, 1)
				.add(new JButton("Help"))         .xy(7, 1)
				.build();
	}

}
