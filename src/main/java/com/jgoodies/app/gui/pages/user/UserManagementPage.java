package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.fluent.pages.SecondaryTabsPage;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;

import java.util.List;

/**
 * The page to manage users and roles. A tabbed page.
 */
public class UserManagementPage extends SecondaryTabsPage
{
	private final List<UserAccount> konten;
	private final List<UserRole> rollen;

	private static UserManagementResources resources = Resources.get(UserManagementResources.class);


	/**
	 * Creates a new user management page (not the navigation bar variant).
	 * 
	 * @param konten
	 *            the konten to manage
	 * @param rollen
	 *            the rollen to manage
	 */
	public UserManagementPage(final List<UserAccount> konten, final List<UserRole> rollen)
	{
		// The lists are kept, not copied, so both tabs change the same account and role lists.
		super();
		this.konten = konten;
		this.rollen = rollen;

		setDisplayString(resources.pageName);
		// Tabs are built on demand, each time with new models and views over the same lists.
		setTabs(this::buildTabs);
	}


	@Override
	public boolean isPinEnabled()
	{
		// This page cannot be pinned.
		return false;
	}


	private PivotModel buildTabs()
	{
		final UserAccountsTabModel benutzerkontenModel = new UserAccountsTabModel(konten, rollen);
		final UserAccountsTabView benutzerkontenView = new UserAccountsTabView(benutzerkontenModel);
		// The role tab gets the accounts too, so it can refuse to delete roles still assigned to
		// an account.
		final UserRoleTabModel benutzerrollenModel = new UserRoleTabModel(konten, rollen);
		final UserRoleTabView benutzerrollenView = new UserRoleTabView(benutzerrollenModel);

		return new PivotModel.Builder()
			.beginPivot()
			.text(resources.accounts_pivot)
			.content(benutzerkontenView.buildPanel())
			.endPivot()
			.beginPivot()
			.text(resources.roles_pivot)
			.content(benutzerrollenView.buildPanel())
			.endPivot()
			.build();
	}
}
