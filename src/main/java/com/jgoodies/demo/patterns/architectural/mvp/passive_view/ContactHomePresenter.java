package com.jgoodies.demo.patterns.architectural.mvp.passive_view;

import com.jgoodies.app.cdi.qualifier.Removed;
import com.jgoodies.application.TaskBuilder;
import com.jgoodies.common.base.Objects;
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
import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;

/**
 * The {@link ContactHomeView} presenter, injected with all required UI objects.
 * <p>
 * The presenter listens to all UI element events of {@code ContactHomeView} and executes
 * the related menu, button and operation functions upon user request.
 * <p>
 * The presenter provides all data for visualization from its underlying
 * model to the view. Also, it processes interactions and commands from
 * the user with the UI elements and triggers the related operations that will
 * update the view state as well as the data model and its persistent state.
 * <p>
 * Often, a view is shown to allow the user to process the selected element.
 * The presenter is in charge of managing its subordinated views and prepares all data
 * required to be presented in these views.
 */
@Singleton
public final class ContactHomePresenter
{
    private final ContactHomeView view;
    private final ContactService service;
    private final ContactFormats formats;

    // This event fires if a contact was removed
    private final Event<Contact> removedEvent;

    private final Instance<ContactEditorPresenter> editorPresenterInstance;


    @Inject
    ContactHomePresenter(ContactHomeView view,
                         ContactService service, ContactFormats formats,
                         @Removed Event<Contact> removedEvent,
                         Instance<ContactEditorPresenter> editorPresenterInstance)
    {
        this.view = view;
        this.service = service;
        this.formats = formats;
        this.editorPresenterInstance = editorPresenterInstance;
        this.removedEvent = removedEvent;
        // Listeners are attached before the first load is started in initState.
        initEventHandling();
        initState();
    }


    private void initEventHandling()
    {
        ObjectHandler handler = Handlers.handler();
        handler.listSelectionListener(this::onListSelectionChanged).addTo(view.contactsTable);
        handler.mouseDoubleClickedListener(this::onMouseDoubleClicked).addTo(view.contactsTable);
        handler.contextMenuListener(this::onContextMenuRequested).addTo(view.contactsTable);
        handler.actionListener(this::onNewPerformed).addTo(view.newButton);
        handler.actionListener(this::onEditPerformed).addTo(view.editButton);
        handler.actionListener(this::onDeletePerformed).addTo(view.deleteButton);
    }


    private void initState()
    {
        // The load runs asynchronously. Edit and Delete stay disabled until the user selects a
        // row.
        executeLoad();
        view.editButton.setEnabled(false);
        view.deleteButton.setEnabled(false);
    }


    JComponent buildPanel()
    {
        return view.buildPanel();
    }


    // Event Handling **************************************************************

    private void onNewPerformed(ActionEvent evt)
    {
        // A null contact makes editItem create a new Contact.
        editItem(evt, null);
    }


    private void onEditPerformed(ActionEvent evt)
    {
        editItem(evt, view.getSelectedItem());
    }


    private void onDeletePerformed(ActionEvent evt)
    {
        // This relies on a selection existing. The Delete button and menu item are enabled only
        // with a single selection.
        Contact selection = view.getSelectedItem();
        String objectName = formats.formatObjectName(selection);
        if (!new StandardPaneBuilder()
                .owner(evt)
                .showDeleteConfirmation(objectName)) {
            return;
        }
        executeRemove(evt, selection);
    }


    private void onMouseDoubleClicked(MouseEvent evt)
    {
        Contact selection = view.getSelectedItem();
        // A double click with no selected row is ignored.
        if (selection != null) {
            editItem(evt, selection);
        }
    }


    private void onContextMenuRequested(MouseEvent evt)
    {
        // New is always enabled. Edit and Delete follow the same single-selection rule as the
        // buttons.
        new PopupMenuBuilder()
                .item("_New\u2026", this::onNewPerformed, true)
                .item("_Edit\u2026", this::onEditPerformed, view.isSingleSelection())
                .item("_Delete", this::onDeletePerformed, view.isSingleSelection())
                .show(evt);
    }


    private void onListSelectionChanged(ListSelectionEvent evt)
    {
        view.editButton.setEnabled(view.isSingleSelection());
        view.deleteButton.setEnabled(view.isSingleSelection());
    }


    /**
     * Perform a load if the event is observed, e.g. if any contact
     * was inserted, changed or deleted.
     *
     * @param contact the changed contact
     */
    void onContactChanged(@Observes(notifyObserver = Reception.IF_EXISTS) Contact contact)
    {
        // With IF_EXISTS, the observer is notified only if the presenter already exists. It has no
        // qualifier, so inserted, updated and removed contacts all trigger a reload.
        executeLoad();
    }


    private void onLoadSucceeded(List<Contact> loadedEntities)
    {
        // Remember the selected item
        Contact oldSelection = view.getSelectedItem();

        view.setData(loadedEntities);

        // Re-select the previously selected item
        int index = loadedEntities.indexOf(oldSelection);
        int viewIndex = index < 0 ? -1 : view.contactsTable.convertRowIndexToView(index);
        view.contactsTable.getSelectionModel().setSelectionInterval(viewIndex, viewIndex);
    }


    private void onRemoveSucceeded(Contact contact)
    {
        removedEvent.fire(contact);
    }


    // Background Execution *****************************************************

    /**
     * Loads all contacts in the background and sets them in the view.
     */
    private void executeLoad()
    {
        // The load blocks nothing and has no triggering event, so it can start from the
        // constructor and from the observer.
        new TaskBuilder<List<Contact>>()
                .blockNothing()
                .inBackgroundDo(service::load)
                .onSucceeded(this::onLoadSucceeded)
                .execute(null);
    }


    /**
     * Removes the given contact in the background and then fires the removed event.
     */
    private void executeRemove(EventObject evt, Contact contact)
    {
        // The lambda answers the contact so that onRemoveSucceeded can fire the removed event with
        // it. That event triggers the reload.
        new TaskBuilder<Contact>()
                .inBackgroundDo(() -> {
                    service.remove(contact.getId());
                    return contact;
                })
                .onSucceeded(this::onRemoveSucceeded)
                .execute(evt);
    }


    // Modal Contact Editor *****************************************************

    /**
     * Prepare the editor presenter for a copy of the given contact,
     * or for a new contact if none is given.
     * Present the view to enable the user to edit the contact.

     * @param selectedContact the selected contact to be edited in the editor dialog
     */
    private void editItem(EventObject evt, Contact selectedContact)
    {
        // The copy keeps dialog edits away from the listed contact. Cancel leaves the table
        // untouched, and a saved copy reaches the table only through the reload.
        Contact editedContact = selectedContact == null
                ? new Contact()
                : Objects.deepCopy(selectedContact);
        // The editor presenter is obtained per edit from the CDI Instance and initialized with the
        // copy.
        editorPresenterInstance.get()
                .init(editedContact)
                .showDialog(evt);
    }
}
