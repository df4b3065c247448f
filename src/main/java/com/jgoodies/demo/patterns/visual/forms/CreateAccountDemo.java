/*
 * Shows the account-creation form with components from FormsComponentFactory, a five-column
 * renderer, and presets for label position, marker style and separator style. Each createForm call
 * builds a new CreateAccountForm, so every form gets its own components. With label position NONE,
 * every item is passed to setPromptFromLabel.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.LabelProvider;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Presents a form to create an account.
 */
@Example (name = "Create Account")
public final class CreateAccountDemo extends AbstractFormDemo {

	public CreateAccountDemo() {
		super(new FormsComponentFactory());
	}

	@Override
	protected SimpleForm createForm() {
		SimpleForm form= new CreateAccountForm(new FormsComponentFactory()).buildForm();
		if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected SimpleFormRenderer.Builder createRendererBuilder() {
		// One column sized to its preferred width, followed by four fixed columns of 36 dialog
		// units each.
		return new SimpleFormRenderer.Builder().columns("pref", "36dlu", "36dlu", "36dlu", "36dlu");
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.LEFT_ALIGNED_ABOVE);
		markerChoice.setSelectedItem(LabelProvider.MarkerStyle.OPTIONAL_PREFIX);
		separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
	}

}
