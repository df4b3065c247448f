/*
 * Presentation model for the test step editor dialog, built around a TestStep bean. Its OK action
 * commits pending text input, validates the bean with TestStepValidator and shows the result. The
 * pane closes only when that result lets the user proceed.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStepValidator;
import com.jgoodies.dialogs.basics.validation.ValidationPane;
import com.jgoodies.dialogs.core.util.JSDLUtils;
import com.jgoodies.validation.ValidationResult;

import java.awt.event.ActionEvent;

public final class TestStepEditorModel extends ActionPresentationModel<TestStep> {

	static final String ACTION_OK = "OK";

	TestStepEditorModel(TestStep original) {
		// A null original is replaced by a new TestStep. Otherwise the step goes through
		// Objects.deepCopy before it becomes the bean.
		super(original == null ? new TestStep() : Objects.deepCopy(original));
	}

	
	// Action Handlers

	@Action(text=ACTION_OK)
	public void onOKPerformed(ActionEvent evt) {
		// Committing first makes sure the validator sees the text currently typed in the areas.
		TextComponentUtils.commitImmediately();
		ValidationResult validationResult = new TestStepValidator().validate(getBean());
        boolean proceed = new ValidationPane(validationResult)
				.showSaveErrorOrConfirmation(evt, "Datenprüfung", null);
        // When the user does not proceed, the method returns early and the dialog stays open for
        // corrections.
        if( !proceed ) return;
		JSDLUtils.closePaneFor(evt);
	}

}
