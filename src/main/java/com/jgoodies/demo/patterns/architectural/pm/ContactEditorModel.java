package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.app.cdi.qualifier.Inserted;
import com.jgoodies.app.cdi.qualifier.Updated;
import com.jgoodies.application.Action;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.dialogs.basics.MessagePaneBuilder;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;
import java.util.EventObject;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A CDI-based implementation of an editor for a contact.
 * <dl>
 * <dt>MVP module:</dt><dd>presentation model</dd>
 * <dt>MVP responsibilities:</dt><dd>the contact's business logic<br>
 * synchronization of the representations of model data used by the GUI<br>
 * model-view coordination, e.g., handling the action on the OK button</dd>
 * </dl>
 * The presentation model depends on a ContactService, but not on any widgets.
 *
 * @see	ContactEditorView
 */
@Singleton
public final class ContactEditorModel extends ActionPresentationModel<Contact> {

	private final ContactService service;

	private final Event<Contact> contactInsertedEvent;

	private final Event<Contact> contactUpdatedEvent;

	/**
	 * Decided once per bean() call, before editing, so the save handler reports an insert or an
	 * update even after the saved contact changes.
	 */
	private boolean contactExists;

	// Actions ***************************************************************

	/**
	 * The action to close the dialog, after validating and saving the contact.
	 */
	static final String ACTION_OK = "OK";


	@Inject
	ContactEditorModel(
			ContactService service,
			@Inserted Event<Contact> contactInsertedEvent,
			@Updated  Event<Contact> contactUpdatedEvent)
	{
		this.service = service;
		this.contactInsertedEvent = contactInsertedEvent;
		this.contactUpdatedEvent  = contactUpdatedEvent;
	}


	// Contact **************************************************************

	ContactEditorModel bean(Contact contact) {
		setBean(contact);
		// Captured here because the contact passed to the save callback may already be persistent
		// after saving, which would turn every insert into an update.
		contactExists = contact.isPersistent();
		return this;
	}


	// Actions **************************************************************

	@Action(text = "OK")
	public void onOKPerformed(ActionEvent evt) {
		// Pushes any pending text edit into the bean first; otherwise the value still being typed
		// would be missed by validation and by the save.
		TextComponentUtils.commitImmediately();
		Object validationResult = validate(getBean());
		boolean proceed = checkResultAndShowMessageIfNecessary(evt, validationResult);
		if (!proceed)
			return;

		// The dialog closes before the save starts, so a failed save is only logged and the user
		// is not returned to the editor.
		JSDLUtils.closePaneFor(evt);
		executeSave(evt, getBean());
	}


	// Successful or Failed Save Task ****************************************

	private void onSaveSucceeded(Contact contact) {
		if (contactExists)
			contactUpdatedEvent.fire(contact);
		else
			contactInsertedEvent.fire(contact);
	}

	/**
	 * Failures are logged at WARNING level only; no contact event is fired, so the home list is
	 * not reloaded.
	 */
	private void onSaveFailed(Throwable cause) {
		Logger.getLogger(ContactEditorModel.class.getName()).log(Level.WARNING, "Contact save failed", cause);
	}


	// Helper Code ***********************************************************

	/**
	 * Creates and executes a task to save the contact data in the background.
	 */
	private void executeSave(EventObject evt, Contact contact) {
		new TaskBuilder<Contact>()
		.inBackgroundDo(() -> service.save(contact))
		.onSucceeded(this::onSaveSucceeded)
		.onFailed(this::onSaveFailed)
		.execute(evt);
	}

	private static boolean checkResultAndShowMessageIfNecessary(EventObject evt, Object validationResult) {
		// Only an explicit Boolean.FALSE counts as invalid; null or any other result lets the save
		// proceed.
		boolean invalid = Boolean.FALSE.equals(validationResult);
		if (invalid) {
			new MessagePaneBuilder()
			.owner(evt)
			.mainInstructionText("The contact is invalid and cannot be saved")
			.supplementalInstructionText("Enter the first name or last name.")
			.showInformation();
		}
		return !invalid;
	}

	/**
	 * A contact is valid if at least one of first or last name has non-blank text; both blank, for
	 * example "  " and null, is rejected.
	 */
	private static boolean validate(Contact contact) {
		return Strings.isNotBlank(contact.getFirstName())
				|| Strings.isNotBlank(contact.getLastName());
	}

}
