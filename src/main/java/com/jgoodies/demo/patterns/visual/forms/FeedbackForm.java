/*
 * Creates the feedback components through the given factory, connects the send button to a
 * placeholder listener, and lays everything out in one untitled group. The constructor must call
 * initComponents before initEventHandling, because the listener is added to the button that
 * initComponents creates.
 */
package com.jgoodies.demo.patterns.visual.forms;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextArea;
import com.jgoodies.components.JGTextField;
import com.jgoodies.demo.patterns.visual.forms.internal.SkeletonComponentFactory;
import com.jgoodies.design.content.form.SimpleForm;

import javax.swing.JButton;

/**
 * Provides a form to submit feedback.
 */
final class FeedbackForm {

	/**
	 * Declared as the general JGComponentFactory, although the constructor accepts only a
	 * SkeletonComponentFactory.
	 */
	private final JGComponentFactory factory;

	private JGTextArea messageArea;
	private JGTextField emailField;
	private JGTextField nameField;
	private JButton sendFeedbackButton;

	FeedbackForm(SkeletonComponentFactory factory) {
		this.factory= factory;
		initComponents();
		initEventHandling();
	}

	private void initComponents() {
		messageArea = factory.createTextArea();
		messageArea.setPrompt("Please provide details about your incident");
		emailField= factory.createTextField();
		emailField.setPrompt("user@mail.example");
		nameField= factory.createTextField();
		nameField.setPrompt("John Doe");
		sendFeedbackButton= factory.createButton("_Send feedback");
	}

	private void initEventHandling() {
		// The action is a placeholder listener from PrototypeUtils, built for the action name
		// "Send feedback".
		sendFeedbackButton.addActionListener(PrototypeUtils.notYetAvailableListener("Send feedback"));
	}

	/**
	 * The message area goes in through scrolledComponent with 3 as its second argument. The send
	 * button enters the group as a combo of a single button, after the three labelled items.
	 */
	SimpleForm buildForm() {
		return new SimpleForm.Builder()
				.title("Feedback")

				.beginGroup()

				.beginItem()
				.label("_Message")
				.scrolledComponent(messageArea, 3)
				.required()
				.endItem()

				.beginItem()
				.label("_Email address")
				.component(emailField)
				.required()
				.endItem()

				.beginItem()
				.label("_Name")
				.component(nameField)
				.optional()
				.endItem()

				.combo(sendFeedbackButton)

				.endGroup()

				.build();
	}

}
