package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.fluent.internal.NavigationBar;
import com.jgoodies.navigation.NavigationEventArgs;

import java.util.List;

/**
 * A navigation bar variant of the benutzerverwaltungs page.
 */
public final class NavBarUserManagementPage extends UserManagementPage
{
	/**
	 * Creates a new navigation bar benutzerverwaltungs page.
	 * 
	 * @param konten
	 *            the konten
	 * @param rollen
	 *            the rollen to assign
	 */
	public NavBarUserManagementPage(final List<UserAccount> konten, final List<UserRole> rollen)
	{
		// Both lists are passed on as given; the tabs built from them share these lists.
		super(konten, rollen);
	}


	@Override
	public void onNavigatedTo(final NavigationEventArgs args)
	{
		super.onNavigatedTo(args);
		// The navigation bar is set after the superclass handling, so it reflects the page model
		// as of navigation.
		setTopAppBar(new NavigationBar(getPageModel()));
	}
}
