/*
 * Shows the contacts of a ContactHomeMethodRefsModel in a sortable read-only table with New, Edit
 * and Delete buttons. The model supplies both the list model and the selection model, so selecting
 * a row updates the model's selection and enables or disables its Edit and Delete actions.
 * Buttons, double-click and the context menu all call the model's action methods by method
 * reference. A null model yields unbound, unwired components.
 */
package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactFormats;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Allows users to add, edit, and delete contacts in a list.
 *
 * @see	ContactHomeMethodRefsModel
 * @see	ContactEditorView
 */
final class ContactHomeMethodRefsView {

    private final ContactHomeMethodRefsModel model;

    private JGTable<Contact> contactsTable;

    private JButton newButton;

    private JButton editButton;

    private JButton deleteButton;


    // Initialization ********************************************************

    ContactHomeMethodRefsView(ContactHomeMethodRefsModel model) {
        this.model = model;
        initComponents();
        if (model != null) {
	        initBindings();
	        initEventHandling();
        }
    }

    private void initComponents() {
    	JGComponentFactory factory = JGComponentFactory.getCurrent();
        ContactFormats formats = new ContactFormats();
        contactsTable = factory.createReadOnlyTable();
        // Lets users sort rows by clicking column headers.
        contactsTable.setAutoCreateRowSorter(true);
        // The Name column sets no getter, so its text comes only from formatTableCellName. The
        // Tags column reads getTags as a List and passes it to formatTags.
        new TableBuilder<Contact>(contactsTable)
        .beginColumn() // "Name"
           .name("Name")
           .formatter(formats::formatTableCellName)
        .endColumn()
        .beginColumn() // "Phone"
           .name("Phone")
           .getString(Contact::getPhone)
           .formatter(formats::formatPhoneNumber)
        .endColumn()
        .beginColumn() // "Email"
            .name("Email")
            .getString(Contact::getEmail)
            .formatter(formats::formatEmail)
         .endColumn()
         .beginColumn() // "Tags"
             .name("Tags")
             .getValue(List.class, Contact::getTags)
             .formatter(formats::formatTags)
          .endColumn()
          .build();

        // The buttons are created blank and get their text and enablement from the model's @Action
        // annotations. Edit and Delete start disabled until a single row is selected.
        newButton    = factory.createButton();
        editButton   = factory.createButton();
        deleteButton = factory.createButton();
    }

    private void initBindings() {
        ObjectBinder binder = Binders.binder();
        // Sharing the model's selection model makes table clicks fire the model's
        // onListSelectionChanged.
        binder.bind(model.getDataModel(), model.getSelectionModel()).to(contactsTable);
    }

    private void initEventHandling() {
        ActionObjectHandler handler = Handlers.handlerFor(model);
        handler.action(model::onNewPerformed).setTo(newButton);
        handler.action(model::onEditPerformed).setTo(editButton);
        handler.action(model::onDeletePerformed).setTo(deleteButton);
        // A double-click opens the editor on a copy of the selected contact, and does nothing when
        // no row is selected.
        handler.mouseDoubleClickedListener(model::onMouseDoubleClicked).addTo(contactsTable);
        handler.contextMenuListener(model::onContextMenuRequested).addTo(contactsTable);
    }

    // Building the UI *******************************************************

    JComponent buildPanel() {
        // The table row uses fill:200dlu, so the table grows to fill it, and the button bar sits
        // beside the table.
        return new ListViewBuilder()
                .padding(Paddings.DLU14)
                .labelText("_Contacts:")
                .listViewRow("fill:200dlu")
                .listView(contactsTable)
                .listBar(newButton, editButton, deleteButton)
                .build();
    }

}
