/*
 * Page for the payment information example: createForm builds a new PaymentInformationForm and,
 * when labels are hidden, turns them into prompts. The overrides set five renderer columns, preset
 * optional markers with no forced colons, and allow four layouts.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.LabelProvider;

@Sample.Example(name = "Payment Information",
		 description = "A form for entering credit card and billing information "
				 + "with 2 visible group titles.",
		 sources = PaymentInformationForm.class
)
public final class PaymentInformationDemo extends FormPage {

	// -- Public interface -------------------------

	public PaymentInformationDemo() {
		super(new FormsComponentFactory());
	}

	// Overriding Superclass Method --------------------------

	@Override
	protected Form createForm() {

		// A fresh instance on every call gives each created Form its own components.
		Form form = new PaymentInformationForm(new FormsComponentFactory()).buildForm();
		
		if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}

		return form;
	}

	@Override
	protected DefaultBlockRenderer.Builder createRendererBuilder() {
		// "[72dlu,pref]" makes the label column at least 72dlu wide and lets it grow to the
		// labels' preferred width.
		return new DefaultBlockRenderer.Builder()
				.columns("[72dlu,pref]", "36dlu", "36dlu", "36dlu", "36dlu");
	}

	@Override
	protected void initComponents() {
		super.initComponents();

		// MARK_OPTIONAL fits this form, where only the second address line is marked optional.
		markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_OPTIONAL);
		ensureColonBox.setSelected(false);
	}

	@Override
	protected LayoutStyle[] validLayouts() {
		return new LayoutStyle[] {
				LayoutStyle.RESPONSIVE,
				LayoutStyle.SMALL,
				LayoutStyle.MEDIUM,
				LayoutStyle.LARGE,
		};
	}
}
