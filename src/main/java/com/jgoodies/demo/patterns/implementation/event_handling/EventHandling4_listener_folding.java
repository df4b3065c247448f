/*
 * Folds the contact list controller further: the three actions share one TrampolinAction class,
 * and every mouse and selection callback goes to a single Handler object. Handler extends
 * MouseAdapter and implements ListSelectionListener. That one instance is registered with the
 * selection model in initEventHandling and is handed out by getHandler, so it can also be added as
 * a mouse listener.
 */
package com.jgoodies.demo.patterns.implementation.event_handling;

import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.framework.eventbus.EventBus;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A Controller implementation with event handling implemented by 
 * named inner classes folded into a single action class
 * and a single listener class. 
 */
public final class EventHandling4_listener_folding {

    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;
    
    private Action newAction;
    private Action editAction;
    private Action deleteAction;
    
    /**
     * One object takes the place of separate mouse and selection listener fields and answers both
     * kinds of event.
     */
    private Handler handler;
    

    EventHandling4_listener_folding(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        newAction = new TrampolinAction();
        editAction = new TrampolinAction();
        deleteAction = new TrampolinAction();
        handler = new Handler();
        // getHandler returns the field assigned on the line above, so swapping these two lines
        // would register null with the selection model.
        getSelectionModel().addListSelectionListener(getHandler());
    }
    

    ListModel<Contact> getDataModel() {
        return contacts;
    }


    ListSelectionModel getSelectionModel() {
        return contactsSelectionModel;
    }


    Action getNewAction() {
        return newAction;
    }


    Action getEditAction() {
        return editAction;
    }


    Action getDeleteAction() {
        return deleteAction;
    }


    Handler getHandler() {
        return handler;
    }

    
    
    final class TrampolinAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // TODO Handle action performed.
        }
    }
    
    /**
     * A Java class can extend only one class, so MouseAdapter is the superclass and the
     * ListSelectionListener interface is added with implements; the mouse methods keep
     * MouseAdapter's empty bodies unless overridden here.
     */
    final class Handler extends MouseAdapter implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent evt) {
            // TODO Handle selection changed event
        }
    }

}
