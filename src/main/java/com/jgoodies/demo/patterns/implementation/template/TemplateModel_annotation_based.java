/*
 * Builds the same model sections as the class-based template, but creates its list and selection
 * models in the constructor and takes action and event reactions as public on-methods that receive
 * the event. The constructor assigns both final fields, makes the selection single-select, then
 * runs init1 and init2 in that order, so listener registration happens after the lists exist.
 * operation2 prints a helper result and continues into operation3, which sets property2 to false.
 * Here the helpers test property1 instead of an action field.
 */
package com.jgoodies.demo.patterns.implementation.template;

import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.framework.eventbus.EventBus;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;

/**
 * A model for the sake of a template demo. Unlike the class-based
 * template, actions and event handlers are plain public methods
 * named {@code on<Action / Event>}.
 */
public final class TemplateModel_annotation_based {

    // Instance Fields ************************************************************

    // Lists
    private final ObservableList<Contact>  contacts;
    private final ListSelectionModel       contactsSelectionModel;

    // Property fields
    private String                         property1;
    private boolean                        property2;

    // Constructor ****************************************************************

    TemplateModel_annotation_based(ContactService contactService, EventBus eventBus) {
        // The final fields are assigned here instead of inline. They must be set before init2
        // reads the selection model through getModel2.
        contacts = new ArrayListModel<>();
        contactsSelectionModel = new DefaultListSelectionModel();
        // Allows at most one selected contact index at a time.
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        init1();
        init2();
    }

    // Initialization *************************************************************

    private void init1() {
        // Put here explicit initialization statements
        // for values that need to be eagerly initialized.
    }

    private void init2() {
        // Registers listeners after the lists have been initialized.
        getModel2().addListSelectionListener(null);
    }

    // Property Support ***********************************************************

    // Property Getters/Setters

    public String getProperty1() {
        return property1;
    }

    /**
     * Package-private writer next to a public reader.
     */
    void setProperty1(String property1) {
        this.property1 = property1;
    }

    public boolean getProperty2() {
        return property2;
    }

    /**
     * Within this class only operation3 calls this, and it always passes false.
     */
    private void setProperty2(boolean property2) {
        this.property2 = property2;
    }

    // List Model Getters

    ListModel<Contact> getModel1() {
        return contacts;
    }

    ListSelectionModel getModel2() {
        return contactsSelectionModel;
    }

    // Action Event Handlers ******************************************************

    public void onAction1Performed(ActionEvent evt) {
    }

    public void onAction2Performed(ActionEvent evt) {
    }

    // Event Handlers ************************************************************

    public void onEvent1(MouseEvent evt) {
    }

    /**
     * Takes a ListSelectionEvent, the event type that the selection model from getModel2 emits.
     */
    public void onEvent2(ListSelectionEvent evt) {
    }

    // Operation Accessors ********************************************************

    public void operation1() {
        helperConsumer(null);
    }

    protected void operation2(Object param) {
        // The test is inverted compared to the class-based model. While property1 is null,
        // helperFunction(null) returns "" (null != null is false). Once property1 is set, it
        // returns null.
        final Object v = helperFunction(null);
        System.out.println(v);
        operation3(null, null);
    }

    private void operation3(Object source1, Object source2) {
        // The result is true only while property1 is still null.
        final boolean persist = helperPredicate(null);
        System.out.println(persist);
        setProperty2(false);
    }

    // Helper Methods *************************************************************

    private void helperConsumer(Object parameter) {
    }

    private Object helperFunction(Object param1) {
        // Reference comparison, not equals: two equal but distinct strings count as different and
        // give null.
        return property1 != param1 ? null : "";
    }

    private boolean helperPredicate(Object param) {
        // Ignores param and only checks whether property1 has been set.
        return property1 == null;
    }

    // Worker *********************************************************************

    final class Worker1 extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            // Void result, so get() on this worker yields null.
            return null;
        }

    }

    final class Worker2 extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            return null;
        }

    }
}
