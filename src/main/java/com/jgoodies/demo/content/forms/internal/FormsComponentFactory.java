/*
 * Supplies form demos with a state combo box and several text fields that show a fixed example
 * value as a prompt instead of as text. Each create method builds a new component on every call.
 */
package com.jgoodies.demo.content.forms.internal;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;

import javax.swing.JComboBox;

/**
 * Knows how to create and configure JGoodies components typically used in form demos.
 */
public final class FormsComponentFactory extends JGComponentFactory {

  // Demo User Inputs ***********************************************************

  public JComboBox<String> createStateComboBox() {
    // The first entry is a placeholder string that is passed in the same list as the states.
    // Nothing here treats it differently from the other items.
    return createComboBox(
        "- Select your state -",
        "Alabama",
        "Alaska",
        "California",
        "Florida",
        "Michigan",
        "New Mexiko",
        "Ohio",
        "Texas",
        "Utah"
        );
  }

  
  
  public JGTextField createTimeField() {
    return createPromtField("HH:MM");
  }

  public JGTextField createTrainField() {
    return createPromtField("ICE 542");
  }

  public JGTextField createTrainStationField() {
    return createPromtField("Hamburg Hbf");
  }

  public JGTextField createPhoneField() {
    return createPromtField("+49 80 32 16 8");
  }

  public JGTextField createPostcodeField() {
    return createPromtField("24109");
  }

  public JGTextField createCityField() {
    return createPromtField("Hamburg");
  }

  public JGTextField createEmailField() {
    return createPromtField("name@provider.com");
  }

  public JGTextField createIBANField() {
    return createPromtField("DE32 1234 5678 9012 34");
  }

  public JGTextField createBICField() {
    return createPromtField("DEUTDEDB430");
  }

  
  /**
   * All nine field methods above delegate here. The example goes into the prompt, so the field's
   * text stays as createTextField left it.
   */
  private JGTextField createPromtField(String prompt) {
    var field = createTextField();
    field.setPrompt(prompt);
    return field;
  }

  
}
