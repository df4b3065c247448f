package com.jgoodies.demo.patterns.architectural.mvp.passive_view;

import com.jgoodies.app.cdi.qualifier.Inserted;
import com.jgoodies.app.cdi.qualifier.Updated;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.base.Strings;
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

/**
 * The {@link ContactEditorView} presenter, injected with all required UI objects.
 * This presenter class is initialized with the {@link Contact} element to be edited.
 * <p>
 * The contact to be edited may be a new contact or an already persisted one.
 * This presenter knows nothing about its context.
 * The advantage is, that the editor can flexible be reused in other activities,
 * tasks or procedural flows.
 */
public final class ContactEditorPresenter
{
    private final ContactService service;
    private final ContactEditorView view;

    /** Fires if a new contact was inserted */
    private final Event<Contact> contactInsertedEvent;

    /** Fires if an existing contact was updated */
    private final Event<Contact> contactUpdatedEvent;

    private Contact contact;
    /**
     * Captured in init, before any save, so that onSaveSucceeded fires the inserted event for
     * contacts that were new when editing began, and the updated event otherwise.
     */
    private boolean contactExists;


    @Inject
    ContactEditorPresenter(ContactEditorView view,
                           ContactService service,
                           @Inserted Event<Contact> contactInsertedEvent,
                           @Updated Event<Contact> contactUpdatedEvent)
    {
        this.view = view;
        this.service = service;
        this.contactInsertedEvent = contactInsertedEvent;
        this.contactUpdatedEvent = contactUpdatedEvent;
    }

    /**
     * Initializes the editor and its event handling.
     */
    ContactEditorPresenter init(Contact contact)
    {
        // init adds another OK listener on every call, so call it once per presenter instance and
        // before showDialog.
        this.contact = contact;
        this.contactExists = contact.isPersistent();
        initEventHandling();
        return this;
    }

    /**
     * Prepare the view for the given contact, after that open a pane showing the dialog.
     */
    void showDialog(EventObject evt)
    {
        view.setData(contact);
        view.showDialog(evt);
    }


    /**
     * Initialize event handling of the view elements of the contact editor.
     * Attach a handler to the view's OK button to implement the expected behaviour.
     */
    private void initEventHandling()
    {
        view.okButton.addActionListener(this::onOKPerformed);
    }


    /**
     * Triggered by clicking the OK button of the view.
     */
    private void onOKPerformed(ActionEvent evt)
    {
        // Pending text edits are committed first, so that getData reads the values the user typed.
        TextComponentUtils.commitImmediately();
        // The view writes the field values into the contact given to init. ContactHomePresenter
        // passes a deep copy here.
        view.getData(contact);
        // Boxed to Object, because checkResultAndShowMessageIfNecessary tests only for
        // Boolean.FALSE.
        Object validationResult = validate(contact);
        boolean proceed = checkResultAndShowMessageIfNecessary(evt, validationResult);
        if (!proceed) {
            return;
        }
        // The pane is closed before the background save starts. Invalid input returns earlier and
        // keeps the dialog open.
        JSDLUtils.closePaneFor(evt);
        executeSave(evt, contact);
    }


    /**
     * Notifies observers (e.g. the HomePresenter) that the contact has been saved,
     * after the contact was saved asynchronously.
     */
    private void onSaveSucceeded(Contact contact)
    {
        // Exactly one of the two events fires per successful save.
        if (contactExists) {
            contactUpdatedEvent.fire(contact);
        } else {
            contactInsertedEvent.fire(contact);
        }
    }

    /**
     * Log a message if the contact was not saved.
     */
    private void onSaveFailed(Throwable cause)
    {
        Logger.getLogger(ContactEditorPresenter.class.getName()).log(Level.WARNING, "Contact save failed", cause);
    }


    /**
     * Save the contact to the persistent store after the dialog was successfully
     * closed with OK command.
     * The calling event is a prerequisite for the UI-blocking indication available at the view.
     */
    private void executeSave(EventObject evt, Contact contact)
    {
        // The save runs in the background. Success fires an event, and failure is only logged.
        new TaskBuilder<Contact>()
                .inBackgroundDo(() -> service.save(contact))
                .onSucceeded(this::onSaveSucceeded)
                .onFailed(this::onSaveFailed)
                .execute(evt);
    }

    /**
     * Shows an information message if the given result is invalid, prompting the user
     * to correct entries. Answers whether the request can proceed.
     *
     * @param evt    UI event needed as prerequisite for showing another pane or dialog
     * @param result the result
     * @return true if the given result is valid, false otherwise
     */
    private static boolean checkResultAndShowMessageIfNecessary(EventObject evt, Object result)
    {
        // Only Boolean.FALSE counts as invalid. Null or any other object lets the request proceed.
        boolean invalid = Boolean.FALSE.equals(result);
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
     * Check whether the contact is valid for being saved.
     *
     * @param contact the contact to be saved
     * @return true if valid
     */
    private static boolean validate(Contact contact)
    {
        // A contact is valid if at least one name is non-blank. Phone, fax, email and tags are not
        // checked.
        return Strings.isNotBlank(contact.getFirstName())
                || Strings.isNotBlank(contact.getLastName());
    }
}
