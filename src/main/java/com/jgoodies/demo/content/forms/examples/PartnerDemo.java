/*
 * Shows PartnerForm on a FormPage and supplies the page-specific settings: five column specs,
 * three layout breakpoints, a left label alignment and the layout styles offered. When the chosen
 * label position is NONE, each form item's label is passed to setPromptFromLabel so fields without
 * visible labels still show their label text.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;

/**
 * A demo for the partner form.
 */
@Sample.Example(
		name        = "Partner Editor",
		description = "An example for editing a partner.",
		sources     = PartnerForm.class
)
public final class PartnerDemo extends FormPage {

	public PartnerDemo() {
		super(new FormsComponentFactory());
	}

	@Override
	protected Form createForm() {
		// The form gets its own new FormsComponentFactory, separate from the instance given to the
		// superclass constructor.
		final Form form = new PartnerForm(new FormsComponentFactory()).buildForm();
		if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected DefaultBlockRenderer.Builder createRendererBuilder() {
		// The first column uses the bounded spec [64dlu,pref], and the remaining four are fixed at
		// 52dlu each.
		return new DefaultBlockRenderer.Builder()
				.columns("[64dlu,pref]", "52dlu", "52dlu",
						"52dlu", "52dlu");
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		// This runs after super.initComponents(), so the LEFT selection replaces any selection
		// made there.
		labelAlignmentChoice.setSelectedItem(FormPage.LabelAlignment.LEFT);
	}

	@Override
	protected FormPanel.Breakpoints customBreakpoints() {
		// Three ascending width thresholds that separate the small, medium and large layouts.
		return new FormPanel.Breakpoints(470, 970, 1470);
	}

	@Override
	protected FormPage.LayoutStyle[] validLayouts() {
		return new FormPage.LayoutStyle[] {
				FormPage.LayoutStyle.RESPONSIVE,
				FormPage.LayoutStyle.SMALL,
				FormPage.LayoutStyle.MEDIUM,
				FormPage.LayoutStyle.LARGE
		};
	}

}
