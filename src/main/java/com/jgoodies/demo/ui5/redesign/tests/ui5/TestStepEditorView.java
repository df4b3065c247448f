/*
 * Edits a test step's precondition, action and postcondition in three scrolled text areas inside a
 * property pane. When a model is given, each area is bound to the matching bean property, and the
 * OK button gets the model's OK action, which validates the step and closes the pane only when
 * validation lets it proceed. With a null model the areas stay unbound and the button has no
 * action. The window title is formatted from the step passed to showDialog.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.EmissionTestFormats;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.framework.handler.ActionObjectHandler;
import com.jgoodies.framework.handler.Handlers;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;

/**
 * Provides a JGoodies Dialog UI using an action bean action.
 */
final class TestStepEditorView {

  // Instance Variables ***************************************************************

  private final TestStepEditorModel model;

  private JTextArea  preconditionArea;
  private JTextArea  actionArea;
  private JTextArea  postconditionArea;
  /**
   * This button, rather than a plain OK command, is what showDialog passes as a commit command, so
   * committing runs the model's OK action.
   */
  private JButton    okButton;

  // Initialisation *************************************************************

  TestStepEditorView(TestStepEditorModel model) {
    this.model = model;
    initComponents();
    if (model != null) {
      initBindings();
      initEventHandling();
    }
  }


  /**
   * Initializes all UI components.
   */
  private void initComponents() {
    JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    preconditionArea = componentFactory.createTextArea();
    actionArea = componentFactory.createTextArea();
    postconditionArea = componentFactory.createTextArea();
    okButton = componentFactory.createButton();
  }


  /**
   * Initialize bindings between backend and GUI components, e.g.
   * structural bindings, from Presentation Models to GUI components;
   * from GUI components to Presentation Models.
   */
  private void initBindings() {
    PresentationModelBinder binder = Binders.binderFor(model);
    // The property names must match the TestStep bean's properties; a mismatch shows up only at
    // run time.
    binder.bindBeanProperty("precondition").to(preconditionArea);
    binder.bindBeanProperty("action").to(actionArea);
    binder.bindBeanProperty("postcondition").to(postconditionArea);
  }


  /**
   * Initialize event handling between backend and GUI components,
   * that is, from GUI to Presentation Model.
   */
  private void initEventHandling() {
    ActionObjectHandler handler = Handlers.handlerFor(model);
    // The action name must equal the one the model publishes, ACTION_OK.
    handler.action(TestStepEditorModel.ACTION_OK)
    .setTo(okButton);
  }


  // Configure the View ********************************************************

  boolean showDialog(EventObject evt, TestStep testStep) {
    // Returns the proceed flag of the pane; the content is built again on each call.
    return new PropertyPaneBuilder()
        .owner(evt)
        .title(EmissionTestFormats.formatWindowTitle(testStep))
        .content(buildContent())
        .commitCommands(okButton, CommandValue.CANCEL)
        .showDialogReturnProceed();
  }


  private JComponent buildContent() {
    // The rows spec repeats a group of four rows three times, twelve rows in all: a label, a gap,
    // a filling area row at least 50dlu high, and a paragraph gap. Labels therefore sit in rows 1,
    // 5 and 9, and the areas in rows 3, 7 and 11.
    return new FormBuilder()
    .columns("300dlu:grow")
    .rows   ("3*(p, $lcg, f:50dlu, $pg)")
    .padding(Paddings.DIALOG)
    .add     ("_Precondition:")
    .xy      (1, 1)
    .addScrolled(preconditionArea)
    .xy      (1, 3)
    .add     ("A_ction:")
    .xy      (1, 5)
    .addScrolled(actionArea)
    .xy      (1, 7)
    .add     ("P_ostcondition:")
    .xy      (1, 9)
    .addScrolled(postconditionArea)
    .xy      (1, 11)
    .build();
  }

}
