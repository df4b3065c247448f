/*
 * Presentation model for the test case editor dialog, built around an EmissionTest bean. The OK
 * action commits any pending text input and then closes the pane that holds the triggering
 * component.
 */
package com.jgoodies.demo.ui5.redesign.tests.redesign;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

public final class TestCaseEditorModel extends ActionPresentationModel<EmissionTest> {

	TestCaseEditorModel(EmissionTest bean) {
		// A null bean is replaced by a new EmissionTest. Otherwise the bean goes through
		// Objects.deepCopy before it reaches the superclass.
		super(bean == null ? new EmissionTest() : Objects.deepCopy(bean));
	}

	
	// Action Handlers
	
	@Action(text="OK")
	public static void onOKPerformed(ActionEvent evt) {
		// Pending text edits are committed before the pane closes, so typed text that has not yet
		// been committed still reaches the bound properties.
		TextComponentUtils.commitImmediately();
		JSDLUtils.closePaneFor(evt);
	}

}
