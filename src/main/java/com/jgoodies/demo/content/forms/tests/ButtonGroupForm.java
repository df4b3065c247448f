/*
 * Builds the button group test form: one block of four titled groups covering radio buttons, check
 * boxes, command buttons and a full-span button row. Each group puts untagged items beside items
 * tagged HORIZONTAL or VERTICAL, so the default orientation can be compared with the forced ones.
 * The groups hold one to four buttons each.
 */
package com.jgoodies.demo.content.forms.tests;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.content.forms.internal.AbstractFormProvider;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

final class ButtonGroupForm extends AbstractFormProvider {

	ButtonGroupForm(JGComponentFactory factory) {
		super(factory);
	}

	/**
	 * The check box group first lists four unlabeled combos (1, 2, 3 and 2 boxes), then repeats
	 * the same sizes and tags with the labels Single, Default, Horizontal and Vertical, so labeled
	 * and unlabeled groups can be compared under each orientation.
	 */
	@Override
	protected Form buildForm() {
		// Command button items set their label inside beginItem rather than passing it to combo.
		// The last group uses singleCombo for its four buttons instead of combo.
		return new Form.Builder()

				.beginBlock()

				.beginGroup()
				.title("Radio Button Group Orientation")
				.combo("Default", radios("1a (Default)", "Choice 1b"))
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
				.combo("Horizontal", radios("Option 2a", "Option 2b", "Option 2c"))
				.endItem()
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.VERTICAL)
				.combo("Vertical", radios("Option 3a", "Option 3b"))
				.endItem()
				.endGroup()

				.beginGroup()
				.title("Check Box Group Orientation")
				.combo(boxes("Box 1"))
				.combo(boxes("Box 2a", "Box 2b"))
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
				.combo(boxes("Box 3a", "Box 3b", "Box 3c"))
				.endItem()
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.VERTICAL)
				.combo(boxes("Box 4a", "Box 4b"))
				.endItem()
				.combo("Single", boxes("Box 5"))
				.combo("Default", boxes("Box 6a", "Box 6b"))
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
				.combo("Horizontal", boxes("Box 7a", "Box 7b", "Box 7c"))
				.endItem()
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.VERTICAL)
				.combo("Vertical", boxes("Box 8a", "Box 8b"))
				.endItem()
				.endGroup()

				.beginGroup()
				.title("Button Group Orientation")
				.beginItem().label("Single")
				.combo(buttons("Button 1"))
				.endItem()
				.beginItem().label("Default")
				.combo(buttons("Button 2a", "Button 2b", "Button 2c"))
				.endItem()
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
				.label("Horizontal")
				.combo(buttons("Button 3a", "Button 3b", "Button 3c"))
				.endItem()
				.beginItem()
				.tags(DefaultBlockRenderer.ItemTags.VERTICAL)
				.label("Vertical")
				.combo(buttons("Button 4a", "Button 4b"))
				.endItem()
				.endGroup()

				.beginGroup()
				.title("Full-Span Button Group")
				.singleCombo(buttons("Button 5a", "Button 5b", "Button 5c", "Button 5d"))
				.endGroup()

				.endBlock()
				.build();
	}
}
