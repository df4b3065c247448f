/*
 * Lays out a presentation model in fixed sections: list and selection models created where the
 * fields are declared, plain property fields, action and listener fields with package-private
 * getters, operations that delegate to private helpers, and inner action, handler and worker
 * classes. The constructor sets single selection on the selection model and then runs init1 before
 * init2, so eager values exist before listeners are attached to that selection model. Action1 runs
 * operation1, and Action2 runs operation2. operation2 prints a helper result and then calls
 * operation3, which sets property2 to false.
 */
package com.jgoodies.demo.patterns.implementation.template;

import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.framework.eventbus.EventBus;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionListener;

/**
 * A model for the sake of a template demo. It shows how to separate
 * the sections of a model class: fields, initialization, properties,
 * getters, operations, helpers, actions, handlers and workers.
 * <p>
 * Actions, handlers and workers are non-static inner classes,
 * so that the parent is accessible.
 */
public final class TemplateModel {

    // Instance Fields ************************************************************

    // Lists
    private final ObservableList<Contact>  contacts = new ArrayListModel<>();
    /**
     * The same instance is handed out by getModel2, so any list that uses it gets the
     * single-selection mode set in the constructor.
     */
    private final ListSelectionModel       contactsSelectionModel = new DefaultListSelectionModel();

    // Property fields
    private String                         property1;
    private boolean                        property2;

    // Actions
    private Action                         action1;
    private Action                         action2;

    // Event handlers
    private MouseListener                  handler1;
    private ListSelectionListener          handler2;

    // Constructor ****************************************************************

    TemplateModel(ContactService contactService, EventBus eventBus) {
        // Limits the contacts selection to at most one index at a time. This is done before init1
        // and init2 run.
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
     * Package-private, so only code in this package can write property1, while reading it is
     * public.
     */
    void setProperty1(String property1) {
        this.property1 = property1;
    }

    public boolean getProperty2() {
        return property2;
    }

    /**
     * Private; within this class only operation3 calls it, and it always passes false.
     */
    private void setProperty2(boolean property2) {
        this.property2 = property2;
    }

    // List Model Getters

    ListModel<Contact> getModel1() {
        // Typed as ListModel, so callers see size, element access and list-data listeners rather
        // than the ObservableList mutators.
        return contacts;
    }

    ListSelectionModel getModel2() {
        return contactsSelectionModel;
    }

    // Action Getters

    Action getAction1() {
        return action1;
    }

    Action getAction2() {
        return action2;
    }

    // Listener Getters

    MouseListener getHandler1() {
        return handler1;
    }

    ListSelectionListener getHandler2() {
        return handler2;
    }

    // Operation Accessors ********************************************************

    public void operation1() {
        helperConsumer(null);
    }

    protected void operation2(Object param) {
        // helperFunction(null) returns null while action1 is still null (null == null), and ""
        // once action1 holds an action.
        final Object v = helperFunction(null);
        System.out.println(v);
        operation3(null, null);
    }

    private void operation3(Object source1, Object source2) {
        // The flag is only printed; the next step sets property2 to false whatever the flag is.
        final boolean persist = helperPredicate(null);
        System.out.println(persist);
        setProperty2(false);
    }

    // Helper Methods *************************************************************

    private void helperConsumer(Object parameter) {
    }

    private Object helperFunction(Object param1) {
        // Reference comparison: with action1 null and param1 null the result is null, and any
        // other pairing yields "".
        return action1 == param1 ? null : "";
    }

    private boolean helperPredicate(Object param) {
        // Ignores its parameter and only tests whether action1 has been assigned.
        return action1 == null;
    }

    // Action Executors ***********************************************************

    final class Action1 extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Reaches the enclosing model's operation1 through the implicit outer instance of this
            // non-static class.
            operation1();
        }
    }

    final class Action2 extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Passes null; operation2 does not read its parameter.
            operation2(null);
        }
    }

    // Event Handlers *************************************************************

    final class Handler1 extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
        }
    }

    final class Handler2 extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
        }
    }

    // Worker *********************************************************************

    final class Worker1 extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            // The result type is Void, so the worker completes with null.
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
