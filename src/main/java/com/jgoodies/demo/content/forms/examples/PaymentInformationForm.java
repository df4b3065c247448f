/*
 * Builds the credit card and billing form from components that the constructor creates once
 * through the given factory. buildForm places them in two titled groups: Credit Card and Billing
 * Information. Each call returns a new Form around the same component objects.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.Row;

import javax.swing.JComboBox;

/**
 * Renders a form for entering credit card and billing information.
 */
final class PaymentInformationForm {

	// -- Instance Variables -------------------------

	private final FormsComponentFactory factory;

	// Components

	private JGTextField nameOnCardField;
	private JComboBox<String> cardTypeCombo;
	private JGFormattedTextField cardNumberField;
	private JGFormattedTextField expirationMonthField;
	private JGFormattedTextField expirationYearField;
	private JGFormattedTextField securityNumberField;
	private JGTextField address1Field;
	private JGTextField address2Field;
	private JGTextField cityField;
	private JComboBox<String> stateCombo;

	// -- Constructors -------------------------

	PaymentInformationForm(FormsComponentFactory factory) {

		// Assigned before initComponents, which creates every component through this factory.
		this.factory = factory;

		initComponents();
	}

	// -- Components -------------------------
	
	private void initComponents() {

		this.nameOnCardField = factory.createTextField();
		nameOnCardField.setPrompt("John Doe");

		this.cardTypeCombo = factory.createComboBox(new String[] {"Mastercard", "Visa", "American Express"});

		// A 16-digit number such as the prompt's 1234567890123456 exceeds the int maximum of
		// 2,147,483,647 but fits in a long.
		this.cardNumberField = factory.createLongField();
		cardNumberField.setPrompt("1234 5678 9012 3456");

		// The month and year are kept in two separate integer fields, which buildForm places in
		// one row under the label "Expiry date".
		this.expirationMonthField = factory.createIntegerField();
		expirationMonthField.setPrompt("MM");

		this.expirationYearField = factory.createIntegerField();
		expirationYearField.setPrompt("YY");
		
		this.securityNumberField = factory.createIntegerField();
		securityNumberField.setPrompt("XXX");

		this.address1Field = factory.createTextField();
		address1Field.setPrompt("123 Sample St.");

		this.address2Field = factory.createTextField();
		address2Field.setPrompt("App 32");
		
		this.cityField = factory.createTextField();
		cityField.setPrompt("Ann Arbor");
		
		this.stateCombo = factory.createStateComboBox();
	}

	// -- Form Definition -------------------------

	Form buildForm() {

		// Every item is marked required except the second address line, which is explicitly
		// optional(). The expiry row puts its label on the row, so its two unlabeled items each
		// take span(1) beside it.
		return new Form.Builder()

				.beginGroup()
				.title("Credit Card")

				.beginItem()
				.label("_Name on card")
				.component(nameOnCardField)
				.required()
				.endItem()

				.beginItem()
				.label("Card _type")
				.component(cardTypeCombo)
				.required()
				.endItem()

				.beginItem()
				.label("Card n_umber")
				.component(cardNumberField)
				.required()
				.endItem()

				.beginRow()
				.label("Expiry date")

				.beginItem()
				.component(expirationMonthField)
				.required()
				.span(1)
				.endItem()

				.beginItem()
				.component(expirationYearField)
				.required()
				.span(1)
				.endItem()

				.endRow()

				.beginItem()
				.label("_Security number")
				.component(securityNumberField)
				.required()
				.span(1)
				.endItem()
				.endGroup()

				.beginGroup()
				.title("Billing Information")
				
				.beginItem()
				.label("_Addr. line")
				.component(address1Field)
				.required()
				.endItem()

				.beginItem()
				.label("Addr. line 2")
				.component(address2Field)
				.optional()
				.endItem()

				.beginItem()
				.label("_City")
				.component(cityField)
				.required()
				.endItem()

				.beginItem()
				.label("State")
				.component(stateCombo)
				.required()
				.endItem()
				.endGroup()

				.build();
	}
}
