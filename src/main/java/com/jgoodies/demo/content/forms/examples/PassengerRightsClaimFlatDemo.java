/*
 * Shows PassengerRightsClaimForm in a single FormPage panel. When the label position is NONE, each
 * item's label becomes a prompt through setPromptFromLabel. The page supplies five column specs,
 * three breakpoints and its own defaults: right-aligned labels, the MARK_REQUIRED marker style and
 * colons enforced.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;
import com.jgoodies.design.content.form.rendering.FormPanel;
import com.jgoodies.design.content.form.rendering.LabelProvider;

/**
 * A demo for the passenger rights claim form.
 */
@Sample.Example(
		name        = "Passenger Rights Claim - Flat",
		description = "A large form for a passenger rights claim with 4 groups in a single panel.",
		sources     = PassengerRightsClaimForm.class,
		related     = PassengerRightsClaimTabDemo.class
)
public final class PassengerRightsClaimFlatDemo extends FormPage {

	public PassengerRightsClaimFlatDemo() {
		super(new FormsComponentFactory());
	}

	@Override
	protected Form createForm() {
		// A new FormsComponentFactory is built for the form instead of reusing the one passed to
		// super().
		final Form form = new PassengerRightsClaimForm(new FormsComponentFactory()).buildForm();
		if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected DefaultBlockRenderer.Builder createRendererBuilder() {
		// The first column takes its preferred width, the next three are 33dlu each, and the last
		// is 100dlu.
		return new DefaultBlockRenderer.Builder()
				.columns("pref", "33dlu", "33dlu", "33dlu", "100dlu");
	}

	@Override
	protected void initComponents() {
		// The three defaults below are set only after the superclass has initialized its choice
		// components, so they replace its selections.
		super.initComponents();
		labelAlignmentChoice.setSelectedItem(FormPage.LabelAlignment.RIGHT);
		markerChoice.setSelectedItem(LabelProvider.MarkerStyle.MARK_REQUIRED);
		ensureColonBox.setSelected(true);
	}

	@Override
	protected FormPanel.Breakpoints customBreakpoints() {
		// Three ascending width thresholds for switching between the small, medium and large
		// layouts.
		return new FormPanel.Breakpoints(630, 1100, 1800);
	}

	@Override
	protected FormPage.LayoutStyle[] validLayouts() {
		// The four listed styles are the ones this page accepts.
		return new FormPage.LayoutStyle[] {
				FormPage.LayoutStyle.RESPONSIVE,
				FormPage.LayoutStyle.SMALL,
				FormPage.LayoutStyle.MEDIUM,
				FormPage.LayoutStyle.LARGE
		};
	}

}
