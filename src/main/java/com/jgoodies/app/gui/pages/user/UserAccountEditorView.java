/*
 * Builds the dialog for editing one user account. It has a name field bound to the model's name
 * property and a check box list of roles whose data, selection and inclusion models all come from
 * the editor model. The OK button forwards to the model's commit handler, and showDialog returns
 * the commit value, or null when cancelled. Components are created even without a model, but
 * bindings and handlers are added only with one.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.app.gui.basics.component.AppComponentFactory;
import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.common.jsdl.i18n.Resources;
import com.jgoodies.components.JGCheckBoxList;
import com.jgoodies.components.renderer.JGDisplayableListCellRenderer;
import com.jgoodies.dialogs.core.AspectRatio;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;

import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public final class UserAccountEditorView
{
	private final UserAccountEditorModel model;

	/**
	 * Static, so all views share one resource lookup.
	 */
	private static UserManagementResources resources = Resources.get(UserManagementResources.class);

	// UI components
	private JTextField nameField;
	/**
	 * Checked entries are the roles included for the account; selection only marks highlighted
	 * rows.
	 */
	private JGCheckBoxList<UserRole> rollenList;

	private JButton okButton;


	public UserAccountEditorView(final UserAccountEditorModel model)
	{
		this.model = model;

		initComponents();
		// With a null model the components exist but stay unbound and have no handlers.
		if (model != null)
		{
			initBindings();
			initEventHandling();
		}
	}


	private void initComponents()
	{
		final AppComponentFactory factory = AppComponentFactory.getCurrent();
		nameField = factory.createTextField();
		rollenList = new JGCheckBoxList<UserRole>();
		rollenList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		rollenList.setCellRenderer(JGDisplayableListCellRenderer.INSTANCE);
		okButton = factory.createOKButton();
	}


	private void initBindings()
	{
		final PresentationModelBinder binder = Binders.binderFor(model);
		binder.bindBeanProperty("name").to(nameField);
		binder.bind(model.getDataModel(), model.getSelectionModel()).to(rollenList);
		// The inclusion model is set directly on the list, since the binder call covers only data
		// and selection.
		rollenList.setInclusionModel(model.getInclusionModel());
	}


	private void initEventHandling()
	{
		// The model writes the edited name and checked roles, then sets the commit value that
		// showDialog returns.
		okButton.addActionListener(model::onCommitPerformed);
	}


	/**
	 * Open einen dialog to edit the user. Returns {@code null} if abgebrochen was
	 * chosen, otherwise returns the changed user.
	 * 
	 * @param evt
	 *            the event to trigger this dialog
	 * @return the user or {@code null}
	 */
	public UserAccount showDialog(final EventObject evt)
	{
		// The title is filled with the edited copy's display string, which for a new account is
		// that of the empty-named account. OK commits and CANCEL yields null.
		return (UserAccount) new PropertyPaneBuilder()
			.owner(evt)
			.title(resources.account_windowTitle, model.getBean().getDisplayString())
			.content(buildContent())
			.commitCommands(okButton, CommandValue.CANCEL)
			.aspectRatio(AspectRatio.NARROW)
			.showDialogReturnCommitValueOrNullIfCancelled();
	}


	/**
	 * Answer an panel for the user editor dialog.
	 */
	private JComponent buildContent()
	{
		// Rows are label, related gap, field, larger gap, then the role list filling the remaining
		// height; the single column is at least 150 dlu and grows.
		return new FormBuilder()
			.columns("150dlu:grow")
			.rows("p, $lcg, p, $lg, f:p:g")
			.add(resources.account_name_label).xy(1, 1)
			.add(nameField).xy(1, 3)
			.add(buildListView()).xy(1, 5)
			.build();
	}


	/**
	 * Create a list view for the user roles.
	 */
	private JComponent buildListView()
	{
		return new ListViewBuilder()
			.labelText(resources.account_assignedRoles_label)
			.listView(rollenList)
			.build();
	}
}
