/*
 * Localized preference strings whose keys share the Preferences prefix.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.common.jsdl.i18n.ResourceProvider;

@ResourceProvider(keyPrefix = "Preferences")
final class PreferencesResources
{
	String pageName;
	String general;
	String licenseAgreement;
	String about;
}
