/*
 * Builds the APIDemoForm sample through a fresh MDComponentFactory each time a form is requested,
 * separate from the one handed to the superclass, and presets the label, colon and separator
 * controls. When the label choice is NONE, every form item is passed to setPromptFromLabel before
 * the form is returned.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.demo.Example;
import com.jgoodies.demo.patterns.visual.forms.internal.AbstractFormDemo;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

/**
 * Introduces and explains the <i>design.content.form</i> API.
 * The most comprehensive and most complex example.
 */
@Example (name = "API Demo")
public final class APIDemo extends AbstractFormDemo {

	public APIDemo() {
		super(new MDComponentFactory());
	}

	@Override
	protected SimpleForm createForm() {
		SimpleForm form= new APIDemoForm(new MDComponentFactory()).buildForm();
		// The choice is read on every build; with any other label position the items are returned
		// exactly as the builder made them.
		if (labelChoice.getSelectedItem() == SimpleFormRenderer.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		// super.initComponents() runs first because these selections need the inherited controls
		// to exist.
		labelChoice.setSelectedItem(SimpleFormRenderer.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
		ensureColonBox.setSelected(true);
		separatorChoice.setSelectedItem(SimpleFormRenderer.SeparatorStyle.LABEL);
	}

}
