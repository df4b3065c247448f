/*
 * Edits an emission test's name, cycle and environment in a property pane with OK and Cancel. The
 * components are always created; only when a model is given is each one bound to the matching bean
 * property of that model. setData and getData copy the three values directly between a test and
 * the components, without going through the bindings. showDialog builds new content on each call
 * and returns whether the user chose to proceed.
 */
package com.jgoodies.demo.ui5.redesign.tests.ui5;

import com.jgoodies.binding.binder.Binders;
import com.jgoodies.binding.binder.PresentationModelBinder;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.renderer.JGDisplayableListCellRenderer;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestCycle;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestEnvironment;
import com.jgoodies.dialogs.core.CommandValue;
import com.jgoodies.dialogs.core.pane.property.PropertyPaneBuilder;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Paddings;

import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * An editor dialog for an emission test's name, cycle and environment.
 */
final class TestCaseEditorView {

  private final TestCaseEditorModel    model;

  private JTextField                   nameField;
  private JComboBox<TestCycle>         cycleCombo;
  private JComboBox<TestEnvironment>   environmentCombo;

  // Initialisation *************************************************************

  TestCaseEditorView(TestCaseEditorModel model) {
    this.model = model;
    initComponents();
    if (model != null) {
      initBindings();
    }
  }


  /**
   * Initializes all UI components.
   */
  private void initComponents() {
    JGComponentFactory componentFactory = JGComponentFactory.getCurrent();
    nameField = componentFactory.createTextField();
    // Both combo boxes offer the fixed INSTANCES of their type and render each item with the
    // shared displayable renderer.
    cycleCombo = componentFactory.createComboBox(JGDisplayableListCellRenderer.INSTANCE, TestCycle.INSTANCES);
    environmentCombo = componentFactory.createComboBox(JGDisplayableListCellRenderer.INSTANCE, TestEnvironment.INSTANCES);
  }


  /**
   * Initialize bindings between backend and GUI components, e.g.
   * structural bindings, from Presentation Models to GUI components;
   * from GUI components to Presentation Models that update their buffer.
   */
  private void initBindings() {
    PresentationModelBinder binder = Binders.binderFor(model);
    // The property names are plain strings and must match the EmissionTest bean's property names;
    // a mismatch shows up only at run time.
    binder.bindBeanProperty("name").to(nameField);
    binder.bindBeanProperty("cycle").to(cycleCombo);
    binder.bindBeanProperty("environment").to(environmentCombo);
  }


  /**
   * Expects a non-null test.
   */
  void setData(EmissionTest testCase) {
    nameField.setText(testCase.getName());
    cycleCombo.setSelectedItem(testCase.getCycle());
    environmentCombo.setSelectedItem(testCase.getEnvironment());
  }


  void getData(EmissionTest testCase) {
    testCase.setName(nameField.getText());
    // The casts match the element types of the combo lists; a combo with no selection stores null.
    testCase.setCycle((TestCycle) cycleCombo.getSelectedItem());
    testCase.setEnvironment((TestEnvironment) environmentCombo.getSelectedItem());
  }


  boolean showDialog(EventObject evt) {
    // The result is the proceed flag from showDialogReturnProceed, with OK and Cancel as the
    // commit commands.
    return new PropertyPaneBuilder()
        .owner(evt)
        .title("Edit Emission Test")
        .content(buildContent())
        .commitCommands(CommandValue.OK, CommandValue.CANCEL)
        .showDialogReturnProceed();
  }


  private JComponent buildContent() {
    // Labels go in column 1 and components in column 3 at 100dlu, on rows 1, 3 and 5 with line
    // gaps between them; the underscore sets each label's mnemonic.
    return new FormBuilder()
    .columns("pref, $lcg, 100dlu")
    .rows   ("p, $lg, p, $lg, p")
    .padding(Paddings.DIALOG)
    .add     ("_Name:")
    .xy      (1, 1)
    .add     (nameField)
    .xy      (3, 1)
    .add     ("_Cycle:")
    .xy      (1, 3)
    .add     (cycleCombo)
    .xy      (3, 3)
    .add     ("_Environment:")
    .xy      (1, 5)
    .add     (environmentCombo)
    .xy      (3, 5)
    .build();
  }



}
