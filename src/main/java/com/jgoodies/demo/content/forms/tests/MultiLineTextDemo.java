/*
 * Shows the multi-line text test form on a page where the user can change the label position,
 * starting on a medium layout with labels right-aligned on the left. The page and the
 * MultiLineTextForm it builds each get their own MDComponentFactory. The options block offers only
 * the label-position chooser.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;

@Sample.Example(
		name = "Multi-Line Text Test",
		description = "Tests components that span multiple lines: text areas and static text.",
		sources = MultiLineTextForm.class)
public final class MultiLineTextDemo extends FormPage {

	public MultiLineTextDemo() {
		super(new MDComponentFactory());
	}

	@Override
	protected Form createForm() {
		Form form = new MultiLineTextForm(new MDComponentFactory()).buildForm();
		// The chooser is read once per build: with NONE, each item of the new form goes through
		// setPromptFromLabel before the form is returned, and any other position leaves the items
		// as built.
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
