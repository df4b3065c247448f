/*
 * Builds a test form whose items carry no label text of their own, so the builder must get each
 * label from the lookup function registered on it. Rows can still set a row label directly, as
 * "Duo", "Trio" and "Quartet" do. Each field comes from field(), which attaches a Localizable
 * message key holding its label text. labelLookup later reads that key back and returns its
 * localized text. The groups place one to four fields per row with varying spans, so looked-up
 * labels are exercised across many column arrangements.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.content.forms.internal.Localizable;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.validation.view.ValidationComponentUtils;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * A form for testing the label lookup.
 */
final class LabelLookupTestForm {

	/**
	 * Supplies every text field the form contains; it is set once in the constructor.
	 */
	private final JGComponentFactory factory;

	LabelLookupTestForm(JGComponentFactory factory) {
		this.factory = factory;
	}

	/**
	 * Spans vary row by row, for example 1+2, 2+1 and 2+2 for two fields, and 2+1+1, 1+2+1 and
	 * 1+1+2 for three, so each split of the columns appears.
	 */
	Form buildForm() {
		return new Form.Builder()
				.labelLookup(LabelLookupTestForm::labelLookup)
				.beginGroup().title("1 Field")
					.beginItem().component(field("Label")).span(1).endItem()
					.beginItem().component(field("Label")).span(2).endItem()
					.beginItem().component(field("Label")).span(3).endItem()
					.beginItem().component(field("Label")).endItem() // create a column shift
				.endGroup()
				.beginGroup().title("2 Fields")
					.beginRow()
						.label("Duo")
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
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
					.beginRow() // resync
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
				.beginGroup().title("3 Fields")
					.beginRow()
						.label("Trio")
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
						.item(field("Label3"), 1)
					.endRow()
					.beginRow()
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
						.item(field("Label3"), 1)
					.endRow()
					.beginRow()
						.item(field("Label1"), 2)
						.item(field("Label2"), 1)
						.item(field("Label3"), 1)
					.endRow()
					.beginRow()
						.item(field("Label1"), 1)
						.item(field("Label2"), 2)
						.item(field("Label3"), 1)
					.endRow()
					.beginRow()
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
						.item(field("Label3"), 2)
					.endRow()
				.endGroup()
				.beginGroup().title("4 Fields")
					.beginRow()
						.label("Quartet")
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
						.item(field("Label3"), 1)
						.item(field("Label4"), 1)
					.endRow()
					.beginRow()
						.item(field("Label1"), 1)
						.item(field("Label2"), 1)
						.item(field("Label3"), 1)
						.item(field("Label4"), 1)
					.endRow()
				.endGroup()
				.build();
	}
	/**
	 * Check boxes and radio buttons get null, meaning no looked-up label. Any other component must
	 * carry message keys, or checkNotNull throws with the component included in the message. Only
	 * the first key is used, and it must be a Localizable or the cast fails. For example,
	 * field("Zip") stores DefaultLocalizable("Zip"), and the lookup returns whatever its
	 * localized() yields.
	 */
	private static String labelLookup(JComponent c) {
		if (c instanceof JCheckBox
			|| c instanceof JRadioButton) {
			return null;
		}
		Object[] keys = ValidationComponentUtils.getMessageKeys(c);
		Preconditions.checkNotNull(keys, "A component lacks a message key.\n%s", c);
		var localizable = (Localizable) keys[0];
		return localizable.localized();
	}

	/**
	 * The key is attached here, after the component is created, so every field built through this
	 * method passes the lookup's null check.
	 */
	private JComponent field(String label) {
		JComponent result = createField0(label);
		Localizable key = new Localizable.DefaultLocalizable(label);
		ValidationComponentUtils.setMessageKey(result, key);
		return result;
	}

	/**
	 * Every field is a plain text field from the factory, whatever label it is given.
	 */
	private JComponent createField0(String label) {
		return factory.createTextField();
	}

}
