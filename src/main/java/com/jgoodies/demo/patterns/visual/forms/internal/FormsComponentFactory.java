/*
 * Adds sample-data factories on top of AppComponentFactory: a state combo box whose first entry is
 * a selection placeholder, and text fields that each carry an example value as their prompt. Every
 * field method goes through createPromtField, which creates a text field with the inherited
 * createTextField and then sets the prompt.
 */
package com.jgoodies.demo.patterns.visual.forms.internal;

import com.jgoodies.app.gui.component.AppComponentFactory;
import com.jgoodies.components.JGTextField;

import javax.swing.JComboBox;

public final class FormsComponentFactory extends AppComponentFactory {

    /**
     * The placeholder is an ordinary item at index 0, so callers that need a real choice must
     * treat index 0 as no selection.
     */
    public JComboBox<String> createStateComboBox() {
        return createComboBox(new String[] {
            "- Select your state -",
            "Alabama", "Alaska", "California", "Florida", "Michigan",
            "New Mexiko", "Ohio", "Texas", "Utah"});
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
        return createPromtField("+49 30 12 34 5");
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
    
    private JGTextField createPromtField(String prompt) {
        JGTextField field = createTextField();
        field.setPrompt(prompt);
        return field;
    }

}
