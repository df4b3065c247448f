/*
 * Shows a demo page holding one facet bar that describes a sample projector product. The
 * constructor hands buildContent to setContent. buildContent wraps a FacetBarView of the built bar
 * in padding. The static builder method assembles one text facet followed by two form facets.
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

@Sample.Example(
		name = "Product Description",
		description = "A sample facet bar for a projector product",
		sources = {FacetBarSample.class})
public final class FacetBarSample extends SamplePage {
	
	public FacetBarSample() {
		setContent(this::buildContent);
	}

	private JComponent buildContent() {
        // The padding is given as four dialog-unit sizes, with one of them zero.
        return Forms.padded(
				new FacetBarView(createSampleObjectHeader()),
				"10dlu, 14dlu, 0, 14dlu");
	}

	private static FacetBar createSampleObjectHeader() {
		// Each begin call opens a nested builder level that the matching end call closes. The
		// items show the variants an item may carry: a number with a unit, a format string with
		// arguments, an action, and a value state such as ERROR or SUCCESS.
		return new FacetBar.Builder()
				.beginTextFacet()
					.text("The 4GA9 projector is an UHD overhead projector based on the latest MX6-Ultra image processor.")
				.endTextFacet()
				.beginFormFacet()
					.beginItem()
						.label("Net price")
						.number("856.49", "EUR")
					.endItem()
					.beginItem()
						.label("_Weight")
						.number(1_467L, "g")
					.endItem()
					.beginItem()
						.label("_Size")
						.text("%1$s\u202fx\u202f%2$s\u202fx\u202f%3$s\u202fcm", 51, 42, 18)
					.endItem()
					.beginItem()
						.label("_Manufacturer")
						.text("Titanium")
						.onAction(PrototypeUtils.notYetAvailable("Open Manufacturer"))
					.endItem()
				.endFormFacet()
				.beginFormFacet()
					.beginItem()
						.label("_Approval")
						.text("Pending")
						.state(ValueState.ERROR)
					.endItem()
					.beginItem()
						.label("A_vailability")
						.text("In Stock")
						.state(ValueState.SUCCESS)
					.endItem()
				.endFormFacet()
				.build();
	}
}
