/*
 * Shows the trailing components test form on a page where the user can change the label position,
 * starting on a medium layout with labels right-aligned on the left. The page and the
 * TrailingComponentsForm it builds each use their own MDComponentFactory. The options block offers
 * only the label-position chooser.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;

@Sample.Example(
		name = "Trailing Components Test",
		description = "Test different types of trailing components: buttons, links, check boxes, and radio groups.",
		sources = TrailingComponentsForm.class)
public final class TrailingComponentsDemo extends FormPage {

	public TrailingComponentsDemo() {
		super(new MDComponentFactory());
	}

	@Override
	protected Form createForm() {
		Form form = new TrailingComponentsForm(new MDComponentFactory()).buildForm();
		// The chooser is read when the form is built: for NONE every item is passed to
		// setPromptFromLabel, and for any other position the form is returned as built.
		if (labelPositionChoice.getSelectedItem() == BlockLayout.LabelPosition.NONE) {
			form.items().forEach(this::setPromptFromLabel);
		}
		return form;
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		layoutChoice.setSelectedItem(FormPage.LayoutStyle.MEDIUM);
		labelPositionChoice.setSelectedItem(BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
	}

	@Override
	protected BlockLayout.LabelPosition labelPositionM_L_XL() {
		return labelPositionChoice.getSelectedItem();
	}

	@Override
	protected Block buildOptions() {
		return new Block.Builder()
				.beginGroup()
				.title("Options")
				.item(labelPositionChoice)
				.endGroup()
				.build();
	}
}
