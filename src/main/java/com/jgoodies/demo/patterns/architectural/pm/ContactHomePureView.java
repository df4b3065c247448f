package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.ObjectBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactFormats;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.framework.handler.ObjectHandler;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A <em>pure Java</em> Presentation Model view,
 * shows a list of contacts and offers useful operations:
 * display details, add, edit and delete contact.
 * <p>
 * This view is responsible for creating and maintaining
 * all Swing UI components, including their bindings,
 * their event handling and the layout.
 *
 * @see ContactHomePureModel
 */
final class ContactHomePureView {

    // Models and Adapters ************************************************************

    private final ContactHomePureModel model;

    // Components *********************************************************************

    private JGTable<Contact> contactsTable;

    private JButton          newButton;
    private JButton          editButton;
    private JButton          deleteButton;

    // Building *********************************************************************

    ContactHomePureView(ContactHomePureModel model) {
        this.model = model;
        initComponents();

        // When the model is null, the components are built but not bound. The view can still be
        // laid out, but it shows no data and no actions.
        if (model != null) {
            initBindings();
            initEventHandling();
        }
    }

    // Initialize Components ******************************************************

    private void initComponents() {
        JGComponentFactory  factory = JGComponentFactory.getCurrent();
        ContactFormats      formats = new ContactFormats();

        // Create read-only contact table
        this.contactsTable = factory.createReadOnlyTable();
        // Sorting only changes the order in which rows are displayed. The selection model is still
        // bound to model indices through the binder.
        this.contactsTable.setAutoCreateRowSorter(true);
        new TableBuilder<Contact>(this.contactsTable)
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
                .build();

        // Create buttons
        this.newButton    = factory.createButton();
        // The buttons have no text until initEventHandling assigns the actions. Without a model
        // they stay blank.
        this.editButton   = factory.createButton();
        this.deleteButton = factory.createButton();
    }

    // Bindings ***********************************************************************

    /**
     * Binds the view components to the model.
     */
    private void initBindings() {
        ObjectBinder binder = Binders.binder();
        // Sharing the model's selection model lets selection in the table drive the model's
        // actions and getSelectedItem directly.
        binder.bind(this.model.getDataModel(), this.model.getSelectionModel())
              .to(this.contactsTable);
    }

    // Event Handling *****************************************************************

    /**
     * Connects the buttons and the table to the model's actions and event handlers.
     */
    private void initEventHandling() {
        ObjectHandler handler
                = Handlers.handler();
        // Each getter returns the model's single cached action, so the buttons and the context
        // menu share enabled state.
        handler.action(this.model.getNewAction())
                .setTo(this.newButton);
        handler.action(this.model.getEditAction())
                .setTo(this.editButton);
        handler.action(this.model.getDeleteAction())
                .setTo(this.deleteButton);

        // Double-click and context-menu events are forwarded to the model, which decides based on
        // the current selection.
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
