/*
 * Shows the button group test form on a page where the user can change the label position. The
 * form comes from ButtonGroupForm, built with an MDComponentFactory, while the page passes the
 * current JGComponentFactory to its parent. The page starts on a medium layout with labels
 * right-aligned on the left. Its options block holds only the label-position chooser.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.Sample;
import com.jgoodies.demo.content.forms.internal.FormPage;
import com.jgoodies.demo.content.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.BlockLayout;

@Sample.Example(
		name = "Button Group Test",
		description = "Tests button groups (radio, check box, command button) and group orientations.",
		sources = ButtonGroupForm.class)
public final class ButtonGroupDemo extends FormPage {

	public ButtonGroupDemo() {
		super(JGComponentFactory.getCurrent());
	}

	@Override
	protected Form createForm() {
		return new ButtonGroupForm(new MDComponentFactory()).buildForm();
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		layoutChoice.setSelectedItem(FormPage.LayoutStyle.MEDIUM);
		// Set after super.initComponents(), so these two picks are the ones in place once setup
		// returns.
		labelPositionChoice.setSelectedItem(BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT);
	}

	@Override
	protected BlockLayout.LabelPosition labelPositionM_L_XL() {
		return labelPositionChoice.getSelectedItem();
	}

	@Override
	protected BlockLayout.LabelPosition[] validLabelPositions() {
		// NONE is not among these three positions, and createForm on this page has no branch for
		// it.
		return new BlockLayout.LabelPosition[] {
				BlockLayout.LabelPosition.LEFT_ALIGNED_ABOVE,
				BlockLayout.LabelPosition.LEFT_ALIGNED_ON_LEFT,
				BlockLayout.LabelPosition.RIGHT_ALIGNED_ON_LEFT
		};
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
