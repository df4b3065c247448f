/*
 * Builds the passenger rights claim as a Section with three subsections: journey details,
 * preferred compensation with bank details, and personal details. The constructor creates every
 * input component through the given FormsComponentFactory and sets sample prompts on many of them.
 * buildForm then places those same component instances into the Section. It marks items required,
 * sets column spans and puts some pairs of items into shared rows.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.visual.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.Section;
import com.jgoodies.design.content.form.renderer.SimpleFormRenderer;

import javax.swing.JCheckBox;

/**
 * A form with several subsections that allows to claim
 * passenger rights where trains were delayed or cancelled.
 */
final class PassengerRightsClaimForm {

  /**
   * Creates every component in initComponents and is also passed to both RadioChoice builders.
   */
  private final FormsComponentFactory factory;

  /**
   * Departure and destination fields; buildForm makes each of them a required item.
   */
  private JGFormattedTextField departureDate;
  private JGTextField          departureStationField;
  private JGTextField          departureTimeField;
  private JGTextField          destinationStationField;
  private JGTextField          plannedArrivalTimeField;

  /**
   * The arrival train and actual arrival time share one row in buildForm, with spans of 2 and 1.
   */
  private JGFormattedTextField arrivalDate;
  private JGTextField          arrivalTrainField;
  private JGTextField          acturalArrivalTimeField;

  /**
   * Placed as one row in buildForm: the train spans 2 and the departure time spans 1.
   */
  private JGTextField          firstDelayedTrainField;
  private JGTextField          firstDelayedDepartureTimeField;

  /**
   * This field and the next three station fields are the only journey items left without
   * required().
   */
  private JGTextField          missedConnectionStationField;

  private JGTextField          lastChangedStationField;
  private JGTextField          returnedStationField;
  private JGTextField          interruptedStationField;

  /**
   * Its values come from CompensationType.values() and are shown under the group label "Type".
   */
  private RadioChoice<CompensationType> compensationTypeChoice;

  /**
   * These are added with the shorthand item(label, component[, span]): IBAN spans 3, BIC spans 2
   * and the account holder has no span. None of them gets a required() call.
   */
  private JGTextField          accountHolderField;
  private JGTextField          ibanField;
  private JGTextField          bicField;

  /**
   * Personal detail components. Of these, the title choice, last name, first name, postcode and
   * town/city are marked required in buildForm.
   */
  private RadioChoice<GenderTitle> titleChoice;
  private JGTextField              academicTitleField;
  private JGTextField              companyNameField;
  private JGTextField              lastNameField;
  private JGTextField              firstNameField;
  private JGTextField              addressDetailsField;
  private JGTextField              phoneField;
  private JGTextField              streetField;
  private JGTextField              countryField;
  private JGTextField              postcodeField;
  private JGTextField              cityField;
  private JGTextField              emailField;
  /**
   * Added as an item with no label argument; its text is passed to createCheckBox instead.
   */
  private JCheckBox                contactDetailsForMarketingBox;


  // Instantiation **********************************************************************

  PassengerRightsClaimForm(FormsComponentFactory factory) {
    // The factory must be assigned before initComponents runs, because every component there is
    // created through it. Swapping these two lines would call methods on a null factory.
    this.factory = factory;

    initComponents();
  }

  private void initComponents() {

    departureDate = factory.createDateField();

    departureStationField = factory.createTrainStationField();
    // Station fields get sample station names as prompts. The date, time and train fields get no
    // prompt in this method.
    departureStationField.setPrompt("Kiel Hbf");

    departureTimeField = factory.createTimeField();

    destinationStationField = factory.createTrainStationField();
    destinationStationField.setPrompt("Montabaur");

    plannedArrivalTimeField = factory.createTimeField();

    arrivalDate = factory.createDateField();

    arrivalTrainField = factory.createTrainField();

    acturalArrivalTimeField = factory.createTimeField();

    firstDelayedTrainField = factory.createTrainField();

    firstDelayedDepartureTimeField = factory.createTimeField();

    missedConnectionStationField = factory.createTrainStationField();
    missedConnectionStationField.setPrompt("Hannover Hbf");

    lastChangedStationField = factory.createTrainStationField();
    lastChangedStationField.setPrompt("Dortmund Hbf");

    returnedStationField = factory.createTrainStationField();
    returnedStationField.setPrompt("Essen Hbf");

    interruptedStationField = factory.createTrainStationField();
    interruptedStationField.setPrompt("Duisburg Hbf");

    // The labels are listed in the same order as the CompensationType constants, PAYMENT then
    // VOUCHER.
    compensationTypeChoice = new RadioChoice.Builder<CompensationType>()
            .factory(factory)
            .groupLabel("Type")
            .values(CompensationType.values())
            .labels("Payment at point of sale or by bank transfer", "Voucher")
            .build();

    accountHolderField = factory.createTextField();
    accountHolderField.setPrompt("John Doe");

    // IBAN, BIC, phone, postcode, city and e-mail fields come from their own factory methods. Of
    // these, only the phone field gets a prompt here.
    ibanField = factory.createIBANField();

    bicField = factory.createBICField();

    // The labels follow GenderTitle order, MRS then MR. buildForm gives this item the HORIZONTAL
    // tag.
    titleChoice = new RadioChoice.Builder<GenderTitle>()
            .factory(factory)
            .groupLabel("Title")
            .values(GenderTitle.values())
            .labels("Mrs/Ms", "Mr")
            .build();

    academicTitleField = factory.createTextField();
    academicTitleField.setPrompt("Dr.");

    companyNameField = factory.createTextField();

    lastNameField = factory.createTextField();
    lastNameField.setPrompt("Doe");

    firstNameField = factory.createTextField();
    firstNameField.setPrompt("John");

    addressDetailsField = factory.createTextField();
    addressDetailsField.setPrompt("c/o Meier");

    phoneField = factory.createPhoneField();
    phoneField.setPrompt("+49 123 456789");

    streetField = factory.createTextField();
    streetField.setPrompt("Musterweg 5");

    countryField = factory.createTextField();
    countryField.setPrompt("UK");

    postcodeField = factory.createPostcodeField();

    cityField = factory.createCityField();

    emailField = factory.createEmailField();

    contactDetailsForMarketingBox = factory.createCheckBox("I agree that you can contact me for marketing purposes");
  }

  /**
   * Each call builds a new Section around the same component instances that the constructor
   * created.
   */
  Section buildForm() {
    // Only the second subsection gets a title() call, and it wraps its two groups in one block;
    // the first and third subsections each hold one group. Rows put two items side by side, for
    // example arrival train and actual arrival with spans 2 and 1, three in total. Items without
    // required(), such as the four station questions, company and street, are not marked required.
    return new Section.Builder()
            .title("Passenger Rights Claim Form")
            .beginSubsection()
              .beginGroup().title("Journey Details")
                .beginItem().label("_Departure date").component(departureDate).required().span(2).endItem()
                .beginItem().label("Departure station").component(departureStationField).required().endItem()
                .beginItem().label("Departure as per timetable").component(departureTimeField).required().span(1).endItem()
                .beginItem().label("Destination station").component(destinationStationField).required().endItem()
                .beginItem().label("Arrival as per timetable").component(plannedArrivalTimeField).required().span(1).endItem()
                .beginItem().label("_Arrival date").component(arrivalDate).required().span(2).endItem()
                .beginRow()
                  .beginItem().label("Arrival train").component(arrivalTrainField).required().span(2).endItem()
                  .beginItem().label("Actual arrival").component(acturalArrivalTimeField).required().span(1).endItem()
                .endRow()
                .beginRow()
                  .beginItem().label("First delayed train").component(firstDelayedTrainField).required().span(2).endItem()
                  .beginItem().label("Departure as per timetable").component(firstDelayedDepartureTimeField).required().span(1).endItem()
                .endRow()
                .beginItem().label("I missed my connection at").component(missedConnectionStationField).endItem()
                .beginItem().label("My last change of trains was at").component(lastChangedStationField).endItem()
                .beginItem().label("I did not start my journey or I cut short my journey at").component(returnedStationField).endItem()
                .beginItem().label("Due to the delay, I did not continue my journed at").component(interruptedStationField).endItem()
              .endGroup()
            .endSubsection()
            .beginSubsection()
              .title("Componensation")
              .beginBlock()
                .beginGroup().title("Preferred Compensation")
                  .beginItem().item(compensationTypeChoice).required().endItem()
                .endGroup()
                .beginGroup().title("Bank Details")
                  .item("Account holder", accountHolderField)
                  .item("IBAN", ibanField, 3)
                  .item("BIC", bicField, 2)
                .endGroup()
              .endBlock()
            .endSubsection()
            .beginSubsection()
              .beginGroup().title("Your Personal Details")
                .beginItem().tags(SimpleFormRenderer.ItemTags.HORIZONTAL).item(titleChoice).required().endItem()
                .item("Academic title", academicTitleField, 1)
                .item("Company", companyNameField)
                .beginItem().label("_Last name").component(lastNameField).required().endItem()
                .beginItem().label("First name").component(firstNameField).required().endItem()
                .beginItem().label("_c/o or address details").component(addressDetailsField).endItem()
                .item("Street", streetField)
                .beginItem().label("Country (if not Germany)").component(countryField).span(1).endItem()
                .beginRow()
                  .beginItem().label("Postcode").component(postcodeField).required().span(1).endItem()
                  .beginItem().label("Town/city").component(cityField).required().endItem()
                .endRow()
                .item("E-mail address (for market research purposes)", emailField)
                .item(contactDetailsForMarketingBox)
              .endGroup()
            .endSubsection()
            .build();
  }


  /**
   * values() returns constants in declaration order. The labels in initComponents are written in
   * that same order, so keep the two in step when changing either.
   */
  public enum CompensationType {PAYMENT, VOUCHER}
  /**
   * MRS and MR line up with the labels "Mrs/Ms" and "Mr" in the same way.
   */
  public enum GenderTitle {MRS, MR}

}
