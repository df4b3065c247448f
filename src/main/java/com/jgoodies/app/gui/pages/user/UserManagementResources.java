/*
 * Localized strings for the user management page, its accounts and roles tabs, and the account
 * editor, looked up under the UserManagement key prefix.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.common.jsdl.i18n.ResourceProvider;

@ResourceProvider(keyPrefix = "UserManagement")
final class UserManagementResources
{
	String pageName;
	String accounts_pivot;
	String accounts_label;
	String roles_pivot;
	String roles_label;
	String role_name;
	String role_description;
	String account_windowTitle;
	String account_name_label;
	String account_assignedRoles_label;
	String account_loginName;
	String account_name;
	String account_roles;
}
