/*
 * Shows a demo page with five titled form facets in one facet bar. Each facet has four items that
 * exercise one feature: visible labels, hidden labels only, a mix of both, the four value states,
 * and number, unit, format and action values. The constructor passes buildContent to setContent,
 * and buildContent wraps the bar in a padded FacetBarView.
 */
package com.jgoodies.demo.content.facets;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.demo.Sample;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.facets.FacetBar;
import com.jgoodies.design.content.facets.FacetBarView;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.showcase.gui.pages.SamplePage;

import javax.swing.JComponent;

/**
 * The annotation registers the page as a sample with a name and description, and lists this class
 * under sources.
 */
@Sample.Example(
		name = "Form Facet",
		description = "A bunch of form facets",
		sources = {FormFacetFeatures.class})
public final class FormFacetFeatures extends SamplePage {
	
	public FormFacetFeatures() {
		setContent(this::buildContent);
	}

	private JComponent buildContent() {
        // Uses the same padding string as FacetBarSample.
        return Forms.padded(
				new FacetBarView(createSampleFacetBar()),
				"10dlu, 14dlu, 0, 14dlu");
	}

	private static FacetBar createSampleFacetBar() {
		// The Text only facet uses hiddenLabel for every item and the Mixed facet for its last
		// two, so those items still carry a label string. The Misc facet passes placeholder
		// strings to number. It also passes a format string whose three arguments, 51, 42 and 18,
		// fill the %1$s to %3$s slots, joined by narrow no-break spaces.
		return new FacetBar.Builder()
				.beginFormFacet()
					.title("Label and Text")
					.beginItem()
						.label("Label 1")
						.text("Text 1")
					.endItem()
					.beginItem()
						.label("Label 2")
						.text("Text 2")
					.endItem()
					.beginItem()
						.label("Label 3")
						.text("Text 3")
					.endItem()
					.beginItem()
						.label("Label 4")
						.text("Text 4")
					.endItem()
				.endFormFacet()
				.beginFormFacet()
					.title("Text only")
					.beginItem()
						.hiddenLabel("Hidden label 1")
						.text("Text 1")
					.endItem()
					.beginItem()
						.hiddenLabel("Hidden label 2")
						.text("Text 2")
					.endItem()
					.beginItem()
						.hiddenLabel("Hidden label 3")
						.text("Text 3")
					.endItem()
					.beginItem()
						.hiddenLabel("Hidden label 4")
						.text("Text 4")
					.endItem()
				.endFormFacet()
				.beginFormFacet()
					.title("Mixed")
					.beginItem()
						.label("Label 1")
						.text("Text 1")
					.endItem()
					.beginItem()
						.label("Label 2")
						.text("Text 2")
					.endItem()
					.beginItem()
						.hiddenLabel("Hidden label 3")
						.text("Text 3")
					.endItem()
					.beginItem()
						.hiddenLabel("Hidden label 4")
						.text("Text 4")
					.endItem()
				.endFormFacet()
				.beginFormFacet()
					.title("State")
					.beginItem()
						.label("Label 1")
						.text("None")
						.state(ValueState.NONE)
					.endItem()
					.beginItem()
						.label("Label 2")
						.text("Success")
						.state(ValueState.SUCCESS)
					.endItem()
					.beginItem()
						.label("Label 3")
						.text("Warning")
						.state(ValueState.WARNING)
					.endItem()
					.beginItem()
						.label("Label 4")
						.text("Error")
						.state(ValueState.ERROR)
					.endItem()
				.endFormFacet()
				.beginFormFacet()
					.title("Misc")
					.beginItem()
						.label("Number + Unit")
						.number("<Number>", "<Unit>")
					.endItem()
					.beginItem()
						.label("_Weight")
						.number(1_467L, "g")
					.endItem()
					.beginItem()
						.label("Format")
						.text("%1$s\u202fx\u202f%2$s\u202fx\u202f%3$s\u202fcm", 51, 42, 18)
					.endItem()
					.beginItem()
						.label("_Link")
						.text("Hyperlink")
						.onAction(PrototypeUtils.notYetAvailable("Open Hyperlink"))
					.endItem()
				.endFormFacet()
				.build();
	}
}
