/*
 * Presentation model for the roles tab. It holds the role list and selection, three actions, and
 * the accounts list used to decide whether a role may be deleted. Selecting exactly one role
 * enables edit and delete, while creating and editing roles only show a not-yet-available message.
 * Delete refuses a role that any account still has; otherwise it asks for confirmation and removes
 * the selected entry.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public final class UserRoleTabModel
{
	private final ListViewModel<UserRole> listViewModel = new ListViewModel<>();
	/**
	 * Read only to check role use; accounts are not changed here.
	 */
	private final List<UserAccount> accounts;

	private Action newAction;
	private Action editAction;
	private Action deleteAction;


	public UserRoleTabModel(final List<UserAccount> accounts, final List<UserRole> roles)
	{
		listViewModel.setItems(roles);
		this.accounts = accounts;

		initActions();
		initEventHandling();
	}


	private void initActions()
	{
		newAction = new I18nActionBuilder()
			.handler(UserRoleTabModel::onNewPerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.roles.new")
			.build();
		// Edit and delete start disabled until the selection listener sees a single selection.
		editAction = new I18nActionBuilder()
			.handler(this::onEditPerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.roles.edit")
			.disabled()
			.build();
		deleteAction = new I18nActionBuilder()
			.handler(this::onDeletePerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.roles.delete")
			.disabled()
			.build();
	}


	private void initEventHandling()
	{
		listViewModel.getSelectionModel()
			.addListSelectionListener(this::onListSelectionChanged);
	}


	// View delegate accessors *****************************************

	ListModel<UserRole> getDataModel()
	{
		return listViewModel.getDataModel();
	}


	ListSelectionModel getSelectionModel()
	{
		return listViewModel.getSelectionModel();
	}


	Action getNewAction()
	{
		return newAction;
	}


	Action getEditAction()
	{
		return editAction;
	}


	Action getDeleteAction()
	{
		return deleteAction;
	}


	// Event handling **************************************************

	private void onListSelectionChanged(final ListSelectionEvent evt)
	{
		// With no selection or several selected roles both actions stay disabled, so their
		// handlers run through the buttons only with one selected role.
		editAction.setEnabled(listViewModel.isSingleSelection());
		deleteAction.setEnabled(listViewModel.isSingleSelection());
	}


	void onMouseDoubleClicked(final MouseEvent evt)
	{
		// A double click bypasses the action's enabled state, so this can run with no role
		// selected; editItem does not use the role.
		editItem(evt, listViewModel.getSelectedItem());
	}


	/**
	 * Shows that creating a role is not yet available.
	 */
	private static void onNewPerformed(final ActionEvent evt)
	{
		new StandardPaneBuilder().owner(evt).showNotYetAvailable("Benutzerrolle anlegen");
	}


	private void onEditPerformed(final ActionEvent evt)
	{
		editItem(evt, listViewModel.getSelectedItem());
	}


	private void onDeletePerformed(final ActionEvent evt)
	{
		final UserRole role = listViewModel.getSelectedItem();
		// If any account returns true from hatRolle for this role, an information message names
		// the role and nothing is removed.
		if (inUse(role))
		{
			new MessagePaneBuilder()
				.owner(evt)
				.mainInstructionText(
					"Die Benutzerrolle \"%s\" kann nicht gelöscht werden, weil sie Benutzern zugeordnet ist",
					role.getDisplayString())
				.showInformation();
			return;
		}
		// Uses the risky variant of the delete confirmation; a false answer leaves the list
		// unchanged.
		final boolean proceed = new StandardPaneBuilder()
			.owner(evt)
			.showRiskyDeleteConfirmation("die Benutzerolle \"%s\"", role.getDisplayString());
		if (!proceed)
			return;
		// Removal goes by the selected index, the same entry read into role above.
		listViewModel.remove(listViewModel.getSelectedIndex());
	}


	/**
	 * Shows that editing a role is not yet available.
	 * 
	 * @param evt
	 *            the event to trigger this method
	 * @param rolle
	 *            the rolle to edit
	 */
	private static void editItem(final EventObject evt, final UserRole rolle)
	{
		new StandardPaneBuilder().owner(evt).showNotYetAvailable("Benutzerrolle bearbeiten");
	}


	/**
	 * Check if one der konten still uses the given rolle.
	 * 
	 * @param rolle
	 *            die rolle
	 * @return true if one der konten has this rolle
	 */
	private boolean inUse(final UserRole rolle)
	{
		// Stops at the first account holding the role; an empty account list means the role is
		// never in use.
		return accounts.stream().anyMatch(a -> a.hatRolle(rolle));
	}
}
