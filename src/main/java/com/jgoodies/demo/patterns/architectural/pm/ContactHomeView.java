/*
 * Builds the contact list screen: a read-only, sortable table of contacts with New, Edit and
 * Delete buttons below it, laid out by buildPanel. The constructor creates the components first
 * and, only for a non-null model, binds the table to the model's data and selection models and
 * connects buttons and mouse gestures to the model. The model owns the list and the selection, so
 * the view keeps no contact state of its own.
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

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComponent;

public final class ContactHomeView {

    // Models and Adapters ************************************************************

    private final ContactHomeModel model;
    private final JGComponentFactory factory;
    private final ContactFormats formats;

    // Components *********************************************************************

    private JGTable<Contact>        contactsTable;

    /**
     * The buttons get their text and behavior only from the actions set in initEventHandling;
     * without a model they stay blank.
     */
    private JButton                 newButton;
    private JButton                 editButton;
    private JButton                 deleteButton;

    // Building *********************************************************************

    @Inject
    ContactHomeView(ContactHomeModel model, JGComponentFactory factory, ContactFormats formats) {
        this.model          = model;
        this.factory        = factory;
        this.formats        = formats;
        initComponents();

        // With a null model the components are still created, so buildPanel can lay out an empty
        // table and buttons that do nothing.
        if (model != null) {
            initBindings();
            initEventHandling();
        }
    }

    // Components *********************************************************************

    private void initComponents() {
        // Create read-only contact table
        this.contactsTable = factory.createReadOnlyTable();
        // Sorting reorders only the table's view rows; the bound data model keeps its own order.
        this.contactsTable.setAutoCreateRowSorter(true);
        // Defines four formatted columns and a trailing empty column; the Name column sets no
        // getter, unlike the other three.
        new TableBuilder<Contact>(this.contactsTable)
                .persistAt("ContactHomeView.table")
                .beginColumn().name("Name")
                .formatter(formats::formatTableCellName)
                .endColumn()
                .beginColumn().name("Phone")
                .getString(Contact::getPhone)
                .formatter(formats::formatPhoneNumber)
                .endColumn()
                .beginColumn().name("Email")
                .getString(Contact::getEmail)
                .formatter(formats::formatEmail)
                .endColumn()
                .beginColumn().name("Tags")
                .getValue(List.class, Contact::getTags)
                .formatter(formats::formatTags)
                .endColumn()
                .addEmptyColumn()
                .build();

        // Create buttons
        this.newButton    = factory.createButton();
        this.editButton   = factory.createButton();
        this.deleteButton = factory.createButton();
    }

    // Bindings ***********************************************************************

    /**
     * Binds the view components to the model.
     */
    private void  initBindings() {
        ObjectBinder binder = Binders.binder();
        // Binding both the list and the selection model makes the table show the model's contacts
        // and write user selections into the model's selection model.
        binder.bind(this.model.getDataModel(), this.model.getSelectionModel())
              .to(this.contactsTable);
    }

    // Event Handling *****************************************************************

    /**
     * Connects the buttons and the table to the model's actions and event handlers.
     */
    private void initEventHandling() {
        // The handler looks up actions on the model by name, so the strings below must match the
        // model's action names.
        ActionObjectHandler handler
                = Handlers.handlerFor(this.model);
        handler.action("New").setTo(this.newButton);
        handler.action("Edit").setTo(this.editButton);
        handler.action("Delete").setTo(this.deleteButton);

        // Double-clicks and context-menu requests on the table are forwarded with their MouseEvent
        // to the model, which decides what to open or show.
        handler.mouseDoubleClickedListener(this.model::onMouseDoubleClicked)
        .addTo(this.contactsTable);
        handler.contextMenuListener(this.model::onContextMenuRequested)
        .addTo(this.contactsTable);
    }

    /**
     * Builds and returns the UI's central panel using a ListViewBuilder.
     *
     * @return the UI panel
     */
    JComponent buildPanel() {
        // People List View
        return new ListViewBuilder()
                .padding(Paddings.DLU14)
                .labelText("_Contacts:")
                .listViewRow("fill:200dlu")
                .listView(this.contactsTable)
                .listBar(this.newButton, this.editButton, this.deleteButton)
                .build();
    }


}
