/*
 * Lays out the accounts tab: a read-only table of login name, real name and formatted roles, with
 * new, edit and delete buttons. The table is bound to the tab model's data and selection, and the
 * buttons take the model's actions. A double click forwards to the model's edit handler. As with
 * the editor view, a null model leaves the components unbound.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.gui.basics.format.AppFormats;
import com.jgoodies.app.gui.basics.layout.AppPaddings;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import javax.swing.JButton;
import javax.swing.JComponent;

public final class UserAccountsTabView
{
	private final UserAccountsTabModel model;
	private static UserManagementResources resources = Resources.get(UserManagementResources.class);

	/**
	 * Key under which table settings are persisted; changing it means settings stored under the
	 * old key are no longer found.
	 */
	private static final String TABLE_ID = "benutzerkontentabelle";

	// View components
	private JGTable<UserAccount> table;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;


	public UserAccountsTabView(final UserAccountsTabModel model)
	{
		this.model = model;
		initComponents();
		if (model != null)
		{
			initBindings();
			initEventHandling();
		}
	}


	/**
	 * Initializes the UI components.
	 */
	private void initComponents()
	{
		final JGComponentFactory factory = JGComponentFactory.getCurrent();

		table = factory.createReadOnlyTable();
		// The roles column uses a formatter instead of a string getter, so each account's roles
		// are rendered through AppFormats.
		new TableBuilder<>(table)
			.persistAt(TABLE_ID)
			.beginColumn()
			.name(resources.account_loginName)
			.layout("[50dlu, pref]")
			.getString(UserAccount::getName)
			.endColumn()
			.beginColumn()
			.name(resources.account_name)
			.layout("[100dlu, pref]")
			.getString(UserAccount::getRealName)
			.endColumn()
			.beginColumn()
			.name(resources.account_roles)
			.formatter(AppFormats::formatUserRoles)
			.endColumn()
			.build();

		// Buttons are created blank; their text and enabled state come from the actions set in
		// initEventHandling.
		newButton = factory.createButton();
		editButton = factory.createButton();
		deleteButton = factory.createButton();
	}


	/**
	 * Binds the components to the model.
	 */
	private void initBindings()
	{
		final ObjectBinder binder = Binders.binder();
		binder.bind(model.getDataModel(), model.getSelectionModel()).to(table);
	}


	/**
	 * Add component listeners.
	 */
	private void initEventHandling()
	{
		final ObjectHandler handler = Handlers.handler();
		handler.action(model.getNewAction()).setTo(newButton);
		handler.action(model.getEditAction()).setTo(editButton);
		handler.action(model.getDeleteAction()).setTo(deleteButton);

		// A double click edits the selected row through the model regardless of whether the edit
		// action is enabled.
		handler.mouseDoubleClickedListener(model::onMouseDoubleClicked)
			.addTo(table);
	}


	/**
	 * Answer an panel for the list of user.
	 */
	public JComponent buildPanel()
	{
		// The table row starts at 100 dlu and grows to fill the height.
		return new ListViewBuilder()
			.padding(AppPaddings.TOP_LEVEL)
			.labelText(resources.accounts_label)
			.listViewRow("f:100dlu:g")
			.listView(table)
			.listBar(newButton, editButton, deleteButton)
			.build();
	}
}
