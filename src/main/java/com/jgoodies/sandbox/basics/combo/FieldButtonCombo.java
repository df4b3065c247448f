package com.jgoodies.sandbox.basics.combo;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A text field with a button at its right side, for example a file name field
 * with a button that opens a file chooser.
 *
 * @see FilenameBrowseComboBuilder
 */
public final class FieldButtonCombo {

  private final JTextField field;
  private final JButton button;


  FieldButtonCombo(JTextField field, JButton button) {
    this.field = field;
    this.button = button;
  }


  /**
   * @return a panel with the field, that grows horizontally, and the button
   */
  public JComponent buildPanel() {
    // 4 pixel gap; BorderLayout gives CENTER all remaining width, so only the field grows.
    JPanel panel = new JPanel(new BorderLayout(4, 0));
    // Not opaque, so the parent's background shows between field and button.
    panel.setOpaque(false);
    panel.setBorder(BorderFactory.createEmptyBorder());
    panel.add(field, BorderLayout.CENTER);
    panel.add(button, BorderLayout.EAST);
    return panel;
  }

}
