/*
 * Declares a user-registration form whose input components are created once, in the constructor,
 * and then placed into a SimpleForm by buildForm. The constructor stores the factory and calls
 * initComponents, which creates every field, combo box, radio choice, check box and the notes area
 * and gives most text fields a sample prompt. buildForm only reads those fields and arranges them
 * into an "Address" and an "Other" group with labels and required markers. Calling buildForm more
 * than once builds a new SimpleForm each time, but every SimpleForm built uses the same component
 * instances.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.SimpleForm;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

/**
 * The skeleton User Registration form.
 */
final class RegisterUserForm {

  /**
   * The values for the radio choice; initComponents pairs them with its labels by position, so the
   * order of these constants must match the order of "_Guest", "_Member", "_VIP".
   */
  public enum UserType {
    GUEST, MEMBER, VIP;
  }

  // Instance Fields ********************************************************

  private final FormsComponentFactory factory;

  /**
   * These component fields are assigned only in initComponents and are read by buildForm, so they
   * are non-null once construction completes.
   */
  private JGTextField firstNameField;
  private JGTextField lastNameField;
  private JGTextField street1Field;
  private JGTextField street2Field;
  private JGTextField zipCodeField;
  private JGTextField cityField;
  private JComboBox<String> countryBox;
  private RadioChoice<UserType> userTypeChoice;
  private JCheckBox checkBox1;
  private JCheckBox checkBox2;
  private JTextArea notesArea;

  // Instance Creation ******************************************************

  RegisterUserForm(FormsComponentFactory factory) {
    // The factory must be stored before initComponents runs, because every component is obtained
    // from it.
    this.factory = factory;
    initComponents();
  }

  // Initialize Widgets *****************************************************

  private void initComponents() {
    // Each text field gets a sample value as its prompt.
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
    // The country box comes from the factory's createStateComboBox, so its entries are whatever
    // that method supplies.
    countryBox = factory.createStateComboBox();

    // UserType.values() returns the constants in declaration order (GUEST, MEMBER, VIP), which
    // lines them up with the three labels; select(1) is applied after values and labels are set.
    userTypeChoice = new RadioChoice.Builder<UserType>()
        .factory(factory)
        .groupLabel("_Type")
        .values(UserType.values())
        .labels("_Guest", "_Member", "_VIP")
        .select(1)
        .build();

    // These two boxes are later placed side by side through combo rather than as separately
    // labeled items.
    checkBox1 = factory.createCheckBox("_Receives automatic updates");
    checkBox2 = factory.createCheckBox("S_ubcribed to newsletter");

    notesArea = factory.createTextArea();
  }

  // Form Building **********************************************************

  SimpleForm buildForm() {
    // Zip and City share one row, with Zip given a span of 1 and City given no explicit span.
    // Street 2 is the only Address item that is not marked required. The user-type choice is added
    // with a HORIZONTAL tag, and the notes area is wrapped in a scrolled component with the
    // argument 3.
    return new SimpleForm.Builder().title("Register User")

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
            .tags(SimpleFormRenderer.ItemTags.HORIZONTAL)
            .item(userTypeChoice)
            .endItem()
        .combo(checkBox1, checkBox2)
        .beginItem().label("_Notes").scrolledComponent(notesArea, 3).endItem()

        .endGroup()

        .build();
  }

}
