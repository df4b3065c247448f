/*
 * A page with an address-style form whose fields span several grid cells. Columns 3, 5 and 7 are
 * each 50dlu wide, with $rgap columns between them. So xyw(3, 1, 5) covers columns 3 through 7,
 * both gaps included. Likewise xywh(3, 7, 5, 3) gives the notes area columns 3 to 7 and rows 7 to
 * 9.
 */
package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.Sample;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Demonstrates components that span multiple columns and rows.
 * The gap columns and rows between the spanned cells are part of the span.
 */
@Sample.Example(
	name        = "Span",
	description = "Demonstrates components that span multiple columns and rows.",
	sources     = SpanExample.class
)
public final class SpanExample extends SamplePage {

	public SpanExample() {
		setContent(this::buildContent);
	}


	private JComponent buildContent() {
		// The area is wrapped in a scroll pane below, so longer notes scroll inside the spanned
		// rows.
		JTextArea notesArea = new JTextArea();
		// The Notes label uses "r, t" so it sits at the top of its row and lines up with the first
		// line of the taller area beside it.
		return new FormBuilder()
				.columns("right:pref, $lcgap, 50dlu, $rgap, 50dlu, $rgap, 50dlu")
				.rows("p, $lg, p, $lg, p, $lg, p, $lg, p")
				.padding(FluentLayouts.CONTENT_PADDING_DEFAULT)
				.debug(true)
				.add("Name:")              .xy  (1, 1)
				.add(new JTextField())     .xyw (3, 1, 5)
				.add("Zip, City:")         .xy  (1, 3)
				.add(new JTextField())     .xy  (3, 3)
				.add(new JTextField())     .xyw (5, 3, 3)
				.add("Phone, Fax:")        .xy  (1, 5)
				.add(new JTextField())     .xyw (3, 5, 3)
				.add(new JTextField())     .xy  (7, 5)
				.add("Notes:")             .xy  (1, 7, "r, t")
				.add(new JScrollPane(notesArea)).xywh(3, 7, 5, 3)
				.build();
	}

}
