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
 * The Home presentation model reloads the contacts on contact events
 * that are fired in response to successful insert, update, and remove tasks.
 *
 * @see ContactHomeMethodRefsView
 */
@Singleton // NOPMD
final class ContactHomeMethodRefsModel extends ActionObject  {

    private final ContactService service;

    private final ContactFormats formats;

    private final Event<Contact> removeEvent;

    private final Instance<ContactEditorModel> editorModelInstance;

    private final Instance<ContactEditorView> editorViewInstance;

    /**
     * Holds the loaded contacts; selection indices in contactsSelectionModel refer to positions in
     * this list.
     */
    private final ObservableList<Contact> contacts;

    private final ListSelectionModel contactsSelectionModel;


    // Initialization ********************************************************

	@Inject
	ContactHomeMethodRefsModel(
			ContactService service,
			ContactFormats formats,
			@Removed Event<Contact> removeEvent,
			Instance<ContactEditorModel> editorModelInstance,
			Instance<ContactEditorView> editorViewInstance)
	{
		this.service = service;
		this.formats = formats;
		this.removeEvent = removeEvent;
		this.editorModelInstance = editorModelInstance;
		this.editorViewInstance = editorViewInstance;

		this.contacts = new ArrayListModel<>();
		this.contactsSelectionModel = new DefaultListSelectionModel();
		// Single selection keeps getSelectedItem and isSingleSelection consistent: the min index
		// is the one selected row.
		this.contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The load runs as a task, so the list may still be empty when the constructor returns.
		executeLoad(); // loads contacts into the list, which in turn initializes the contactsSelectionModel
		initEventHandling();
	}

    private void initEventHandling() {
        ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged)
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
    void onNewPerformed(ActionEvent evt) {
        editItem(evt, null);
    }

    @Action(text = "_Edit…", accessibleName = "Edit contact", enabled = false)
    void onEditPerformed(ActionEvent evt) {
        editItem(evt, getSelectedItem());
    }

    @Action(text = "_Delete", accessibleName = "Delete contact", enabled = false)
    void onDeletePerformed(ActionEvent evt) {
    	Contact selection = getSelectedItem();
    	// Edit and Delete are enabled only while one row is selected, so the selection here is
    	// expected to be non-null.
    	String objectName = formats.formatObjectName(selection);
    	boolean proceed = new StandardPaneBuilder().owner(evt).showDeleteConfirmation(objectName);

    	if (!proceed)
    		return;
        executeRemove(evt, selection);
    }

    void onMouseDoubleClicked(MouseEvent evt) {
        Contact selection = getSelectedItem();
        // A double click on empty space leaves no selection; nothing is edited then.
        if (selection != null) {
            editItem(evt, selection);
        }
    }

    void onContextMenuRequested(MouseEvent evt) {
        new PopupMenuBuilder()
        	.actionProvider(this)
        	.action(this::onNewPerformed)
            .action(this::onEditPerformed)
            .action(this::onDeletePerformed)
            .show(evt);
    }

    private void onListSelectionChanged(ListSelectionEvent evt) {
        // Edit and Delete start disabled and follow the selection: enabled for exactly one
        // selected row, disabled otherwise.
        setActionsEnabled(isSingleSelection(), this::onEditPerformed, this::onDeletePerformed);
    }

    /**
     * Reloads the contacts to update the data model when a contact is changed; is called whenever a
     * new or updated contact is committed, or a contact is removed.
     */
    void onContactChanged(@Observes(notifyObserver = Reception.IF_EXISTS) Contact contact) {
        // IF_EXISTS means no instance is created just to receive the event; only an existing model
        // reloads.
        executeLoad();
    }


	// Successful Load or Remove Task ****************************************

    private void onLoadSucceeded(List<Contact> loadedEntities) {
        // Read before clearing, because clearing the list and selection would lose the current
        // selection.
        Contact oldSelection = getSelectedItem();
        contacts.clear();
        // Clears explicitly so no stale index can point past the end of the new list.
        contactsSelectionModel.clearSelection();
        contacts.addAll(loadedEntities);
        // indexOf uses the contact's equals; if the old selection is gone or was null, index is
        // -1.
        int index = contacts.indexOf(oldSelection);
        // With index -1 the interval is (-1, -1), leaving the selection empty; for example a
        // removed contact leaves nothing selected.
        getSelectionModel().setSelectionInterval(index, index);
    }

    private void onRemoveSucceeded(Contact contact) {
        removeEvent.fire(contact);
    }


    // Helper Code ***********************************************************

    /**
	 * Creates and executes a task to load the contacts in the background
	 * and update the list model when done.
	 */
    private void executeLoad() {
    	new TaskBuilder<List<Contact>>()
    	.inBackgroundDo(service::load)
    	.onSucceeded(this::onLoadSucceeded)
    	.execute(null /*evt*/);
    }

    /**
     * Creates and executes a task to remove a contact in the background.
     */
    private void executeRemove(EventObject evt, Contact contact) {
    	new TaskBuilder<Contact>()
    	.inBackgroundDo(() -> {
    		// The contact is returned so the success handler can fire the removal event with it.
    		service.remove(contact.getId());
    		return contact;
    	})
    	.onSucceeded(this::onRemoveSucceeded)
    	.execute(evt);
    }

    /**
     * Edits a copy of the specified contact, or a new contact if none is given,
     * in the contact editor dialog.
     */
    private void editItem(EventObject evt, Contact selectedContact) {
        // Existing contacts are deep-copied so editing, or cancelling the dialog, never changes
        // the object shown in the list; the list only changes after a reload.
        Contact editedContact = selectedContact == null
                ? new Contact()
                : com.jgoodies.common.base.Objects.deepCopy(selectedContact);

        // The editor model is a singleton; bean() replaces the contact it edits and resets the
        // insert-or-update flag.
        editorModelInstance.get().bean(editedContact);
        editorViewInstance.get().showDialog(evt);
    }

   /**
    * Returns the currently selected contact or null if there's no selection.
    */
    private Contact getSelectedItem() {
        int index = getSelectionModel().getMinSelectionIndex();
        // getMinSelectionIndex returns -1 when nothing is selected, which maps to null.
        return index == -1 ? null : contacts.get(index);
    }

    /**
     * Checks and answers if a single selection exists.
     */
    private boolean isSingleSelection() {
        int minIndex = getSelectionModel().getMinSelectionIndex();
        int maxIndex = getSelectionModel().getMaxSelectionIndex();
        // Both bounds are -1 with no selection; equal non-negative bounds mean exactly one row.
        return minIndex != -1 && minIndex == maxIndex;
    }

}
