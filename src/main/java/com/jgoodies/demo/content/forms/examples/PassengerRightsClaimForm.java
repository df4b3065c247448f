/*
 * Builds the German passenger rights claim as three Form sections: journey details, compensation,
 * and personal details. The constructor stores the factory and then creates every input component
 * once. Each build method wraps those same component objects in a new Form. buildForm chains all
 * three sections into one Form, while a caller can also build and place them separately. Forms
 * built from one instance therefore share components, so each rendering that needs its own fields
 * should use a new instance.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.JGFormattedTextField;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Block;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.Group;
import com.jgoodies.design.content.form.Item;
import com.jgoodies.design.content.form.RadioChoice;
import com.jgoodies.design.content.form.Row;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

import javax.swing.JCheckBox;

/**
 * Renders a form for a German train travel claim (Fahrgastrechte Erstattungsantrag).
 */
final class PassengerRightsClaimForm {

	// Enums 

	public enum CompensationType {
		/**
		 * The labels passed for this choice in initComponents follow the declaration order that
		 * values() returns. Adding or reordering a constant means updating that label list too.
		 */
		PAYMENT,
		VOUCHER
	}

	/**
	 * As with CompensationType, the labels "Mrs/Ms" and "Mr" are given in declaration order, so
	 * they must stay aligned with these constants.
	 */
	public enum GenderTitle {
		MRS,
		MR
	}

	// -- Instance Variables -------------------------

	private final FormsComponentFactory factory;

	// Components

	// Step 1 - Journey Details

	private JGFormattedTextField departureDate;
	private JGTextField departureStationField;
	private JGTextField departureTimeField;

	private JGTextField destinationStationField;
	private JGTextField plannedArrivalTimeField;
	private JGFormattedTextField arrivalDate;
	private JGTextField arrivalTrainField;
	private JGTextField acturalArrivalTimeField;

	private JGTextField firstDelayedTrainField;
	private JGTextField firstDelayedDepartureTimeField;

	/**
	 * The four station fields from here on are the only journey items that buildJourneyDetails
	 * adds without required(), so they may stay empty.
	 */
	private JGTextField missedConnectionStationField;
	private JGTextField lastChangedStationField;

	private JGTextField returnedStationField;
	private JGTextField interruptedStationField;

	/**
	 * Built in initComponents from CompensationType.values(). It is marked required in
	 * buildCompensation, while the bank detail fields below are added without a required flag.
	 */
	private RadioChoice<CompensationType> compensationTypeChoice;
	private JGTextField accountHolderField;
	private JGTextField ibanField;
	private JGTextField bicField;

	// Step 3 - Contact Details

	private RadioChoice<GenderTitle> titleChoice;
	private JGTextField academicTitleField;
	private JGTextField companyNameField;
	private JGTextField lastNameField;
	private JGTextField firstNameField;
	private JGTextField addressDetailsField;
	private JGTextField phoneField;
	private JGTextField streetField;
	private JGTextField countryField;
	private JGTextField postcodeField;
	private JGTextField cityField;
	private JGTextField emailField;

	private JCheckBox contactDetailsForMarketingBox;

	// -- Constructors -------------------------

	PassengerRightsClaimForm(FormsComponentFactory factory) {

		// The factory must be assigned before initComponents runs, because every component is
		// created through it; reversing these lines would dereference a null factory.
		this.factory = factory;

		initComponents();
	}

	// -- Components -------------------------

	private void initComponents() {

		// Step 1, Journey Details

		this.departureDate = factory.createDateField();
		// Prompts supply sample input for empty fields. Fields without a prompt, such as date and
		// time fields, rely on whatever the factory method configures.
		this.departureStationField = factory.createTrainStationField();
		departureStationField.setPrompt("Kiel Hbf");
		this.departureTimeField = factory.createTimeField();

		this.destinationStationField = factory.createTrainStationField();
		destinationStationField.setPrompt("Montabaur");
		this.plannedArrivalTimeField = factory.createTimeField();
		this.arrivalDate = factory.createDateField();
		this.arrivalTrainField = factory.createTrainField();
		this.acturalArrivalTimeField = factory.createTimeField();

		this.firstDelayedTrainField = factory.createTrainField();
		this.firstDelayedDepartureTimeField = factory.createTimeField();

		this.missedConnectionStationField = factory.createTrainStationField();
		missedConnectionStationField.setPrompt("Hannover Hbf");
		
		this.lastChangedStationField = factory.createTrainStationField();
		lastChangedStationField.setPrompt("Dortmund Hbf");

		this.returnedStationField = factory.createTrainStationField();
		returnedStationField.setPrompt("Essen Hbf");
		this.interruptedStationField = factory.createTrainStationField();
		interruptedStationField.setPrompt("Duisburg Hbf");

		// Step 2, Compensation

		this.compensationTypeChoice = new RadioChoice.Builder<CompensationType>().factory(factory)
				.groupLabel("Type")
				.values(CompensationType.values())
				.labels("Payment at point of sale or by bank transfer", "Voucher")
				.build();
		this.accountHolderField = factory.createTextField();
		accountHolderField.setPrompt("John Doe");
		this.ibanField = factory.createIBANField();
		this.bicField = factory.createBICField();

		// Step 3 - Contact Details

		this.titleChoice = new RadioChoice.Builder<GenderTitle>().factory(factory)
				.groupLabel("Title")
				.values(GenderTitle.values())
				.labels("Mrs/Ms", "Mr")
				.build();
		this.academicTitleField = factory.createTextField();
		academicTitleField.setPrompt("Dr.");
		this.companyNameField = factory.createTextField();

		this.lastNameField = factory.createTextField();
		lastNameField.setPrompt("Doe");
		this.firstNameField = factory.createTextField();
		firstNameField.setPrompt("John");
		this.addressDetailsField = factory.createTextField();
		addressDetailsField.setPrompt("c/o Meier");
		this.phoneField = factory.createPhoneField();
		phoneField.setPrompt("+49 12 34 56 7)");
		this.streetField = factory.createTextField();
		streetField.setPrompt("Musterstrasse 12");
		this.countryField = factory.createTextField();
		countryField.setPrompt("UK");
		this.postcodeField = factory.createPostcodeField();
		this.cityField = factory.createCityField();
		this.emailField = factory.createEmailField();

		// The checkbox carries its own text, so buildPersonalDetails adds it through item(box)
		// without a separate label.
		this.contactDetailsForMarketingBox = factory.createCheckBox(
				"I agree that you can contact me for marketing purposes");
	}

	// -- Form Definitions -------------------------

	Form buildForm() {

		// The sections are joined in this order: journey, compensation, personal. All three wrap
		// this instance's components, so the result should not be rendered alongside forms built
		// separately from the same instance.
		return Form.concat(
				buildJourneyDetails(),
				buildCompensation(),
				buildPersonalDetails());
	}

	/**
	 * A single group in which every item up to the first delayed train's departure time is
	 * required. The two beginRow blocks place a train field and its time field together.
	 */
	Form buildJourneyDetails() {

		return new Form.Builder()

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
				.beginItem().label("Due to the delay, I did not continue my journey at").component(interruptedStationField).endItem()

				.endGroup()
				.build();
	}
	
	/**
	 * Unlike the other sections, this one sets a form-level title and nests two titled groups in
	 * one block. Only the compensation choice is required. The bank fields use the short
	 * item(label, component, n) form without required().
	 */
	Form buildCompensation() {
		
		return new Form.Builder()
				.title("Compensation")
				.beginBlock()
				.beginGroup()
				.title("Preferred Compensation")
				.beginItem()
				.item(compensationTypeChoice)
				.required()
				.endItem()
				.endGroup()
				.beginGroup()
				.title("Bank Details")
				.item("Account holder", accountHolderField)
				.item("IBAN", ibanField, 3)
				.item("BIC", bicField, 2)
				.endGroup()
				.endBlock()
				.build();
	}

	/**
	 * The title radio choice carries the HORIZONTAL tag for the block renderer and is required.
	 * Last name, first name, postcode and town/city are also required. Postcode and town/city
	 * share one row, and the unlabeled marketing checkbox comes last.
	 */
	Form buildPersonalDetails() {

		return new Form.Builder()

				.beginGroup().title("Your Personal Details")

				.beginItem().tags(DefaultBlockRenderer.ItemTags.HORIZONTAL).item(titleChoice).required().endItem()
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

				.build();
	}

}
