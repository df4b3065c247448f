/*
 * Builds the register-user form. The constructor creates each input component through the given
 * factory and stores it in a field. buildForm then arranges those same fields into an Address
 * group and an Other group. buildForm reads the fields directly, so the components have to exist
 * first, which the constructor ensures. Each buildForm call assembles a new Form around the same
 * component instances.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

/**
 * Package-private; RegisterUserDemo.createForm creates one with a fresh FormsComponentFactory each
 * time it builds a form.
 */
final class RegisterUserForm {

    /**
     * The constant order matters because values() feeds the radio choice and its labels are given
     * in the same order: GUEST gets "_Guest", MEMBER gets "_Member" and VIP gets "_VIP".
     */
    public enum UserType {
        GUEST,
        MEMBER,
        VIP
    }

    // Instance Fields *********************************************************

    private final FormsComponentFactory factory;

    private JGTextField firstNameField;
    private JGTextField lastNameField;
    private JGTextField street1Field;
    private JGTextField street2Field;
    private JGTextField zipCodeField;
    private JGTextField cityField;
    private JComboBox<String> countryBox;
    private RadioChoice<RegisterUserForm.UserType> userTypeChoice;
    private JCheckBox checkBox1;
    private JCheckBox checkBox2;
    private JTextArea notesArea;

    // Construction ************************************************************

    RegisterUserForm(FormsComponentFactory factory) {
        this.factory = factory;
        // Called inside the constructor so every component field is non-null before any buildForm
        // call reads it.
        initComponents();
    }

    /**
     * Each text field gets an example value as its prompt, for instance "98562" for the zip code.
     */
    private void initComponents() {
        firstNameField = factory.createTextField();
        firstNameField.setPrompt("John");
        lastNameField = factory.createTextField();
        lastNameField.setPrompt("Doe");
        street1Field = factory.createTextField();
        street1Field.setPrompt("983 Jackson St.");
        street2Field = factory.createTextField();
        street2Field.setPrompt("App. 1024");
        zipCodeField = factory.createTextField();
        zipCodeField.setPrompt("98562");
        cityField = factory.createTextField();
        cityField.setPrompt("Ann Arbor");
        countryBox = factory.createStateComboBox();
        // select(1) picks position 1 of UserType.values(), so MEMBER starts selected.
        userTypeChoice = new RadioChoice.Builder<UserType>()
                .factory(factory)
                .groupLabel("_Type")
                .values(UserType.values())
                .labels("_Guest", "_Member", "_VIP")
                .select(1)
                .build();
        checkBox1 = factory.createCheckBox("_Receives automatic updates");
        checkBox2 = factory.createCheckBox("S_ubcribed to newsletter");
        notesArea = factory.createTextArea();
    }


    // Building the Form *******************************************************

    Form buildForm() {
      // Six items are marked required: first name, last name, street 1, zip, city and country.
      // Street 2 and everything in the Other group are optional. Zip and City share one row, with
      // Zip given span(1). The type choice is tagged HORIZONTAL, and both check boxes are passed
      // together to combo.
      return new Form.Builder()
                .beginGroup().title("Address")
                    .beginItem().label("_First name").component(firstNameField).required().endItem()
                    .beginItem().label("_Last name").component(lastNameField).required().endItem()
                    .beginItem().label("_Street 1").component(street1Field).required().endItem()
                    .beginItem().label("S_treet 2").component(street2Field).endItem()
                    .beginRow()
                        .beginItem().label("_Zip").component(zipCodeField).required().span(1).endItem()
                        .beginItem().label("_City").component(cityField).required().endItem()
                    .endRow()
                    .beginItem().label("_Country").component(countryBox).required().endItem()
                .endGroup()
                .beginGroup().title("Other")
                    .beginItem()
                        .tags(DefaultBlockRenderer.ItemTags.HORIZONTAL)
                        .item(userTypeChoice)
                    .endItem()
                    .combo(checkBox1, checkBox2)
                    .beginItem().label("_Notes").scrolledComponent(notesArea, 3).endItem()
                .endGroup()
                .build();
    }

}
