/*
 * Builds a single-group feedback form: a scrolled message area, email and name fields, and a send
 * button whose action is a placeholder from PrototypeUtils.
 */
package com.jgoodies.demo.content.forms.examples;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.content.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.Form;

import javax.swing.JButton;

final class FeedbackForm {

    private final JGComponentFactory factory;
    private JGTextArea messageArea;
    private JGTextField emailField;
    private JGTextField nameField;
    private JButton sendFeedbackButton;

    /**
     * Accepts only a SkeletonComponentFactory, stored under its JGComponentFactory supertype. The
     * components must exist before the listener is attached, hence the order of the two calls.
     */
    FeedbackForm(SkeletonComponentFactory factory) {
        this.factory = factory;
        initComponents();
        initEventHandling();
    }

    private void initComponents() {
        messageArea = factory.createTextArea();
        messageArea.setPrompt("Please provide details about your incident");
        emailField = factory.createTextField();
        emailField.setPrompt("user@mail.example");
        nameField = factory.createTextField();
        nameField.setPrompt("John Doe");
        sendFeedbackButton = factory.createButton("_Send feedback");
    }

    private void initEventHandling() {
        // The listener is built from the label Send feedback; no real sending happens in this
        // class.
        sendFeedbackButton.addActionListener(PrototypeUtils.notYetAvailableListener("Send feedback"));
    }

    Form buildForm() {
        // Message and email are required and name is explicitly optional, which the demo's
        // optional markers make visible. The button forms a combo at the end of the group.
        return new Form.Builder()
                .beginGroup()
                    .beginItem().label("_Message").scrolledComponent(messageArea, 3).required().endItem()
                    .beginItem().label("_Email address").component(emailField).required().endItem()
                    .beginItem().label("_Name").component(nameField).optional().endItem()
                    .combo(sendFeedbackButton)
                .endGroup()
                .build();
    }

}
