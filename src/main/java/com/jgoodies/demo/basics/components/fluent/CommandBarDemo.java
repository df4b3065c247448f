/*
 * Builds a demo page with an HTML description header and a form of five labelled command bars. The
 * constructor sets the header directly but hands buildPanel over as a method reference instead of
 * calling it. The first two builders each appear twice: once with dynamic overflow on and off,
 * once with action texts shown and hidden. Only the second builder reads the shared
 * CommandBarActions instance, and the other bars use fake handlers.
 */
package com.jgoodies.demo.basics.components.fluent;

import static com.jgoodies.app.gui.basics.util.PrototypeUtils.fake;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.appbar.CommandBar;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;
import com.jgoodies.showcase.gui.pages.SampleSupport;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Demonstrates the use of the command bar.
 */
@Sample.Example (
		name = "CommandBar",
		description = "Shows  a bunch of CommandBar configurations",
		instruction = "Resize the app window to see the dynamic layout.",
		sources = {CommandBarDemo.class, CommandBarActions.class})
public final class CommandBarDemo extends SamplePage {

	// Instance Fields *******************************************************************

	private final CommandBarActions actions = new CommandBarActions();


	// Instantiation *********************************************************************

	/**
	 * Constructs an {@code CommandBarDemo}.
	 */
	public CommandBarDemo() {
		setHeaderContent(buildHeaderContent());
		setScrolledContent(this::buildPanel);
	}


	// Building **************************************************************************

	private static JComponent buildHeaderContent() {
		// Each line ends in a backslash, which the text block turns into no line break, so the
		// HTML list reaches the label as one continuous string.
		String description =
				"""
					<html>The command bar is divided into 4 areas:\
					<ol>\
					<li>The content is aligned to the left side of the bar.</li>\
					<li>Primary commands are aligned to the right side of the bar.</li>\
					<li>A &quot;More&quot; ('&hellip;') button is shown on the right of bar. \
					Pressing it opens the overflow menu if there are secondary commands. \
					The button will be absent when no secondary commands are present.</li>\
					<li>The overflow menu is shown when there are secondary commands. \
					When space is limited, primary commands will move into the secondary commands area, \
					if <em>dynamic overflow</em> is enabled.</li>\
					</ol>\
					</html>""";
		return SampleSupport.buildDescription(description, 540);
	}


	// The row spec expands to 4 × 4 + 3 = 19 rows: each group holds a caption, a gap, a bar and a
	// 48epx gap. Captions therefore sit at rows 1, 5, 9, 13 and 17 and bars at 3, 7, 11, 15 and
	// 19. The single column has base size 0 and grows, so its width follows the available space
	// rather than the bars' preferred widths, which lets a narrowed window squeeze the bars.
	private JComponent buildPanel() {
		//@formatter:off
		return new FormBuilder()
			.columns("fill:0:grow")
			.rows("4*(p, $lcg, p, 48epx), p, $lcg, p")
			.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
			.add("Dynamic overflow enabled (Resize the window to move primary commands into the overflow menu)").xy(1, 1)
			.add(buildSample1(true)).xy(1, 3)
			.add("Dynamic overflow disabled").xy(1, 5)
			.add(buildSample1(false)).xy(1, 7)
			.add("Action texts visible").xy(1, 9)
			.add(buildSample2(false)).xy(1, 11)
			.add("Action texts hidden").xy(1, 13)
			.add(buildSample2(true)).xy(1, 15)
			.add("Content panel").xy(1, 17)
			.add(buildSample3()).xy(1, 19)
			.build();
		//@formatter:on
	}


	// Nine primary commands split by separators into three groups of three, plus six secondary
	// commands in two groups. The long label gives the content area enough text to compete for
	// width when the window narrows. The same configuration is built twice, differing only in the
	// overflow flag.
	private static JComponent buildSample1(boolean dynamicOverflowEnabled) {
		return new CommandBar.Builder()
			.dynamicOverflowEnabled(dynamicOverflowEnabled)
			.content(new JLabel("Content content content content content content content content content content content content"))
			.primary("Primary 1", fake())
			.primary("Primary 2", fake())
			.primary("Primary 3", fake())
			.primarySeparator()
			.primary("Primary 4", fake())
			.primary("Primary 5", fake())
			.primary("Primary 6", fake())
			.primarySeparator()
			.primary("Primary 7", fake())
			.primary("Primary 8", fake())
			.primary("Primary 9", fake())
			.secondary("Secondary 1", fake())
			.secondary("Secondary 2", fake())
			.secondary("Secondary 3", fake())
			.secondarySeparator()
			.secondary("Secondary 4", fake())
			.secondary("Secondary 5", fake())
			.secondary("Secondary 6", fake())
			.build();
		//@formatter:on
	}


	// Not static because it reads the actions field. Its primary commands are Swing actions, so
	// their text and icon come from the @Action annotations, and the flag decides whether that
	// text is shown.
	private JComponent buildSample2(boolean actionTextsHidden) {
		return new CommandBar.Builder()
				.actionTextsHidden(actionTextsHidden)
				.content(new JLabel("Content content content content content content"))
				.primary(actions.saveAction())
				.primary(actions.editAction())
				.primary(actions.printAction())
				.secondary("Secondary 1", fake())
				.secondary("Secondary 2", fake())
				.secondary("Secondary 3", fake())
				.build();
		//@formatter:on
	}


	// Same shape as the other bars, but the content is a whole panel instead of a single label.
	private static JComponent buildSample3() {
		return new CommandBar.Builder()
				.content(buildSampleContent())
				.primary("Primary 1", fake())
				.primary("Primary 2", fake())
				.primary("Primary 3", fake())
				.secondary("Secondary 1", fake())
				.secondary("Secondary 2", fake())
				.secondary("Secondary 3", fake())
				.build();
		//@formatter:on
	}


	// The middle column is a unit gap that grows, pushing the second button to the right edge
	// while both buttons keep their preferred width. The one row fills the available height.
	private static JComponent buildSampleContent() {
		//@formatter:off
		return new FormBuilder()
				.columns("pref, $ug:grow, pref")
				.rows("f:p:g")
				.add(new JButton("Left-aligned content")).xy(1, 1)
				.add(new JButton("Right-aligned content")).xy(3, 1)
				.build();
		//@formatter:on
	}

}
