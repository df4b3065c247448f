/*
 * Builds a contact list controller that owns an observable contact list, a single-selection model,
 * three actions and three listeners, all created once in the constructor and handed out through
 * package-private getters. Each action and mouse handler is an anonymous subclass of
 * AbstractAction or MouseAdapter, and the selection listener is a lambda. The constructor runs
 * initEventHandling last, and the getters return null for any action or listener until that call
 * has assigned it.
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
import javax.swing.event.ListSelectionListener;

/**
 * A Controller implementation with event handling implemented by  
 * anonymous inner classes.
 */
public final class EventHandling1_anonymous_inner_classes {

    /**
     * Backed by an ArrayListModel, which is also a ListModel, so getDataModel can return this same
     * object to a list view without wrapping it.
     */
    private final ObservableList<Contact> contacts;
    /**
     * Set to SINGLE_SELECTION in the constructor, so at most one index is ever selected.
     */
    private final ListSelectionModel      contactsSelectionModel;
    
    /**
     * Not final because initEventHandling assigns them, and Java lets a final field be assigned
     * only in a constructor or initializer.
     */
    private Action        newAction;
    private Action        editAction;
    private Action        deleteAction;

    private MouseListener mouseDoubleClickedHandler;
    private MouseListener contextMenuRequestedHandler;
    private ListSelectionListener listSelectionHandler;
    

    EventHandling1_anonymous_inner_classes(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        newAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // TODO Handle action performed.
            }
        };

        editAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // TODO Handle action performed.
            }
        };

        deleteAction =new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // TODO Handle action performed.
            }
        };
        // MouseAdapter gives empty bodies for every other mouse method, so only mouseClicked is
        // overridden here.
        mouseDoubleClickedHandler = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // TODO Handle mouse clicked event
            }
        };

        // Overrides mousePressed, so this handler reacts on the press rather than on the completed
        // click.
        contextMenuRequestedHandler = new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                // TODO Handle mouse pressed event
            }
        };
        // A lambda works here because ListSelectionListener has the single method valueChanged;
        // AbstractAction and MouseAdapter are classes and need anonymous subclasses.
        listSelectionHandler = (evt) -> {
                // TODO Handle selection changed event
            };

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
    
}
