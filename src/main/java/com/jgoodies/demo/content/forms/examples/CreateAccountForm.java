/*
 * Holds the widgets for an account sign-up form and arranges them into three titled groups:
 * personal data, account credentials and contact details. The constructor creates every widget
 * through the given factory, so buildForm can rely on all fields being set. Each buildForm call
 * wraps those same widgets in a new Form.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGPasswordField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

final class CreateAccountForm {

    /**
     * Source of all widgets, including the date field, the password fields and the state combo
     * box.
     */
    private final FormsComponentFactory factory;
    // Section: Personal
    private JGTextField nameField;
    private JGFormattedTextField birthdayField;
    /**
     * The three gender choices; the ButtonGroup in initComponents lets at most one of them be
     * selected.
     */
    private JRadioButton male;
    private JRadioButton female;
    private JRadioButton other;
    // Section: Account
    private JGTextField emailField;
    private JGTextField email2Field;
    private JGPasswordField passwordField;
    private JGPasswordField password2Field;
    // Section: Contact
    private JGTextField addressField;
    private JGTextField cityField;
    private JComboBox<String> stateCombo;
    private JGTextField phoneField;

    /**
     * initComponents runs here because buildForm reads the fields and would otherwise hand null
     * components to the builder.
     */
    CreateAccountForm(FormsComponentFactory factory) {
        this.factory = factory;
        initComponents();
    }

    private void initComponents() {
        nameField = factory.createTextField();
        // Prompt texts give sample input for empty fields; email2Field and the two password fields
        // get none.
        nameField.setPrompt("John Doe");
        birthdayField = factory.createDateField();
        male = factory.createRadioButton("_Male");
        female = factory.createRadioButton("_Female");
        other = factory.createRadioButton("_Other");
        // Make the radio buttons part of a button group
        // to make them "singly selectable".
        ButtonGroup group = new ButtonGroup();
        group.add(male);
        group.add(female);
        group.add(other);

        // Email and password each get separate widgets for entry and re-entry.
        emailField = factory.createTextField();
        emailField.setPrompt("user@mail.example");
        email2Field = factory.createTextField();
        passwordField = factory.createPasswordField();
        password2Field = factory.createPasswordField();

        addressField = factory.createTextField();
        addressField.setPrompt("938 Jackson St.");
        cityField = factory.createTextField();
        cityField.setPrompt("Ann Arbor");
        // The state choices come from the factory.
        stateCombo = factory.createStateComboBox();
        phoneField = factory.createTextField();
        phoneField.setPrompt("837 383 3216");
    }

    /**
     * Every item except Gender and Phone is marked required. The date of birth item spans 2
     * columns, and the Gender combo puts the three radio buttons under one label.
     */
    Form buildForm() {
        return new Form.Builder()
                .beginGroup().title("Personal")
                    .beginItem().label("_Name").component(nameField).required().endItem()
                    .beginItem().label("_Date of birth").component(birthdayField).span(2).required().endItem()
                    .beginItem().combo("Gender", male, female, other).endItem()
                .endGroup()
                .beginGroup().title("Account")
                    .beginItem().label("_Email").component(emailField).required().endItem()
                    .beginItem().label("_Re-type email").component(email2Field).required().endItem()
                    .beginItem().label("_Password").component(passwordField).required().endItem()
                    .beginItem().label("Re-_type password").component(password2Field).required().endItem()
                .endGroup()
                .beginGroup().title("Contact")
                    .beginItem().label("_Address").component(addressField).required().endItem()
                    .beginItem().label("_City").component(cityField).required().endItem()
                    .beginItem().label("_State").component(stateCombo).required().endItem()
                    .beginItem().label("P_hone").component(phoneField).endItem()
                .endGroup()
                .build();
    }

}
