/*
 * Renders each EmissionTest as a two-row panel of read-only fields with a separator below. A
 * DefaultListCellRenderer is asked to render a null value with the same list, index and state, and
 * only its foreground and background colours are copied. Selection and focus colours therefore
 * follow the look and feel while the layout stays custom. One panel and its four fields are built
 * once and refilled for every cell, so the returned component is shared across calls.
 */
package com.jgoodies.demo.ui5.redesign.tests;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.domain.EmissionTest;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.UIResource;

public final class TestCaseRenderer implements ListCellRenderer<EmissionTest>, UIResource {

  private final ListCellRenderer<Object> prototypeRenderer;
  private final JComponent panel;

  private JTextField klasseField;
  private JTextField nameField;
  private JTextField cycleField;
  private JTextField environmentField;


  public TestCaseRenderer() {
    this.prototypeRenderer = new DefaultListCellRenderer();
    initComponents();
    this.panel = buildPanel();
  }

  private void initComponents() {
    var factory = JGComponentFactory.getCurrent();
    this.klasseField = factory.createReadOnlyTextField();
    this.nameField = factory.createReadOnlyTextField();
    this.cycleField = factory.createReadOnlyTextField();
    this.environmentField = factory.createReadOnlyTextField();
  }

  @Override
  public Component getListCellRendererComponent(JList<? extends EmissionTest> list, EmissionTest testCase, int index,
      boolean isSelected, boolean cellHasFocus) {
    // A null value is passed because only the prototype's colours are used, not its text.
    var prototype = prototypeRenderer.getListCellRendererComponent(list,
        null, index, isSelected, cellHasFocus);

    setValue(testCase);

    // Use the foreground color of the prototype renderer
    Color foreground = prototype.getForeground();
    this.klasseField.setForeground(foreground);
    this.nameField.setForeground(foreground);
    this.cycleField.setForeground(foreground);
    this.environmentField.setForeground(foreground);

    // The panel is built opaque, so this background fills the whole cell.
    this.panel.setBackground(prototype.getBackground());
    return this.panel;
  }

  private void setValue(EmissionTest testCase) {
    // The test case must be non-null, and so must its cycle and environment, since
    // getDisplayString is called on them.
    this.klasseField.setText(testCase.getKlasse());
    this.nameField.setText(testCase.getName());
    this.cycleField.setText(testCase.getCycle().getDisplayString());
    this.environmentField.setText(testCase.getEnvironment().getDisplayString());
  }

  private JComponent buildPanel() {
    // Name and class stack in the growing column 2, and cycle and environment are right-aligned in
    // column 4. Row 5 holds a separator spanning all five columns to divide adjacent cells.
    return new FormBuilder()
        .columns("3dlu, 80dlu:grow," + " 21dlu, right:pref, 3dlu")
        .rows("2dlu, p, " + "p, 3dlu, " + "p")
        .opaque(true)
        .add(nameField).xy(2, 2)
        .add(klasseField).xy(2, 3)
        .add(cycleField).xy(4, 2)
        .add(environmentField).xy(4, 3)
        .add(new JSeparator()).xyw(1, 5, 5)
        .build();
  }

}
