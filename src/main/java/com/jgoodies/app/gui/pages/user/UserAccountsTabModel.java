package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.common.jsdl.action.I18nActionBuilder;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public final class UserAccountsTabModel
{
	private final ListViewModel<UserAccount> listViewModel = new ListViewModel<>();
	private final List<UserRole> rollen;

	private Action newAction;
	private Action editAction;
	private Action deleteAction;


	public UserAccountsTabModel(final List<UserAccount> konten, final List<UserRole> rollen)
	{
		// Merke das konten model
		this.rollen = rollen;
		// The list view model wraps the given account list, which is also used by the role tab.
		listViewModel.setItems(konten);

		initActions();
		initEventHandling();
	}


	private void initActions()
	{
		// Creating accounts is not implemented yet; the handler only shows a notice.
		newAction = new I18nActionBuilder()
			.handler(UserAccountsTabModel::onNewPerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.account.new")
			.build();
		// Edit and delete start disabled and are enabled only while exactly one account is
		// selected.
		editAction = new I18nActionBuilder()
			.handler(this::onEditPerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.account.edit")
			.disabled()
			.build();
		deleteAction = new I18nActionBuilder()
			.handler(this::onDeletePerformed)
			.resources(AppResources.getResourceMap())
			.id("jgoodies.app.account.delete")
			.disabled()
			.build();
	}


	private void initEventHandling()
	{
		listViewModel.getSelectionModel()
			.addListSelectionListener(this::onListSelectionChanged);
	}


	// View delegate accessors *****************************************

	ListModel<UserAccount> getDataModel()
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
		// Both actions depend on a single selection, because their handlers act on the selected
		// item and index.
		editAction.setEnabled(listViewModel.isSingleSelection());
		deleteAction.setEnabled(listViewModel.isSingleSelection());
	}


	void onMouseDoubleClicked(final MouseEvent evt)
	{
		// A double click edits the selected account; with no selection, null is passed and the
		// editor starts a new account.
		editItem(evt, listViewModel.getSelectedItem());
	}


	private static void onNewPerformed(final ActionEvent evt)
	{
		new StandardPaneBuilder().owner(evt).showNotYetAvailable("Benutzerkonto anlegen");
	}


	private void onEditPerformed(final ActionEvent evt)
	{
		editItem(evt, listViewModel.getSelectedItem());
	}


	private void onDeletePerformed(final ActionEvent evt)
	{
		// Relies on the delete action being enabled only with a single selection, so the selected
		// item is not null.
		final String displayString = listViewModel.getSelectedItem().getDisplayString();
		final boolean proceed = new StandardPaneBuilder()
			.owner(evt)
			.showDeleteConfirmation("Benutzerkonto \"%s\"", displayString);
		if (!proceed)
			return;
		// Removes by the current selected index, which is the item confirmed above.
		listViewModel.remove(listViewModel.getSelectedIndex());
	}


	/**
	 * Edits the given account, or a new one if {@code null}, and stores the
	 * result in the list unless the dialog was cancelled.
	 * 
	 * @param evt
	 *            the event that triggered the edit
	 * @param original
	 *            the account to be edited or {@code null}
	 */
	private void editItem(final EventObject evt, final UserAccount original)
	{
		// Erzeuge und initialize the presentation model und the editor view
		final UserAccountEditorModel model = new UserAccountEditorModel(original, rollen);
		// Each edit gets a fresh model and view, so nothing is left over from an earlier dialog.
		final UserAccountEditorView view = new UserAccountEditorView(model);

		// Open the editor dialog. Store ONLY the editor if the user did NOT cancel it.
		final UserAccount kopie = view.showDialog(evt);
		// A null result means the dialog was cancelled; the list stays unchanged.
		if (kopie == null)
			return;
		// A new account is appended; an edited one replaces the entry at the selected index, which
		// must still be the edited row.
		if (original == null)
			listViewModel.add(kopie);
		else
			listViewModel.setItem(listViewModel.getSelectedIndex(), kopie);
	}
}
