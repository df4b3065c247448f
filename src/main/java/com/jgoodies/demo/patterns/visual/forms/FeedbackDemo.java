/*
 * Shows a feedback form whose components come from SkeletonComponentFactory, while the demo itself
 * is constructed with FormsComponentFactory. The renderer uses a preferred-size column followed by
 * four 40-dialog-unit columns. The presets place labels above fields and switch off both
 * separators and the colon check box. With label position NONE, each item goes through
 * setPromptFromLabel.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.demo.patterns.visual.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Provides a form to submit feedback.
 */
@Example (name = "Feedback")
public final class FeedbackDemo extends AbstractFormDemo {

	public FeedbackDemo() {
		super(new FormsComponentFactory());
	}

	@Override
	protected SimpleForm createForm() {
		// The form's components are created by the skeleton component factory.
		SimpleForm form= new FeedbackForm(new SkeletonComponentFactory()).buildForm();
		// Evaluated on every build, so the label choice in effect at that moment decides whether
		// the items are changed.
		if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected SimpleFormRenderer.Builder createRendererBuilder() {
		return new SimpleFormRenderer.Builder().columns("pref", "40dlu", "40dlu", "40dlu", "40dlu");
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE);
		markerChoice.setSelectedItem(LabelProvider.MarkerStyle.OPTIONAL_PREFIX);
		separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.NONE);
		ensureColonBox.setSelected(false);
	}

}
