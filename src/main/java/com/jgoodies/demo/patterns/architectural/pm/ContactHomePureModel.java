package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.app.cdi.qualifier.Removed;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.ActionBuilder;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactFormats;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.enterprise.event.Reception;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * A <em>pure Java</em> Presentation Model implementation for {@link ContactHomePureView}.
 * Holds all non-graphical elements to support Swing, such as models, converters, and formatters
 * as well as action objects.
 * <p>
 * Allows you to test the Contact list behavior without
 * creating any Swing components and without the need to use UI robots or
 * specialized UI testing frameworks. Just create this model, call its methods and
 * investigates property updates, model content and properties.
 */
@Singleton
final class ContactHomePureModel {

    private final ContactService service;
    private final ContactFormats formats;

    // ContactEditor (Contact Details)
    private final Event<Contact> removeEvent;
    private final Instance<ContactEditorModel> editorModelInstance;
    private final Instance<ContactEditorView>  editorViewInstance;

    // Contacts Table
    private final ObservableList<Contact>      contacts;
    private final ListSelectionModel           contactsSelectionModel;

    private Action                             newAction;
    private Action                             editAction;
    private Action                             deleteAction;


    /**
     * Requires a non-null service and formats. The editor model and view are looked up through
     * their Instance on every edit, not once here.
     */
    @Inject
    ContactHomePureModel(ContactService service,
            ContactFormats formats,
            @Removed
            Event<Contact> removeEvent,
            Instance<ContactEditorModel> editorModelInstance,
            Instance<ContactEditorView> editorViewInstance) {

        this.service = service;
        this.formats = formats;
        this.removeEvent = removeEvent;
        this.editorModelInstance = editorModelInstance;
        this.editorViewInstance = editorViewInstance;

        this.contacts = new ArrayListModel<>();
        this.contactsSelectionModel = new DefaultListSelectionModel();
        // Single selection keeps getSelectedItem and isSingleSelection consistent: the minimum
        // selected index is the only selected index.
        this.contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The load runs in the background, so the contacts list may still be empty when the
        // constructor returns; it is filled later by onLoadSucceeded.
        this.executeLoad();
        // The listener is registered after the load is started. onLoadSucceeded changes the
        // selection, and each change re-evaluates the edit and delete actions.
        this.initEventHandling();
    }



    private void initEventHandling() {
        ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged).addTo(getSelectionModel());
    }



    ListModel<Contact> getDataModel() {
        return this.contacts;
    }

    ListSelectionModel getSelectionModel() {
        return this.contactsSelectionModel;
    }

    @SuppressWarnings("unchecked")
    Action getNewAction() {
        // The action is created lazily on first request. Every caller after that, including the
        // view and the context menu, gets the same instance, so enabling it in one place affects
        // all of them.
        if (this.newAction == null) {
            this.newAction = new ActionBuilder()
                    .handler(this::onNewPerformed)
                    .text("_New\u2026")
                    .accessibleName("New contact").build();
        }
        return this.newAction;
    }

    @SuppressWarnings("unchecked")
    Action getEditAction() {
        // Starts disabled because nothing is selected at creation. onListSelectionChanged enables
        // it once a row is selected.
        if (this.editAction == null) {
            this.editAction = new ActionBuilder()
                    .handler(this::onEditPerformed)
                    .text("_Edit\u2026")
                    .accessibleName("Edit contact")
                    .disabled().build();
        }
        return this.editAction;
    }

    @SuppressWarnings("unchecked")
    Action getDeleteAction() {
        // Starts disabled for the same reason as the edit action.
        if (this.deleteAction == null) {
            this.deleteAction = new ActionBuilder()
                    .handler(this::onDeletePerformed)
                    .text("_Delete")
                    .accessibleName("Delete contact")
                    .disabled().build();
        }
        return this.deleteAction;
    }



    // Editing ************************************************************************

    private void onNewPerformed(ActionEvent evt) {
        editItem(evt, null);
    }

    private void onEditPerformed(ActionEvent evt) {
        // This handler is only reached while the action is enabled, which means exactly one row is
        // selected.
        editItem(evt, getSelectedItem());
    }

    private void onDeletePerformed(ActionEvent evt) {
        Contact selection = getSelectedItem();
        // The confirmation text is the formatted name of the selected contact. Nothing is removed
        // unless the user confirms.
        String objectName = this.formats.formatObjectName(selection);
        boolean confirmed = new StandardPaneBuilder()
                .owner(evt)
                .showDeleteConfirmation(objectName);
        if (!confirmed)
            return;
        this.executeRemove(evt, selection);
    }

    // Double-Click open details
    void onMouseDoubleClicked(MouseEvent evt) {
        // A double click on an empty table, or with no row selected, does nothing.
        Contact selection = getSelectedItem();
        if (selection != null) {
            this.editItem(evt, selection);
        }
    }

    /**
     * Builds a context menu with the new, edit and delete actions
     * and shows it for the given mouse event.
     *
     * @param evt  describes the triggering MouseEvent
     */
    void onContextMenuRequested(MouseEvent evt) {
        new PopupMenuBuilder()
        .action(getNewAction())
        .action(getEditAction())
        .action(getDeleteAction())
        .show(evt);
    }


    /**
     * Enables the edit and delete actions if and only if a single contact is selected.
     *
     * @param evt   describes the event source and current selection index
     */
    private void onListSelectionChanged(ListSelectionEvent evt) {
        // The actions are re-enabled only from here. Anything that sets the selection without
        // going through the selection model leaves their state unchanged.
        getEditAction().setEnabled(isSingleSelection());
        getDeleteAction().setEnabled(isSingleSelection());
    }

    /**
     * IF_EXISTS means this observer is only notified if the singleton has already been created. An
     * event fired before that does not create the model.
     */
    void onContactChanged(
            @Observes (notifyObserver = Reception.IF_EXISTS)
            Contact contact) {
        this.executeLoad();
    }



    // Persistence Logic **************************************************************

    private void onLoadSucceeded(List<Contact> loadedEntities) {

        // Remember the current selection & clear the model
        Contact oldSelection = getSelectedItem();
        // The selection is cleared as well as the list, so it can never point past the end of the
        // new list.
        this.contacts.clear();
        this.contactsSelectionModel.clearSelection();

        // Populate the Table Model
        this.contacts.addAll(loadedEntities);

        // Restore the old Selection if possible
        int index = this.contacts.indexOf(oldSelection);
        getSelectionModel().setSelectionInterval(index, index);
    }

    private void onRemoveSucceeded(Contact contact) {
        // Observers of the @Removed Contact event are notified only after the service removal has
        // completed without error.
        this.removeEvent.fire(contact);
    }

    private void executeLoad() {
        new TaskBuilder<List<Contact>>()
                .blockNothing()
                .inBackgroundDo(this.service::load)
                .onSucceeded(this::onLoadSucceeded)
                .execute((EventObject) null);
    }

    private void executeRemove(EventObject evt, Contact contact) {
        new TaskBuilder<Contact>()
                .inBackgroundDo(() -> {
                    // The contact is returned so that onRemoveSucceeded receives the same instance
                    // that was removed.
                    this.service.remove(contact.getId());
                    return contact;
                })
                .onSucceeded(this::onRemoveSucceeded)
                .execute(evt);
    }

    private void editItem(EventObject evt, Contact selectedContact) {
        // The editor works on a deep copy, so cancelling an edit leaves the listed contact
        // unchanged. A null contact starts a new, empty one.
        Contact editedContact = selectedContact == null ? new Contact() : Objects.deepCopy(selectedContact);
        this.editorModelInstance.get().bean(editedContact);
        this.editorViewInstance.get().showDialog(evt);
    }


    // Helper *************************************************************************

    /**
     * Returns the selected item from the contacts table.
     *
     * @return the selected contact, or {@code null} if nothing is selected
     */
    private Contact getSelectedItem() {
        int index = getSelectionModel().getMinSelectionIndex();
        // The index is a row of the model, not of the sorted view; the binding maps between the
        // two. -1 means nothing is selected.
        return index == -1 ? null : this.contacts.get(index);
    }

    /**
     * Checks and answers whether exactly one row is selected.
     *
     * @return true for a single selection, false otherwise
     */
    private boolean isSingleSelection() {
        int minIndex = getSelectionModel().getMinSelectionIndex();
        int maxIndex = getSelectionModel().getMaxSelectionIndex();
        // For example, min = 2 and max = 2 gives true. With nothing selected, both are -1, which
        // gives false.
        return minIndex != -1 && minIndex == maxIndex;
    }


}
