/*
 * Shows the column span test form on a page where the user can change the label position, starting
 * on a medium layout with labels right-aligned on the left. The page and the ColumnSpanForm it
 * builds each use their own MDComponentFactory. The options block holds only the label-position
 * chooser.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;

@Sample.Example(
		name = "Column Span Test",
		description = "Tests column spans and row labels.",
		sources = ColumnSpanForm.class)
public final class ColumnSpanDemo extends FormPage {

	public ColumnSpanDemo() {
		super(new MDComponentFactory());
	}

	@Override
	protected Form createForm() {
		Form form = new ColumnSpanForm(new MDComponentFactory()).buildForm();
		// The chooser is read once, while the form is built: only for NONE is every item passed to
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
