/*
 * Builds the contact list controller on ActionObject. The New, Edit and Delete commands are public
 * methods marked with @Action, whose attributes give the display text, accessible name and initial
 * enabled state, so no separate Action objects are built. The mouse and selection listeners remain
 * named inner classes reached through getters. The context menu handler builds a popup that asks
 * this object, as action provider, for the actions named by the ACTION_ constants.
 */
package com.jgoodies.demo.patterns.implementation.event_handling;

import com.jgoodies.application.Action;
import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.swing.collect.ArrayListModel;
import com.jgoodies.common.swing.collect.ObservableList;
import com.jgoodies.demo.patterns.architectural.Contact;
import com.jgoodies.demo.patterns.architectural.ContactService;
import com.jgoodies.framework.builder.PopupMenuBuilder;
import com.jgoodies.framework.eventbus.EventBus;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A Controller implementation with event handling implemented by 
 * ActionObject instances.
 */
public final class EventHandling5_JSR296_actions extends ActionObject {
    
    /**
     * Keys for the popup menu; each equals the word between on and Performed in the matching
     * annotated method name.
     */
    static final String  ACTION_NEW = "New";
    static final String  ACTION_EDIT = "Edit";
    static final String  ACTION_DELETE = "Delete";
    
    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;

    private MouseListener       mouseDoubleClickedHandler;
    private MouseListener       contextMenuRequestedHandler;
    private ListSelectionListener listSelectionHandler;
    
    
    EventHandling5_JSR296_actions(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        getSelectionModel().addListSelectionListener(getListSelectionHandler());
    }


    ListModel<Contact> getDataModel() {
        return contacts;
    }


    ListSelectionModel getSelectionModel() {
        return contactsSelectionModel;
    }


    @Action(           text = "_New…", accessibleName = "New contact")
    public void onNewPerformed(ActionEvent evt) {
        // TODO Add implementation
    }


    /**
     * Starts disabled, like Delete, while New starts enabled because its annotation sets no
     * enabled value.
     */
    @Action(text = "_Edit…", enabled = false, accessibleName = "Edit contact")
    public void onEditPerformed(ActionEvent evt) {
        // TODO Add implementation
    }


    @Action(text = "_Delete", enabled = false, accessibleName = "Delete contact")
    public void onDeletePerformed(ActionEvent evt) {
        // TODO Add implementation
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
     * Non-static inner classes; each instance holds the enclosing controller, which
     * ContextMenuRequestedHandler passes on as the popup's action provider.
     */
    final class MouseDoubleClickedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // TODO Add implementation
        }
    }

    final class ContextMenuRequestedHandler extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent evt) {
            // The qualified EventHandling5_JSR296_actions.this is needed because a plain this here
            // would be the ContextMenuRequestedHandler, not the ActionObject that owns the
            // annotated methods. A new popup is built on every click and shown for evt.
            new PopupMenuBuilder()
                .actionProvider(EventHandling5_JSR296_actions.this)
                .action(ACTION_NEW)
                .action(ACTION_EDIT)
                .action(ACTION_DELETE)
                .show(evt);
        }
    }

    final class ListSelectionHandler implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent evt) {
            // TODO Add implementation
        }
    }


}
