/*
 * Reduces the contact list controller to one class with no listener objects of its own: the
 * actions are @Action methods on this ActionObject, and mouse and selection handling are plain
 * methods. initEventHandling registers onListSelectionChanged with the selection model through a
 * method reference. onMouseDoubleClicked and onContextMenuRequested are package-private so
 * same-package code can forward mouse events to them. The context menu builds a popup whose
 * actions come from this object by the ACTION_ keys.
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
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * A Controller implementation with annotated action and event handler methods.
 */
public final class EventHandling6_annotated_methods extends ActionObject {
    
    static final String  ACTION_NEW = "New";
    static final String  ACTION_EDIT = "Edit";
    static final String  ACTION_DELETE = "Delete";
    
    private final ObservableList<Contact> contacts;
    private final ListSelectionModel      contactsSelectionModel;

    
    EventHandling6_annotated_methods(ContactService service, EventBus eventBus) {
        contacts = new ArrayListModel<Contact>();
        contactsSelectionModel = new DefaultListSelectionModel();
        contactsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        initEventHandling();
    }
    

    private void initEventHandling() {
        // The method reference becomes a ListSelectionListener whose valueChanged calls the
        // private method; this is allowed because the reference is written inside the class.
        getSelectionModel().addListSelectionListener(this::onListSelectionChanged);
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
     * Edit and Delete start disabled; New has no enabled value in its annotation.
     */
    @Action(text = "_Edit…", enabled = false, accessibleName = "Edit contact")
    public void onEditPerformed(ActionEvent evt) {
        // TODO Add implementation
    }


    @Action(text = "_Delete", enabled = false, accessibleName = "Delete contact")
    public void onDeletePerformed(ActionEvent evt) {
        // TODO Add implementation
    }


    void onMouseDoubleClicked(MouseEvent evt) {
        // TODO Add implementation
    }

    void onContextMenuRequested(MouseEvent evt) {
        // Here a plain this already names the ActionObject, since this code runs in the controller
        // itself rather than in an inner class.
        new PopupMenuBuilder()
            .actionProvider(this)
            .action(ACTION_NEW)
            .action(ACTION_EDIT)
            .action(ACTION_DELETE)
            .show(evt);
    }


    private void onListSelectionChanged(ListSelectionEvent evt) {
        // TODO Add implementation
    }

}
