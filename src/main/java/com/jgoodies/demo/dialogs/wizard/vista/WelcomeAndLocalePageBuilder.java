package com.jgoodies.demo.dialogs.wizard.vista;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.binding.binder.BeanBinder;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardPageModel;
import com.jgoodies.dialogs.core.pane.wizard.WizardPage;
import com.jgoodies.dialogs.core.pane.wizard.WizardPageBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Builds the first page in the MS Vista setup wizard.
 */
final class WelcomeAndLocalePageBuilder {

	// Constants ***********************************************************

	private static final ResourceMap RESOURCES = Application.getResourceMap(VistaSetupWizard.class);
	
	
	// Instance Fields *****************************************************

	private final DefaultWizardPageModel<?> model;

	
	// UI Components *******************************************************

	private JLabel    brandLabel;
	private JComboBox<String> countryOrRegionCombo;
	private JComboBox<String> timeAndCurrencyCombo;
	private JComboBox<String> keyboardLayoutCombo;
	private JLabel    copyrightLabel;

	
	// Instance Creation ***************************************************
	
	WelcomeAndLocalePageBuilder(DefaultWizardPageModel<?> model) {
		this.model = model;
		initComponents();
		// With a null model the components are still created, but the combo boxes stay unbound.
		if (model != null)
			initBindings();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		brandLabel  = new JLabel(RESOURCES.getIcon("welcomeAndLocale.brandIcon"));
		// Each combo box is filled from the option array of the matching model property, so its
		// items and the model's allowed defaults come from the same source.
		countryOrRegionCombo = factory.createComboBox(VistaSetupWizardModel.COUNTRIES_AND_REGIONS);
		timeAndCurrencyCombo = factory.createComboBox(VistaSetupWizardModel.TIMES_AND_CURRENCIES);
		keyboardLayoutCombo  = factory.createComboBox(VistaSetupWizardModel.KEYBOARD_LAYOUTS);
		copyrightLabel = factory.createLabel("Copyright \u2117 2006 Microsoft Corporation. All rights reserved.");
	}

	private void initBindings() {
		// The brand and copyright labels are not bound
		
		BeanBinder binder = Binders.binderFor(model.getWizardModel());
		// Binding by property name only works if the page model's wizard model is a
		// VistaSetupWizardModel. The wildcard type of model means the compiler does not check
		// this.
		binder.bindProperty(VistaSetupWizardModel.PROPERTY_COUNTRY_OR_REGION).to(countryOrRegionCombo);
		binder.bindProperty(VistaSetupWizardModel.PROPERTY_TIME_AND_CURRENCY).to(timeAndCurrencyCombo);
		binder.bindProperty(VistaSetupWizardModel.PROPERTY_KEYBOARD_LAYOUT).to(keyboardLayoutCombo);
	}

	
	// Component Building **************************************************
	
	WizardPage build() {
		// No main instruction text is set, which is why VistaSetupWizard suspends that style check
		// while this page is built.
		return new WizardPageBuilder()
			.model(model)
			.content(buildContent())
			.build();
	}
	
	private JComponent buildContent() {
		return new FormBuilder()
			.columns("0:grow, right:pref, 4dlu, [175dlu,pref], 0:grow")
			.rows(   "28dlu, p, 14dlu, p, 3dlu, p, 3dlu, p, 90dlu:grow, p")
			.add(brandLabel)    .xyw(1, 2, 5, "center, center")
			
			.add("Country or region:")          .xy(  2, 4)
			.add(countryOrRegionCombo)          .xy(  4, 4)
			
			.add("Time and currency:")          .xy(  2, 6)
			.add(timeAndCurrencyCombo)          .xy(  4, 6)
			
			.add("Keyboard layout:")            .xy(  2, 8)
			.add(keyboardLayoutCombo)           .xy(  4, 8)
			
			.add(copyrightLabel)                .xyw(1, 10, 5, "right, center")
			.build();
	}
	
}
