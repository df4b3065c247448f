/*
 * Backs a dialog that edits one test step and checks it before the dialog closes. The bean is
 * built from Objects.deepCopy of the given step, or is a new TestStep when null is passed. The OK
 * action is published under ACTION_OK so a view can attach it to its own button.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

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

/**
 * Presentation model for editing a copy of a test step.
 */
public final class TestStepEditorModel extends ActionPresentationModel<TestStep> {

  // Action Identifiers ***************************************************************

  static final String ACTION_OK = "OK";


  // Initialisation *************************************************************

  TestStepEditorModel(TestStep step) {
    super(step == null
       ? new TestStep()
       : Objects.deepCopy(step));
  }


  // Action Bean Events *************************************************************

  @Action(text = "OK")
  public void onOKPerformed(ActionEvent evt) {
    // Commits any text still being typed first, so the validator sees what the fields show.
    TextComponentUtils.commitImmediately();
    ValidationResult validationResult = new TestStepValidator().validate(getBean());
    // The pane shows the validation result. When it returns false the method returns early and the
    // dialog stays open, so the user can correct the step.
    boolean proceed = new ValidationPane(validationResult)
       .showSaveErrorOrConfirmation(evt, "Datenpr\u00fcfung", null);
    if (!proceed) return;
    JSDLUtils.closePaneFor(evt);
  }

}
