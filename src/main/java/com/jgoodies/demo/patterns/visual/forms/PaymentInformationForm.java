/*
 * Creates the components for a credit card and billing address form through a
 * FormsComponentFactory, and arranges them into a SimpleForm with two groups. All components are
 * created once in the constructor. buildForm only places them, into a Credit Card group and a
 * Billing Information group.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;

import javax.swing.JComboBox;

final class PaymentInformationForm {

  private final FormsComponentFactory factory;

  private JGTextField          nameOnCardField;
  private JComboBox<String>    cardTypeCombo;
  private JGFormattedTextField cardNumberField;
  private JGFormattedTextField expirationMonthField;
  private JGFormattedTextField expirationYearField;
  private JGFormattedTextField securityNumberField;
  private JGTextField          address1Field;
  private JGTextField          address2Field;
  private JGTextField          cityField;
  private JComboBox<String>    stateCombo;


  // Instantiation **********************************************************************

  PaymentInformationForm(FormsComponentFactory factory) {
    // The factory must be assigned before initComponents runs, because every component there is
    // created through it.
    this.factory = factory;

    initComponents();
  }

  private void initComponents() {
    nameOnCardField = factory.createTextField();
    nameOnCardField.setPrompt("John Doe");
    // The card type combo offers three fixed strings; the state combo comes from the factory's
    // createStateComboBox.
    cardTypeCombo = factory.createComboBox(new String[] {"Mastercard", "Visa", "American Express"});
    // The card number comes from createLongField rather than createIntegerField. Its prompt shows
    // sixteen digits, more than fit in an int, whose largest value has ten digits.
    cardNumberField = factory.createLongField();
    cardNumberField.setPrompt("1234 5678 9012 3456");
    // Month, year and security number fields get placeholder prompts ("MM", "YY", "XXX") rather
    // than sample values.
    expirationMonthField = factory.createIntegerField();
    expirationMonthField.setPrompt("MM");
    expirationYearField = factory.createIntegerField();
    expirationYearField.setPrompt("YY");
    securityNumberField = factory.createIntegerField();
    securityNumberField.setPrompt("XXX");
    address1Field = factory.createTextField();
    address1Field.setPrompt("938 Jackson St.");
    address2Field = factory.createTextField();
    address2Field.setPrompt("App 32");
    cityField = factory.createTextField();
    cityField.setPrompt("Ann Arbor");
    stateCombo = factory.createStateComboBox();
  }

  SimpleForm buildForm() {
    return new SimpleForm.Builder()
            .title("Payment Information")
            .beginGroup().title("Credit Card")
              .beginItem().label("_Name on card").component(nameOnCardField).required().endItem()
              .beginItem().label("Card _type").component(cardTypeCombo).required().endItem()
              .beginItem().label("Card n_umber").component(cardNumberField).required().endItem()
              .beginRow().label("Expiry date")
                .beginItem().component(expirationMonthField).required().span(1).endItem()
                .beginItem().component(expirationYearField).required().span(1).endItem()
              .endRow()
              .beginItem().label("_Security number").component(securityNumberField).required().span(1).endItem()
            .endGroup()
            .beginGroup().title("Billing Information")
              .beginItem().label("_Address line").component(address1Field).required().endItem()
              .beginItem().label("Address line 2").component(address2Field).optional().endItem()
              .beginItem().label("_City").component(cityField).required().endItem()
              .beginItem().label("State").component(stateCombo).required().endItem()
            .endGroup()
            .build();
  }

}
