/*
 * Holds the localized preference strings that AppPreferencesView obtains through Resources.get;
 * the annotation ties the public fields to the shown key prefix and resource class.
 */
package com.jgoodies.app.gui.application;

import com.jgoodies.app.gui.AppResources;
import com.jgoodies.common.jsdl.i18n.ResourceProvider;

@ResourceProvider(keyPrefix = "jgoodies.app.preferences", resourceClass = AppResources.class)
public final class AppPreferencesResources {

	public String title;
	public String scaling;
	public String scaling_recommended;
	public String optimizedForScreenReader;
	public String helpMessage;


	private AppPreferencesResources() {
	}
}
