package com.jgoodies.demo.patterns.architectural.mvp.passive_view;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactFormats;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.layout.builder.ListViewBuilder;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.util.List;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * A view providing a model-less presentation, aka {@code Passive View}, of a
 * {@code Home Panel} containing a list of {@link Contact} entries and related
 * action buttons, all being part of the contacts home view.
 */
public final class ContactHomeView
{
    private final JGComponentFactory factory;
    private final ContactFormats formats;

    JGTable<Contact> contactsTable;
    JButton newButton;
    JButton editButton;
    JButton deleteButton;


    @Inject
    ContactHomeView(JGComponentFactory factory,
                    ContactFormats formats)
    {
        this.factory = factory;
        this.formats = formats;
        initComponents();
    }


    private void initComponents()
    {
        // The table is read-only, sortable and limited to single selection. isSingleSelection and
        // getSelectedItem depend on these settings.
        contactsTable = factory.createReadOnlyTable();
        contactsTable.setAutoCreateRowSorter(true);
        contactsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The Name column has no getter, so its formatter receives the whole Contact. The Tags
        // column passes the tag list to formatTags.
        new TableBuilder<>(contactsTable)
                .persistAt("ContactHomeView.table")
                .beginColumn()
                .name("Name")
                .formatter(formats::formatTableCellName)
                .endColumn()
                .beginColumn()
                .name("Phone")
                .getString(Contact::getPhone)
                .formatter(formats::formatPhoneNumber)
                .endColumn()
                .beginColumn()
                .name("Email")
                .getString(Contact::getEmail)
                .formatter(formats::formatEmail)
                .endColumn()
                .beginColumn()
                .name("Tags")
                .getValue(List.class, Contact::getTags)
                .formatter(formats::formatTags)
                .endColumn()
                .addEmptyColumn()
                .build();

        // The underscore marks the mnemonic, as in the context menu items of ContactHomePresenter.
        newButton = factory.createButton("_New\u2026");
        editButton = factory.createButton("_Edit\u2026");
        deleteButton = factory.createButton("_Delete");
    }


    // Interacting with the Presenter ****************************************************

    /**
     * Set all data in this view from a given list of contacts.
     *
     * @param contacts the list of contacts
     */
    void setData(List<Contact> contacts)
    {
        MVPUtils.setData(contactsTable, contacts);
    }


    /**
     * Returns the selected {@link Contact} from within the contacts table,
     * null if none was selected
     */
    Contact getSelectedItem()
    {
        return MVPUtils.getSelectedItem(contactsTable);
    }


    /**
     * Answers if only a single contact within the contacts table is selected.
     */
    boolean isSingleSelection()
    {
        return MVPUtils.isSingleSelection(contactsTable);
    }


    // Layouting ****************************************************

    JComponent buildPanel()
    {
        // Buttons appear in the list bar in the order given.
        return new ListViewBuilder()
                .padding(Paddings.DLU14)
                .listViewRow("fill:200dlu")
                .labelText("_Contacts:")
                .listView(contactsTable)
                .listBar(newButton, editButton, deleteButton)
                .build();
    }
}
