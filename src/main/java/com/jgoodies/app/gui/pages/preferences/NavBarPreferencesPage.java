/*
 * A preferences page variant that installs a navigation bar, built from the page model, as its top
 * app bar after the inherited navigation handling runs.
 */
package com.jgoodies.app.gui.pages.preferences;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.internal.NavigationBar;
import com.jgoodies.framework.setup.BasicApplicationPreferences;
import com.jgoodies.navigation.NavigationEventArgs;

import jakarta.inject.Inject;

public final class NavBarPreferencesPage extends PreferencesPage
{
	@Inject
	public NavBarPreferencesPage(final BasicApplicationPreferences prefs, final JGComponentFactory factory)
	{
		super(prefs, factory);
	}

	@Override
	public void onNavigatedTo(final NavigationEventArgs args)
	{
		super.onNavigatedTo(args);
		// Runs after super.onNavigatedTo, so a new bar is created on every navigation to this
		// page.
		setTopAppBar(new NavigationBar(getPageModel()));
	}
}
