package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.common.jsdl.list.ListViewModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * The presentation model for a UserAccount.
 */
public final class UserAccountEditorModel extends ActionPresentationModel<UserAccount>
{
	private final UserAccount original;
	private final ListViewModel<UserRole> listViewModel;

	static final String ACTION_COMMIT = "Commit";


	/**
	 * Creates a new UserAccount editor model.
	 * 
	 * @param original
	 *            the original UserAccount to view for editing or {@code null} to
	 *            create a new User
	 * @param rollen
	 *            the data for the available roles
	 */
	UserAccountEditorModel(final UserAccount original, final List<UserRole> rollen)
	{
		// Starts without a bean; the bean is set below once the role list is ready.
		super((UserAccount) null);
		this.original = original;

		this.listViewModel = new ListViewModel<>();
		// All available roles become list items; the user's current roles are then marked as
		// included.
		listViewModel.setItems(rollen);

		// Edit a copy of the original user, so a cancelled dialog leaves it unchanged, or a new
		// empty one if there's none
		setBean(this.original == null ? new UserAccount("") : new UserAccount(original));

		// Initialize role selection with user's current roles
		listViewModel.setIncludedItems(getBean().getRollen());
	}


	ListModel<UserRole> getDataModel()
	{
		return listViewModel.getDataModel();
	}


	ListSelectionModel getSelectionModel()
	{
		return listViewModel.getSelectionModel();
	}


	ListSelectionModel getInclusionModel()
	{
		return listViewModel.getInclusionModel();
	}


	/**
	 * Commits pending edits and the included roles, and sets the edited account as commit value.
	 */
	void onCommitPerformed(final ActionEvent evt)
	{
		// Commits any pending text edit first, so the name being typed reaches the bean before it
		// is returned.
		TextComponentUtils.commitImmediately();
		// Writes the edited name and exactly the checked roles to the original, or the new account.
		final UserAccount result = original == null ? getBean() : original;
		result.setName(getBean().getName());
		result.setRollen(listViewModel.getIncludedItems());
		// The result becomes the dialog's commit value, so an edited original is changed in
		// place on commit only.
		JSDLUtils.setCommitValueFor(evt, result);
	}
}
