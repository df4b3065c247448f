package com.jgoodies.demo.patterns.architectural.mvp.passive_view;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.EventObject;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A view providing a model-less presentation and UI component creation
 * concerning all aspects of the contact editor.
 * This view is remote controlled by the contact editor presenter.
 * <p>
 * Upon request, the presenter delivers the requested contact element
 * via the designated setter function and makes the prepared data
 * visible to the user in the UI.
 * After the dialog has been closed, the result - hopefully
 * modified by the user - is held internally until the presenter
 * requests it. Then, the elements modified by the user are passed
 * the data structures provided by the presenter argument.
 * <p>
 * The view is "dumb" and does not run "analyses"
 * like validation routines or identify an application context
 * to pull application related data from the "outside" world
 * and uncover what to show to the user.
 * These tasks are taken over by the contact editor presenter.
 * <p>
 * Concerning the handling of visual aspects,
 * the view is designed as "technically passive and dumb".
 * <p>
 * This view is remote controlled by the contact edit presenter:
 * it does not execute visual layout actions like modifying layout,
 * reloading data in a component like a contact list,
 * etc. by itself, but only on request by the presenter.
 */
public final class ContactEditorView
{
    private final JGComponentFactory factory;

    /**
     * These are package visible; the presenter attaches its listener to okButton directly.
     */
    JTextField firstNameField;
    JTextField lastNameField;
    JTextField phoneField;
    JTextField faxField;
    JTextField emailField;
    JGTextField tagsField;
    JButton okButton;


    @Inject
    ContactEditorView(JGComponentFactory factory)
    {
        this.factory = factory;
        initComponents();
    }


    private void initComponents()
    {
        firstNameField = factory.createTextField();
        lastNameField = factory.createTextField();
        phoneField = factory.createTextField();
        faxField = factory.createTextField();
        emailField = factory.createTextField();
        tagsField = factory.createTextField();

        // Unlike the other fields, the tags field does not select its whole text when it gains
        // focus.
        tagsField.setSelectOnFocusGainEnabled(false);

        // This button is also passed as the pane's commit command in showDialog, so the
        // presenter's listener runs when the user confirms.
        okButton = factory.createButton("OK");
    }

    /**
     * Pairs with getData: every field set here must also be read back there.
     */
    void setData(Contact contact)
    {
        firstNameField.setText(contact.getFirstName());
        lastNameField.setText(contact.getLastName());
        phoneField.setText(contact.getPhone());
        faxField.setText(contact.getFax());
        emailField.setText(contact.getEmail());
        tagsField.setText(contact.getTagsText());
    }


    /**
     * Writes into the given contact instead of answering a new one.
     */
    void getData(Contact contact)
    {
        contact.setFirstName(firstNameField.getText());
        contact.setLastName(lastNameField.getText());
        contact.setPhone(phoneField.getText());
        contact.setFax(faxField.getText());
        contact.setEmail(emailField.getText());
        contact.setTagsText(tagsField.getText());
    }


    /**
     * Opens a property pane titled "Contact Editor" with the editor content
     * and the OK and Cancel commands.
     *
     * @param evt  UI event needed as prerequisite for showing another pane or dialog
     */
    void showDialog(EventObject evt)
    {
        new PropertyPaneBuilder()
                .owner(evt)
                .title("Contact Editor")
                .content(buildContent())
                .commitCommands(okButton, CommandValue.CANCEL)
                .showDialog();
    }


    /**
     * Build and answer the content panel/form for this view.
     *
     * @return the built content panel
     */
    private JComponent buildContent()
    {
        // The columns are label, gap, and two 74dlu fields. Phone and fax fill only the first
        // field column, and the other fields span columns 3 to 5. "p, 5*($lg, p)" yields 11 rows,
        // so the six entries sit on the odd rows 1 to 11.
        return new FormBuilder()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows("p, 5*($lg, p)")
                .add("_First name:").xy(1, 1) // First Name
                .add(firstNameField).xyw(3, 1, 3)
                .add("_Last name:").xy(1, 3) // Last Name
                .add(lastNameField).xyw(3, 3, 3)
                .add("_Phone:").xy(1, 5) // Phone number
                .add(phoneField).xy(3, 5)
                .add("Fa_x:").xy(1, 7) // Fax number
                .add(faxField).xy(3, 7)
                .add("_Email:").xy(1, 9) // Email Address
                .add(emailField).xyw(3, 9, 3)
                .add("_Tags:").xy(1, 11) // Tags
                .add(tagsField).xyw(3, 11, 3)
                .build();
    }
}
