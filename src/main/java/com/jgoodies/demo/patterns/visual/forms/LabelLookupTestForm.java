/*
 * Builds a test form whose items hold components but no labels, apart from three row labels, so
 * the label lookup registered with the builder has to supply each label. field() stores a
 * Localizable holding the label text as the component's validation message key. labelLookup later
 * reads that key back and returns its localized text. Groups with one to four fields per row try
 * out different spans, including items with no span.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.demo.patterns.visual.forms.internal.Localizable;
import com.jgoodies.demo.patterns.visual.forms.internal.MDComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.validation.view.ValidationComponentUtils;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Presents a comprehensive and complex form to test the label lookup.
 * The form is so to say "label free", which means it doesn't provide
 * any explicit labels.
 */
final class LabelLookupTestForm {

	private final MDComponentFactory factory;

	LabelLookupTestForm(MDComponentFactory factory) {
		this.factory= factory;
	}

	SimpleForm buildForm() {
		// In the 2 Fields group, the spans per row add up to 2, 2, 3, 3 and 4, 4; the Zip/City row
		// leaves City without a span.
		return new SimpleForm.Builder()
				.labelLookup(LabelLookupTestForm::labelLookup)

				.beginGroup()
				.title("1 Field")
				.beginItem().component(field("Label")).span(1).endItem()
				.beginItem().component(field("Label")).span(2).endItem()
				.beginItem().component(field("Label")).span(3).endItem()
				.beginItem().component(field("Label")).endItem()
				.endGroup()

				.beginGroup()
				.title("2 Fields")
				.beginRow().label("Duo")
					.item(field("Label1"), 1).item(field("Label2"), 1)
					.endRow()
				.beginRow()
					.beginItem().component(field("Label1")).span(1).endItem()
					.beginItem().component(field("Label2")).span(1).endItem()
					.endRow()
				.beginRow()
					.beginItem().component(field("Label1")).span(1).endItem()
					.beginItem().component(field("Label2")).span(2).endItem()
					.endRow()
				.beginRow()
					.beginItem().component(field("Label1")).span(2).endItem()
					.beginItem().component(field("Label2")).span(1).endItem()
					.endRow()
				.beginRow()
					.beginItem().component(field("Zip")).span(1).endItem()
					.beginItem().component(field("City")).endItem()
					.endRow()
				.beginRow()
					.beginItem().component(field("Label1")).span(2).endItem()
					.beginItem().component(field("Label2")).span(2).endItem()
					.endRow()
				.beginRow()
					.beginItem().component(field("Street")).span(3).endItem()
					.beginItem().component(field("No")).span(1).endItem()
					.endRow()
				.endGroup()

				.beginGroup()
				.title("3 Fields")
				.beginRow().label("Trio")
					.item(field("Label1"), 1).item(field("Label2"), 1).item(field("Label3"), 1)
					.endRow()
				.beginRow()
					.item(field("Label1"), 1).item(field("Label2"), 1).item(field("Label3"), 1)
					.endRow()
				.beginRow()
					.item(field("Label1"), 2).item(field("Label2"), 1).item(field("Label3"), 1)
					.endRow()
				.beginRow()
					.item(field("Label1"), 1).item(field("Label2"), 2).item(field("Label3"), 1)
					.endRow()
				.beginRow()
					.item(field("Label1"), 1).item(field("Label2"), 1).item(field("Label3"), 2)
					.endRow()
				.endGroup()

				.beginGroup()
				.title("4 Fields")
				.beginRow().label("Quartet")
					.item(field("Label1"), 1).item(field("Label2"), 1).item(field("Label3"), 1).item(field("Label4"), 1)
					.endRow()
				.beginRow()
					.item(field("Label1"), 1).item(field("Label2"), 1).item(field("Label3"), 1).item(field("Label4"), 1)
					.endRow()
				.endGroup()

				.build();
	}

	/**
	 * Returns null for check boxes and radio buttons without reading any key. For any other
	 * component, the first message key must be a Localizable, as field() sets it, or the cast
	 * fails.
	 */
	private static String labelLookup(JComponent component) {
		if (component instanceof JCheckBox || component instanceof JRadioButton) return null;
		Object[] keys = ValidationComponentUtils.getMessageKeys(component);
		// A component without message keys stops the lookup here with a message that names the
		// component.
		Preconditions.checkNotNull(keys, "A component lacks a message key.\n%s", component);
		Localizable localizable= (Localizable) keys[0];
		return localizable.localized();
	}

	private JComponent field(String label) {
		JComponent field= createField0(label);
		// For example, field("Zip") yields a text field whose message key is a DefaultLocalizable
		// for "Zip"; labelLookup then returns whatever localized() gives for it.
		ValidationComponentUtils.setMessageKey(field, new Localizable.DefaultLocalizable(label));
		return field;
	}

	/**
	 * Always a plain text field from the factory; the message key is attached afterwards by
	 * field().
	 */
	private JComponent createField0(String label) {
		return factory.createTextField();
	}

}
