package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.app.cdi.qualifier.Removed;
import com.jgoodies.application.Action;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.ActionObject;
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
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * The Home presentation model reloads the contacts on contact events that are fired in response to successful insert,
 * update, and remove tasks.
 */
@Singleton // NOPMD
public final class ContactHomeModel extends ActionObject {
    /** The action to edit a new contact. */
    static final String ACTION_NEW = "New";

    /** The action to edit a selected existing contact. */
    static final String ACTION_EDIT = "Edit";

    /** The action to remove a selected existing contact. */
    static final String ACTION_DELETE = "Delete";

    /**
     * Loads, removes and saves contacts; all calls run in background tasks.
     */
    private final ContactService service;

    private final ContactFormats formats;

    private final Event<Contact> removeEvent;

    private final Instance<ContactEditorModel> editorModelInstance;

    private final Instance<ContactEditorView> editorViewInstance;

    private final ObservableList<Contact> contacts;

    private final ListSelectionModel contactsSelectionModel;

    // Initialization ********************************************************

    @Inject
    ContactHomeModel( //
            ContactService service, //
            ContactFormats formats, //
            @Removed Event<Contact> removeEvent, //
            Instance<ContactEditorModel> editorModelInstance, //
            Instance<ContactEditorView> editorViewInstance //
    ) {
        this.service = service;
        this.formats = formats;
        this.removeEvent = removeEvent;
        this.editorModelInstance = editorModelInstance;
        this.editorViewInstance = editorViewInstance;

        contacts = new ArrayListModel<>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The load runs as a task, so the list may still be empty when the constructor returns;
        // selection is set once it finishes.
        executeLoad(); // loads contacts into the list, which in turn initializes the contactsSelectionModel
        initEventHandling();
    }

    private void initEventHandling() {
        ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged)//
                .addTo(getSelectionModel());
    }

    // Accessors *************************************************************

    ListModel<Contact> getDataModel() {
        return contacts;
    }

    ListSelectionModel getSelectionModel() {
        return contactsSelectionModel;
    }

    // Actions ***************************************************************

    @Action(text = "_New…", accessibleName = "New contact")
    public void onNewPerformed(ActionEvent evt) {
        editItem(evt, null);
    }

    @Action(text = "_Edit…", accessibleName = "Edit contact", enabled = false)
    public void onEditPerformed(ActionEvent evt) {
        editItem(evt, getSelectedItem());
    }

    @Action(text = "_Delete", accessibleName = "Delete contact", enabled = false)
    public void onDeletePerformed(ActionEvent evt) {
        Contact selection = getSelectedItem();
        String objectName = formats.formatObjectName(selection);
        // A confirmation dialog comes first; cancelling it leaves the contact untouched.
        boolean proceed = new StandardPaneBuilder().owner(evt).showDeleteConfirmation(objectName);

        if (!proceed) {
            return;
        }
        executeRemove(evt, selection);
    }

    void onMouseDoubleClicked(MouseEvent evt) {
        Contact selection = getSelectedItem();
        if (selection != null) {
            editItem(evt, selection);
        }
    }

    void onContextMenuRequested(MouseEvent evt) {
        new PopupMenuBuilder() //
                .actionProvider(this) //
                .action(ACTION_NEW) //
                .action(ACTION_EDIT) //
                .action(ACTION_DELETE) //
                .show(evt);
    }

    private void onListSelectionChanged(ListSelectionEvent evt) {
        // Edit and Delete are enabled for exactly one selected row and disabled otherwise.
        setActionsEnabled(isSingleSelection(), ACTION_EDIT, ACTION_DELETE);
    }

    /**
     * Reloads the contacts to update the data model when a contact is changed; is called whenever a new or updated contact
     * is committed, or a contact is removed.
     */
    void onContactChanged( //
            @Observes(notifyObserver = Reception.IF_EXISTS) Contact contact //
    ) {
        // IF_EXISTS means no model instance is created just to receive the event; only an existing
        // model reloads.
        executeLoad();
    }

    // Successful Load or Remove Task ****************************************

    private void onLoadSucceeded(List<Contact> loadedEntities) {
        // Read before the list is cleared, since clearing would lose the current selection.
        Contact oldSelection = getSelectedItem();
        contacts.clear();
        contactsSelectionModel.clearSelection();
        contacts.addAll(loadedEntities);
        // indexOf uses the contact's equals; if the old selection is gone or was null, index is
        // -1.
        int index = contacts.indexOf(oldSelection);
        // An index of -1 gives the interval (-1, -1), which leaves nothing selected.
        getSelectionModel().setSelectionInterval(index, index);
    }

    private void onRemoveSucceeded(Contact contact) {
        removeEvent.fire(contact);
    }

    // Helper Code ***********************************************************

    /**
     * Creates and executes a task to load the contacts in the background and update the list model when done.
     */
    private void executeLoad() {
        new TaskBuilder<List<Contact>>() //
                .blockNothing() // executes the task concurrently
                .inBackgroundDo(service::load) //
                .onSucceeded(this::onLoadSucceeded) //
                .execute(null /* evt */);
    }

    /**
     * Creates and executes a task to remove a contact in the background.
     */
    private void executeRemove(EventObject evt, Contact contact) {
        new TaskBuilder<Contact>() //
                .inBackgroundDo(() -> {
                    // Removal is by id; the contact is returned so the success handler can fire
                    // the removal event.
                    service.remove(contact.getId());
                    return contact;
                }) //
                .onSucceeded(this::onRemoveSucceeded) //
                .execute(evt);
    }

    /**
     * Edits a copy of the specified contact, or a new contact if none is given, in the contact editor dialog.
     */
    private void editItem(EventObject evt, Contact selectedContact) {
        // Existing contacts are deep-copied so the list entry stays unchanged until the reload
        // after a successful save.
        Contact editedContact = selectedContact == null //
                ? new Contact() //
                : com.jgoodies.common.base.Objects.deepCopy(selectedContact);

        // The singleton editor model is re-targeted here; bean() also decides whether saving
        // counts as insert or update.
        editorModelInstance.get().bean(editedContact);
        editorViewInstance.get().showDialog(evt);
    }

    /**
     * Returns the currently selected contact or null if there's no selection.
     */
    private Contact getSelectedItem() {
        int index = getSelectionModel().getMinSelectionIndex();
        // -1 from getMinSelectionIndex means no selection and maps to null.
        return index == -1 ? null : contacts.get(index);
    }

    /**
     * Checks and answers if a single selection exists.
     */
    private boolean isSingleSelection() {
        int minIndex = getSelectionModel().getMinSelectionIndex();
        int maxIndex = getSelectionModel().getMaxSelectionIndex();
        return minIndex != -1 && minIndex == maxIndex;
    }

}
