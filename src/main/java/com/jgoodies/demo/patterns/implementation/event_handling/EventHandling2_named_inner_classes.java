/*
 * Gives the same contact list controller as the anonymous-class variant, but every action and
 * listener is a named inner class instantiated once in initEventHandling. Each inner class is
 * non-static, so its instances hold a reference to the enclosing controller and can reach its
 * contact list and selection model. After creating the handlers, initEventHandling registers the
 * selection handler with the selection model before the constructor returns. The actions and mouse
 * handlers are only handed out through the getters.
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
 * named inner classes.  
 */
public final class EventHandling2_named_inner_classes {

    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;
    
    private Action        newAction;
    private Action        editAction;
    private Action        deleteAction;
    
    private MouseListener mouseDoubleClickedHandler;
    private MouseListener contextMenuRequestedHandler;
    private ListSelectionListener listSelectionHandler;
    
    
    EventHandling2_named_inner_classes(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        newAction = new NewAction();
        editAction = new EditAction();
        deleteAction = new DeleteAction();
        mouseDoubleClickedHandler = new MouseDoubleClickedHandler();
        contextMenuRequestedHandler = new ContextMenuRequestedHandler();
        listSelectionHandler = new ListSelectionHandler();
        // Goes through the getters, which return the fields as they are at call time, so this line
        // must stay after the assignments above or a null listener would be registered.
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
     * Package-private and named, so code in the same package can create or refer to each action
     * type directly instead of only through the getters.
     */
    final class NewAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // TODO Handle action performed.
        }
    }

    final class EditAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // TODO Handle action performed.
        }
    }

    final class DeleteAction extends AbstractAction {

        @Override
        public void actionPerformed(ActionEvent e) {
            // TODO Handle action performed.
        }
    }

    /**
     * Extends MouseAdapter, whose remaining mouse methods stay empty, so only clicks reach this
     * handler.
     */
    final class MouseDoubleClickedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // TODO Handle mouse clicked event
        }
    }

    /**
     * Overrides mouseClicked, the same method as MouseDoubleClickedHandler; the two differ only by
     * class.
     */
    final class ContextMenuRequestedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // TODO Handle mouse clicked event
        }
    }

    /**
     * Called by the selection model it is registered with in initEventHandling on every selection
     * change, including the events sent while a selection is still adjusting.
     */
    final class ListSelectionHandler implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent evt) {
            // TODO Handle list selection changed event
        }
    }

}
