/*
 * Renders each TestStep as three labelled read-only text areas for precondition, action and
 * postcondition, stacked with a separator below. The colours come from a DefaultListCellRenderer
 * that is asked to render a null value with the same list, index and state; only its foreground
 * and background are copied. One panel with its three areas is built once and refilled for every
 * cell, so the returned component is shared across calls.
 */
package com.jgoodies.demo.ui5.redesign.tests;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.demo.ui5.redesign.tests.domain.TestStep;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.UIResource;

public final class TestStepRenderer implements ListCellRenderer<TestStep>, UIResource {

  private final ListCellRenderer<Object> prototypeRenderer;
  private final JComponent panel;

  private JTextArea postconditionArea;
  private JTextArea actionArea;
  private JTextArea preconditionArea;


  public TestStepRenderer() {
    this.prototypeRenderer = new DefaultListCellRenderer();
    initComponents();
    this.panel = buildPanel();
  }

  private void initComponents() {
    var factory = JGComponentFactory.getCurrent();
    this.preconditionArea = factory.createReadOnlyTextArea();
    this.actionArea = factory.createReadOnlyTextArea();
    this.postconditionArea = factory.createReadOnlyTextArea();
  }

  @Override
  public Component getListCellRendererComponent(JList<? extends TestStep> list, TestStep testStep, int index,
      boolean isSelected, boolean cellHasFocus) {
    // Rendering a null value is enough because only the prototype's colours are read.
    var prototype = prototypeRenderer.getListCellRendererComponent(list,
        null, index, isSelected, cellHasFocus);

    setData(testStep);

    // Use the foreground color of the prototype renderer
    Color foreground = prototype.getForeground();
    this.preconditionArea.setForeground(foreground);
    this.actionArea.setForeground(foreground);
    this.postconditionArea.setForeground(foreground);

    // The panel is built opaque, and the scroll panes are transparent, so this background shows
    // behind every area.
    this.panel.setBackground(prototype.getBackground());
    return this.panel;
  }

  /**
   * The test step must be non-null.
   */
  private void setData(TestStep testStep) {
    this.preconditionArea.setText(testStep.getPrecondition());
    // Moves the caret back to the start after replacing the text, so the enclosing scroll pane
    // shows the beginning of the text rather than following the caret.
    this.preconditionArea.setCaretPosition(0);

    this.actionArea.setText(testStep.getAction());
    this.actionArea.setCaretPosition(0);

    this.postconditionArea.setText(testStep.getPostcondition());
    this.postconditionArea.setCaretPosition(0);
  }

  private JComponent buildPanel() {
    // Each block is a label row followed by a filling area row, with paragraph gaps between
    // blocks. Row 10 holds a separator spanning all three columns.
    return new FormBuilder()
        .columns("3dlu, 200dlu:grow," + " 3dlu")
        .rows("2dlu, "
            + "p, f:p, $pg, " + "p, f:p, $pg, "
            + "p, f:p, p")
        .opaque(true)
        .readOnlyLabels()
        .add("Pre").xy(2, 2)
        .add(scrolled(preconditionArea)).xy(2, 3)
        .add("Action").xy(2, 5)
        .add(scrolled(actionArea)).xy(2, 6)
        .add("Post").xy(2, 8)
        .add(scrolled(postconditionArea)).xy(2, 9)
        .add(new JSeparator()).xyw(1, 10, 3)
        .build();
  }

  /**
   * The scroll pane and its viewport are made non-opaque so that the background set on the panel
   * for each cell shows through around the text area.
   */
  private static JComponent scrolled(JTextArea area) {
    var factory = JGComponentFactory.getCurrent();
    JScrollPane scrollPane = factory.createStrippedScrollPane(area);
    scrollPane.setOpaque(false);
    scrollPane.getViewport().setOpaque(false);
    return scrollPane;
  }

}
