/*
 * Holds the components of an account sign-up form and lays them out in three titled groups:
 * Personal, Account and Contact. The constructor creates every component at once through the given
 * FormsComponentFactory, so buildForm only places existing instances into the SimpleForm builder.
 * A second buildForm call would reuse the same Swing components, and a component has only one
 * parent at a time. CreateAccountDemo avoids this by creating a new instance for each form.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGPasswordField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Presents a form to create an account.
 */
final class CreateAccountForm {

	/**
	 * Source of every component; it is used only while initComponents runs.
	 */
	private final FormsComponentFactory factory;

	private JGTextField nameField;
	private JGFormattedTextField birthdayField;
	/**
	 * Three radio buttons joined in one ButtonGroup and shown together as the Gender combo.
	 */
	private JRadioButton male;
	private JRadioButton female;
	private JRadioButton other;

	private JGTextField emailField;
	private JGTextField email2Field;

	private JGPasswordField passwordField;
	private JGPasswordField password2Field;

	private JGTextField addressField;
	private JGTextField cityField;
	private JComboBox<String> stateCombo;
	private JGTextField phoneField;

	CreateAccountForm(FormsComponentFactory factory) {
		this.factory= factory;
		initComponents();
	}

	private void initComponents() {
		nameField= factory.createTextField();
		nameField.setPrompt("John Doe");
		birthdayField= factory.createDateField();
		male= factory.createRadioButton("_Male");
		female= factory.createRadioButton("_Female");
		other= factory.createRadioButton("_Other");
		// Once the three buttons share this group, at most one of them can be selected; the group
		// itself needs no field.
		ButtonGroup group= new ButtonGroup();
		group.add(male);
		group.add(female);
		group.add(other);

		emailField= factory.createTextField();
		emailField.setPrompt("user@mail.example");
		email2Field= factory.createTextField();

		passwordField= factory.createPasswordField();
		password2Field= factory.createPasswordField();

		addressField= factory.createTextField();
		addressField.setPrompt("100 Sample St.");
		cityField= factory.createTextField();
		cityField.setPrompt("Ann Arbor");
		// The state choices come entirely from the factory; this class adds no items.
		stateCombo= factory.createStateComboBox();
		phoneField= factory.createTextField();
		phoneField.setPrompt("555 010 0100");
	}

	/**
	 * Every labelled item except Phone is marked required(), and Phone gets no marker call at all.
	 * Date of birth is the only item with an explicit span, taking 2 columns. The VERTICAL tag
	 * applies only to the Gender combo.
	 */
	SimpleForm buildForm() {
		return new SimpleForm.Builder()
				.title("Create Account")

				.beginGroup()
				.title("Personal")

				.beginItem()
				.label("_Name")
				.component(nameField)
				.required()
				.endItem()

				.beginItem()
				.label("_Date of birth")
				.component(birthdayField)
				.span(2)
				.required()
				.endItem()

				.beginItem()
				.tags(SimpleFormRenderer.ItemTags.VERTICAL)
				.combo("Gender", male, female, other)
				.endItem()

				.endGroup()

				.beginGroup()
				.title("Account")

				.beginItem()
				.label("_Email")
				.component(emailField)
				.required()
				.endItem()

				.beginItem()
				.label("_Re-type email")
				.component(email2Field)
				.required()
				.endItem()

				.beginItem()
				.label("_Password")
				.component(passwordField)
				.required()
				.endItem()

				.beginItem()
				.label("Re-_type password")
				.component(password2Field)
				.required()
				.endItem()

				.endGroup()

				.beginGroup()
				.title("Contact")

				.beginItem()
				.label("_Address")
				.component(addressField)
				.required()
				.endItem()

				.beginItem()
				.label("_City")
				.component(cityField)
				.required()
				.endItem()

				.beginItem()
				.label("_State")
				.component(stateCombo)
				.required()
				.endItem()

				.beginItem()
				.label("P_hone")
				.component(phoneField)
				.endItem()

				.endGroup()

				.build();
	}

}
