/*
 * Returns the application's ResourceMap for this class, which is declared with the "jgoodies.app"
 * key prefix.
 */
package com.jgoodies.app.gui;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.common.jsdl.i18n.ResourceProvider;

/**
 * Provides access to the localized application resources.
 */
@ResourceProvider(keyPrefix="jgoodies.app")
public final class AppResources {

	public static ResourceMap getResourceMap() {
		return Application.getResourceMap(AppResources.class);
	}


}
