/*
 * Holds the wizard's three locale choices as bound bean properties, each starting at the first
 * entry of its option array. Each setter stores the new value and fires a property change under
 * the matching PROPERTY_ constant. The welcome page's binder relies on these events to keep its
 * combo boxes and this model in step.
 */
package com.jgoodies.demo.dialogs.wizard.vista;

import com.jgoodies.dialogs.core.pane.wizard.DefaultWizardModel;

/**
 * The wizard model for the VistaSetupWizard.
 */
public final class VistaSetupWizardModel 
	extends DefaultWizardModel {
	
	/**
	 * Each constant must equal the bean property name implied by its getter and setter, because
	 * the welcome page binds by name; for example, "countryOrRegion" matches getCountryOrRegion
	 * and setCountryOrRegion.
	 */
	static final String   PROPERTY_COUNTRY_OR_REGION = "countryOrRegion";
	static final String   PROPERTY_TIME_AND_CURRENCY = "timeAndCurrency";
	static final String   PROPERTY_KEYBOARD_LAYOUT   = "keyboardLayout";
	
	/**
	 * These arrays are also the combo boxes' item lists, so index 0 is both the first item shown
	 * and the model's default.
	 */
	static final String[] COUNTRIES_AND_REGIONS = { 
			"United States", "Germany" 
	};

	static final String[] TIMES_AND_CURRENCIES = { 
			"English (United States)", "German (Germany)" 
	};

	static final String[] KEYBOARD_LAYOUTS = { 
			"US", "German" 
	};


	/**
	 * Each default is taken from index 0 of its array, so each array must stay non-empty.
	 */
	private String countryOrRegion = COUNTRIES_AND_REGIONS[0];
	private String timeAndCurrency = TIMES_AND_CURRENCIES[0];
	private String keyboardLayout  = KEYBOARD_LAYOUTS[0];

	
	VistaSetupWizardModel() {
	}
	
	
    public String getCountryOrRegion() {
        return countryOrRegion;
    }
    
    public void setCountryOrRegion(String newValue) {
        // The old value is read before the assignment so the event can carry both values. The
        // setter does not check that the new value is one of the array entries.
        String oldValue = getCountryOrRegion();
        countryOrRegion = newValue;
        firePropertyChange(PROPERTY_COUNTRY_OR_REGION, oldValue, newValue);
    }


    public String getTimeAndCurrency() {
        return timeAndCurrency;
    }
    
    public void setTimeAndCurrency(String newValue) {
        String oldValue = getTimeAndCurrency();
        timeAndCurrency = newValue;
        firePropertyChange(PROPERTY_TIME_AND_CURRENCY, oldValue, newValue);
    }

    public String getKeyboardLayout() {
        return keyboardLayout;
    }

    public void setKeyboardLayout(String newValue) {
        String oldValue = getKeyboardLayout();
        keyboardLayout = newValue;
        firePropertyChange(PROPERTY_KEYBOARD_LAYOUT, oldValue, newValue);
    }
}
