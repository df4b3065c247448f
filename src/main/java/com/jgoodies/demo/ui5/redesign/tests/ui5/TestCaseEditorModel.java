/*
 * Holds the emission test shown in an editor dialog. The bean is built from Objects.deepCopy of
 * the given test, or is a new EmissionTest when null is passed.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.application.Action;
import com.jgoodies.common.base.Objects;
import com.jgoodies.common.jsdl.action.ActionPresentationModel;
import com.jgoodies.components.util.TextComponentUtils;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.dialogs.core.util.JSDLUtils;

import java.awt.event.ActionEvent;

/**
 * Presentation model for editing a copy of an emission test.
 */
public final class TestCaseEditorModel extends ActionPresentationModel<EmissionTest> {

  // Initialisation *************************************************************

  TestCaseEditorModel(EmissionTest emissionTest) {
    super(emissionTest == null
       ? new EmissionTest()
       : Objects.deepCopy(emissionTest));

  }


  // Events *********************************************************************

  @Action(text="OK")
  public static void onOKPerformed(ActionEvent evt) {
    // Commits any text still being typed first, so that value reaches the bean before the pane
    // closes.
    TextComponentUtils.commitImmediately();
    JSDLUtils.closePaneFor(evt);
  }

}
