/*
 * Lays out a three-column table of the Fluent type ramp, in which each row shows a style name set
 * in the font it names, followed by weight and size text in the body font. Fonts come from the
 * Fluent resources instance and labels from the current component factory. Both are assigned in
 * the constructor before buildContent is handed to setContent, because the build reads them. The
 * column spec puts 96epx and 48epx gaps between the three columns. The row spec places a header
 * row and a paragraph gap above rows that are each at least 53epx high.
 */
package com.jgoodies.demo.basics.components.fluent;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Shows the fonts and font sizes used by Fluent.
 */
@Sample.Example (
		name = "Fluent Type Ramp",
		description = "Shows the fonts and font sizes used by Fluent",
		sources = TypeRampDemo.class)
public final class TypeRampDemo extends SamplePage {

	// Instance Fields *******************************************************************

	private final JGComponentFactory factory;
	private final IFluentResources fluent;

	// Instantiation *********************************************************************

	public TypeRampDemo() {
		this.factory = JGComponentFactory.getCurrent();
		// Every font in the table, including the header and body text, is read from this instance.
		this.fluent = FluentResources.getInstance();
		
		setContent(this::buildContent);
	}


	// Building **************************************************************************

	private JComponent buildContent() {
		//@formatter:off 
		return new FormBuilder()
				.columns("pref, 96epx, pref, 48epx, pref")
				.rows("p, $pg, 9*([53epx, p])")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.add(bodyStrong("Name")).xy(1, 1)
				.add(bodyStrong("Weight")).xy(3, 1)
				.add(bodyStrong("Size / Line height")).xy(5, 1)
			
				.add(label("Caption", fluent.getCaptionFont())).xy(1, 3)
				.add(body("Regular small")).xy(3, 3)
				.add(body("12px / 16px")).xy(5, 3)
			
				.add(label("Body", fluent.getBodyFont())).xy(1, 4)
				.add(body("Regular")).xy(3, 4)
				.add(body("14px / 20px")).xy(5, 4)
			
				.add(label("Body Strong", fluent.getBodyStrongFont())).xy(1, 5)
				.add(body("Semibold text")).xy(3, 5)
				.add(body("14px /20epx")).xy(5, 5)
			
				.add(label("Body Large", fluent.getBodyLargeFont())).xy(1, 6)
				.add(body("Regular")).xy(3, 6)
				.add(body("18px / 24px")).xy(5, 6)
			
				.add(label("Subtitle", fluent.getSubtitleFont())).xy(1, 7)
				.add(body("Semibold display")).xy(3, 7)
				.add(body("20px / 28px")).xy(5, 7)
			
				.add(label("Title", fluent.getTitleFont())).xy(1, 8)
				.add(body("Semibold display")).xy(3, 8)
				.add(body("28px / 36px")).xy(5, 8)
			
				.add(label("Large Title", fluent.getTitleLargeFont())).xy(1, 9)
				.add(body("Semibold display")).xy(3, 9)
				.add(body("40px / 52px")).xy(5, 9)
			
				.add(label("Display", fluent.getDisplayFont())).xy(1, 10)
				.add(body("Semibold display")).xy(3, 10)
				.add(body("68px / 92px")).xy(5, 10)
				.build();
	}


	// Plain body-font text, used for the weight and size columns.
	private JComponent body(String text) {
		return label(text, fluent.getBodyFont());
	}


	// Semibold header text for the first row.
	private JComponent bodyStrong(String text) {
		return label(text, fluent.getBodyStrongFont());
	}


	// Shared by all cells: it creates a label through the factory and then replaces its font, so
	// the type ramp is shown in the fonts under test.
	private JComponent label(String text, Font font) {
		JLabel label = factory.createLabel(text);
		label.setFont(font);
		return label;
	}

}
