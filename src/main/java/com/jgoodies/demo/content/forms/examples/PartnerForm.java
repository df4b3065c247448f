/*
 * Holds the Swing components of a partner editor and arranges them into a Form with three groups:
 * Partner, Default Address and Contact Details. The constructor creates every component once
 * through the factory, so buildForm only places fields that already exist. Calling buildForm again
 * therefore reuses the same component instances. Items marked required() are code, name, country
 * and ZIP code.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.components.JGHyperlink;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.FormsComponentFactory;
import com.jgoodies.design.content.form.Form;
import com.jgoodies.design.content.form.rendering.DefaultBlockRenderer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A partner editor form with a flat layout.
 */
final class PartnerForm {

	/**
	 * Used only while initComponents creates the fields; buildForm never calls it.
	 */
	private final FormsComponentFactory factory;

	// Instance Fields **************************************************************************************

	// Partner
	private JGTextField codeField;
	private JGTextField partnerNameField;
	private JGTextField labelsField;
	private JComboBox<String> languageCombo;
	private JComboBox<String> businessTypeCombo;
	private JGTextField lineOfBusinessField;

	private JGHyperlink similarPartnersLink;
	private JGHyperlink tariffsLink;
	private JGHyperlink activityTypesLink;

	// Address
	private JGTextField countryField;
	private JGTextArea addressNameArea;
	private JGTextField attentionField;
	private JCheckBox isPOBox;
	private JGTextField poBoxField;
	private JGTextArea streetArea;

	private JGTextField zipField;
	private JGTextField cityField;

	private JGHyperlink checkComplianceLink;
	private JComponent complianceStaticText;
	private JGTextField nearestUNLocode;

	// Contact Details
	private JGTextField phoneField;
	private JGTextField faxField;
	private JGTextField emailField;
	private JGTextField webField;

	/**
	 * initComponents runs here, so every component field is non-null before buildForm can be
	 * called.
	 */
	PartnerForm(FormsComponentFactory factory) {
		this.factory = factory;
		initComponents();
	}

	private void initComponents() {
		codeField = factory.createTextField();
		partnerNameField = factory.createTextField();
		labelsField = factory.createTextField();
		// Both combo boxes receive fixed String choices; the first array element is listed first.
		languageCombo = factory.createComboBox(new String[]{"German", "English", "French"});
		businessTypeCombo = factory.createComboBox(new String[]{"Business", "Private"});
		lineOfBusinessField = factory.createTextField();
		// The three links are grouped later by a single combo(...) call at the end of the Partner
		// group.
		similarPartnersLink = factory.createTaskLink("Show similar partners");
		tariffsLink = factory.createTaskLink("Show tariffs");
		activityTypesLink = factory.createTaskLink("Show activity types");

		countryField = factory.createTextField();
		addressNameArea = factory.createTextArea();
		attentionField = factory.createTextField();
		isPOBox = factory.createCheckBox("Is P.O. Box");
		poBoxField = factory.createTextField();
		// The P.O. box field starts read-only, and this class registers no listener on isPOBox
		// that would change that.
		poBoxField.setEditable(false);
		streetArea = factory.createTextArea();

		zipField = factory.createTextField();
		cityField = factory.createTextField();

		checkComplianceLink = factory.createTaskLink("Check compliance");
		// The text is a format string with two %s placeholders, filled in order by the two
		// arguments that follow it.
		complianceStaticText = factory.createStaticText("Not a denied parties list.\nCheck on %s\nGood guy until %s",
				"May 25, 2023", "May 24, 2024");
		nearestUNLocode = factory.createTextField();

		phoneField = factory.createTextField();
		faxField = factory.createTextField();
		emailField = factory.createTextField();
		webField = factory.createTextField();
	}

	/**
	 * In the business-type row, the combo has span 1 and the line-of-business field has no span
	 * set. The P.O. box row places the check box without an item label beside the labelled box
	 * field. The compliance row gives the static text span 2 and tags the link VALIGN_TOP so it
	 * lines up with the top of the multi-line text. The two text areas are added through
	 * scrolledComponent with the argument 3 rather than through component.
	 */
	Form buildForm() {
		return new Form.Builder()
				.beginGroup()
					.title("Partner")
					.beginItem().label("_Code").component(codeField).required().endItem()
					.beginItem().label("_Name").component(partnerNameField).required().endItem()
					.beginItem().label("_Labels").component(labelsField).endItem()
					.beginItem().label("L_anguage").component(languageCombo).endItem()
					.beginRow()
						.label("Business type/Line")
						.beginItem().label("Business type").component(businessTypeCombo).span(1).endItem()
						.beginItem().label("Line of business").component(lineOfBusinessField).endItem()
					.endRow()
					.combo(similarPartnersLink, tariffsLink, activityTypesLink)
				.endGroup()
				.beginGroup()
					.title("Default Address")
					.beginItem().label("Country").component(countryField).required().endItem()
					.beginItem().label("Name").scrolledComponent(addressNameArea, 3).endItem()
					.beginItem().label("Attention").component(attentionField).endItem()
					.beginRow()
						.label("P.O. Box")
						.beginItem().component(isPOBox).span(1).endItem()
						.beginItem().label("P.O. Box").component(poBoxField).endItem()
					.endRow()
					.beginItem().label("Street").scrolledComponent(streetArea, 3).endItem()
					.beginRow()
						.beginItem().label("ZIP Code").component(zipField).span(1).required().endItem()
						.beginItem().label("City").component(cityField).endItem()
					.endRow()
					.beginRow()
						.beginItem().component(complianceStaticText).span(2).endItem()
						.beginItem().tags(DefaultBlockRenderer.ItemTags.VALIGN_TOP).component(checkComplianceLink).endItem()
					.endRow()
					.beginItem().label("Nearest UN/Locode").component(nearestUNLocode).endItem()
				.endGroup()
				.beginGroup()
					.title("Contact Details")
					.beginItem().label("P_hone").component(phoneField).endItem()
					.beginItem().label("_Fax").component(faxField).endItem()
					.beginItem().label("_E-Mail").component(emailField).endItem()
					.beginItem().label("_Web").component(webField).endItem()
				.endGroup()
				.build();
	}

}
