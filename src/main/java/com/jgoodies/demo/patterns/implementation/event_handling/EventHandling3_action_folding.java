/*
 * Keeps the contact list controller of the named-class variant but folds the three actions into
 * one inner class, TrampolinAction, instantiated three times. The mouse and selection handlers
 * stay separate named inner classes. initEventHandling creates all of them once and registers the
 * selection handler with the single-selection model, and callers reach each object through the
 * package-private getters.
 */
package com.jgoodies.demo.patterns.implementation.event_handling;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A Controller implementation with event handling implemented by 
 * named inner classes folded into a single action class. 
 */
public final class EventHandling3_action_folding {

    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;
    
    private Action newAction;
    private Action editAction;
    private Action deleteAction;
    
    private MouseListener mouseDoubleClickedHandler;
    private MouseListener contextMenuRequestedHandler;
    private ListSelectionListener listSelectionHandler;
    
    
    EventHandling3_action_folding(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        // With SINGLE_SELECTION the model never holds more than one selected index, so a handler
        // can treat the minimum selection index as the single selected row.
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        // Three separate instances share one actionPerformed body; each still keeps its own
        // AbstractAction state, such as the enabled flag and key-value properties, so disabling
        // editAction leaves newAction and deleteAction enabled.
        newAction = new TrampolinAction();
        editAction = new TrampolinAction();
        deleteAction = new TrampolinAction();
        mouseDoubleClickedHandler = new MouseDoubleClickedHandler();
        contextMenuRequestedHandler = new ContextMenuRequestedHandler();
        listSelectionHandler = new ListSelectionHandler();
        // Must follow the assignment on the line above, since getListSelectionHandler returns the
        // field as it is when called.
        getSelectionModel().addListSelectionListener(getListSelectionHandler());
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


    MouseListener getMouseDoubleClickedHandler() {
        return mouseDoubleClickedHandler;
    }


    MouseListener getContextMenuRequestedHandler() {
        return contextMenuRequestedHandler;
    }


    ListSelectionListener getListSelectionHandler() {
        return listSelectionHandler;
    }

    
    
    /**
     * Non-static inner class, so each instance can reach the enclosing controller's contacts and
     * selection model; actionPerformed receives the ActionEvent from whichever button or menu item
     * fired it.
     */
    final class TrampolinAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // TODO Handle action performed.
        }
    }
    
    final class MouseDoubleClickedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // TODO Handle mouse clicked event
        }
    }

    /**
     * Overrides mouseClicked, like MouseDoubleClickedHandler; MouseAdapter leaves mousePressed and
     * mouseReleased empty.
     */
    final class ContextMenuRequestedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // TODO Handle mouse clicked event
        }
    }

    final class ListSelectionHandler implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent evt) {
            // TODO Handle selection changed event
        }
    }

}
