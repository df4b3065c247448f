/*
 * Runs the contact list controller against a ContactService, loading and removing contacts in
 * background tasks built with TaskBuilder and updating the list when they succeed. The constructor
 * starts a load and then registers the selection listener, which enables Edit and Delete only
 * while exactly one row is selected. New, Edit and a double click lead to editItem. Delete asks
 * for confirmation, then starts a removal task whose success fires the injected removal event. An
 * observed contact event starts a fresh load.
 */
package com.jgoodies.demo.patterns.implementation.event_handling;

import com.jgoodies.app.cdi.qualifier.Removed;
import com.jgoodies.application.Action;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactFormats;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.dialogs.basics.StandardPaneBuilder;
import com.jgoodies.framework.builder.PopupMenuBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;

import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.enterprise.event.Reception;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * A Controller implementation that executes CRUD operations by starting tasks.<br>
 * 
 * <strong>Note:</strong> This one is incomplete.
 */
public final class EventHandling7_Tasks extends ActionObject {
    
    static final String ACTION_NEW = "New";
    static final String ACTION_EDIT = "Edit";
    static final String ACTION_DELETE = "Delete";
    
    private final ContactService        service;
    private final ContactFormats        formats;
    private final Event<Contact>        removeEvent;
    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;
    
    
    EventHandling7_Tasks(ContactService service, ContactFormats formats,
            @Removed  Event<Contact> removeEvent) {
        this.service        = service;
        this.formats        = formats;
        this.removeEvent    = removeEvent;
        contacts               = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        executeLoad();
        initEventHandling();
    }
    

    private void initEventHandling() {
        getSelectionModel().addListSelectionListener(this::onListSelectionChanged);
    }


    // Accessors
    
    ListModel<Contact> getDataModel() {
        return contacts;
    }


    ListSelectionModel getSelectionModel() {
        return contactsSelectionModel;
    }
    
    
    // Action Methods
    
    @Action(           text = "_New…", accessibleName = "New contact")
    public void onNewPerformed(ActionEvent evt) {
        editItem(evt, null);
    }


    @Action(           text = "_Edit…", enabled = false, accessibleName = "Edit contact")
    public void onEditPerformed(ActionEvent evt) {
        editItem(evt, getSelectedItem());
    }


    @Action(text = "_Delete", enabled = false, accessibleName = "Delete contact")
    public void onDeletePerformed(ActionEvent evt) {
        Contact selection = getSelectedItem();
        String objectName = formats.formatObjectName(selection);
        // When showDeleteConfirmation returns false, the method returns without starting a removal
        // task.
        if (!new StandardPaneBuilder()
                .owner(evt)
                .title("Delete Contact")
                .showDeleteConfirmation(objectName)) {
            return;
        }
        executeRemove(evt, selection);
    }


    // Event Handler

    void onMouseDoubleClicked(MouseEvent evt) {
        Contact selection = getSelectedItem();
        if (selection != null) {
            editItem(evt, selection);
        }
    }


    void onContextMenuRequested(MouseEvent evt) {
        new PopupMenuBuilder()
            .actionProvider(this)
            .action(ACTION_NEW)
            .action(ACTION_EDIT)
            .action(ACTION_DELETE)
            .show(evt);
    }


    private void onListSelectionChanged(ListSelectionEvent evt) {
        // Skips events sent while a selection is still adjusting, so the actions are updated once
        // per finished change.
        if (evt.getValueIsAdjusting()) return;
        setActionsEnabled(isSingleSelection(), ACTION_EDIT, ACTION_DELETE);
    }

    
    /**
     * With Reception.IF_EXISTS the CDI container calls this observer only on an already existing
     * instance of this bean and does not create one for the event; each event reloads the whole
     * list.
     */
    void onContactChanged(@Observes(notifyObserver = Reception.IF_EXISTS) Contact contact) {
        executeLoad();
    }


    // Task
    
    private void onLoadSucceeded(List<Contact> loadedEntities) {
        // Read before contacts is cleared, because getSelectedItem looks up the selected index in
        // the current list.
        Contact oldSelection = getSelectedItem();
        contacts.clear();
        contactsSelectionModel.clearSelection();
        contacts.addAll(loadedEntities);
        // indexOf uses equals; if the old contact is gone or nothing was selected, index is -1 and
        // DefaultListSelectionModel ignores setSelectionInterval(-1, -1), so nothing stays
        // selected. Example: the old contact found at position 3 of the new list selects row 3.
        int index = contacts.indexOf(oldSelection);
        getSelectionModel().setSelectionInterval(index, index);
    }

    
    private void onRemoveSucceeded(Contact contact) {
        removeEvent.fire(contact);
    }

    private void editItem(EventObject evt, Contact contact) {
        // TODO Add implementation
    }
    
    private Contact getSelectedItem() {
        // getMinSelectionIndex is -1 when nothing is selected; with SINGLE_SELECTION the minimum
        // is the only selected index.
        int index = getSelectionModel().getMinSelectionIndex();
        return index == -1 ? null : contacts.get(index);
    }


    private boolean isSingleSelection() {
        int minIndex = getSelectionModel().getMinSelectionIndex();
        int maxIndex = getSelectionModel().getMaxSelectionIndex();
        // Example: row 4 alone selected gives 4 and 4, so true; nothing selected gives -1 for
        // both, so false.
        return minIndex != -1 && minIndex == maxIndex;
    }


    private void executeLoad() {
        // Passes service::load as the background work and onLoadSucceeded as the success callback;
        // execute gets null here, where executeRemove passes the triggering event.
        new TaskBuilder<List<Contact>>()
            .blockNothing()
            .inBackgroundDo(service::load)
            .onSucceeded(this::onLoadSucceeded)
            .execute(null);
    }
    
    
    private void executeRemove(EventObject evt, Contact contact) {
        // The background lambda removes by contact.getId() and returns the contact, so onSucceeded
        // can hand that same contact to onRemoveSucceeded.
        new TaskBuilder<Contact>()
            .inBackgroundDo(() -> {service.remove(contact.getId()); return contact;})
            .onSucceeded(this::onRemoveSucceeded)
            .execute(evt);
    }


}
