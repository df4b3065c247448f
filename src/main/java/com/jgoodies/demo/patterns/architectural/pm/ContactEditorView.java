/*
 * Builds the contact editor's fields and OK button and binds them to a ContactEditorModel. The
 * constructor creates the components, then binds them and wires their actions, which needs a
 * non-null model. showDialog lays the same components out in a fresh form each time and shows them
 * in a modal property pane. Pressing OK runs the model's action, which validates the contact,
 * closes the pane and saves in the background.
 */
package com.jgoodies.demo.patterns.architectural.pm;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;

import java.util.EventObject;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

public final class ContactEditorView {

	private final ContactEditorModel model;

	private final JGComponentFactory factory;

	private JTextField firstNameField;

	private JTextField lastNameField;

	private JTextField phoneField;

	private JTextField faxField;

    private JTextField emailField;

    private JGTextField tagsField;

    private JButton okButton;


    @Inject
    ContactEditorView(ContactEditorModel model, JGComponentFactory factory) {
    	this.model = model;
    	this.factory = factory;
        initComponents();
        // With a null model the components are still created, but the fields stay unbound and the
        // OK button gets no action.
        if (model != null) {
	        initBindings();
	        initEventHandling();
        }
    }


    private void initComponents() {
        firstNameField = factory.createTextField();
        lastNameField  = factory.createTextField();
        phoneField     = factory.createTextField();
        faxField       = factory.createTextField();
        emailField     = factory.createTextField();
        tagsField      = factory.createTextField();
        // Turns off select-on-focus-gain for the tags field only; the other fields keep the
        // factory's setting.
        tagsField.setSelectOnFocusGainEnabled(false);
        okButton       = factory.createButton();
    }

    private void initBindings() {
        PresentationModelBinder binder = Binders.binderFor(model);
        // Property names must match Contact's bean properties. Binding goes through the
        // presentation model, so the fields show whichever contact the last bean(...) call set.
        binder.bindBeanProperty("firstName").to(firstNameField);
        binder.bindBeanProperty("lastName") .to(lastNameField);
        binder.bindBeanProperty("phone")    .to(phoneField);
        binder.bindBeanProperty("fax")      .to(faxField);
        binder.bindBeanProperty("email")    .to(emailField);
        binder.bindBeanProperty("tagsText") .to(tagsField);
    }

    private void initEventHandling() {
        ActionObjectHandler handler = Handlers.handlerFor(model);
        // Attaches the model's action registered under ACTION_OK, so the button's text and
        // behaviour come from onOKPerformed.
        handler.action(ContactEditorModel.ACTION_OK).setTo(okButton);
    }


    // Showing the Editor ****************************************************

    void showDialog(EventObject evt) {
    	// The OK button closes the pane through its own action only after validation passes; an
    	// invalid contact keeps the dialog open with a message.
    	new PropertyPaneBuilder()
    	.owner(evt)
    	.title("Contact Editor")
    	.content(buildContent())
    	.commitCommands(okButton, CommandValue.CANCEL)
    	.showDialog();
    }

    private JComponent buildContent() {
        // The form has eleven rows: six content rows at odd indices 1 to 11, with line gaps
        // between them. Phone and fax take only column 3, and the other fields span columns 3 to
        // 5. Underscores mark mnemonics.
        return new FormBuilder()
                .columns("pref, $lcgap, 74dlu, 2dlu, 74dlu")
                .rows   ("p, 5*($lg, p)")
                .add("_First name:").xy(1, 1)
                .add(firstNameField).xyw(3, 1, 3)
                .add("_Last name:").xy(1, 3)
                .add(lastNameField).xyw(3, 3, 3)
                .add("_Phone:").xy(1, 5)
                .add(phoneField).xy(3, 5)
                .add("Fa_x:").xy(1, 7)
                .add(faxField).xy(3, 7)
                .add("_Email:").xy(1, 9)
                .add(emailField).xyw(3, 9, 3)
                .add("_Tags:").xy(1, 11)
                .add(tagsField).xyw(3, 11, 3)
                .build();
    }

}
