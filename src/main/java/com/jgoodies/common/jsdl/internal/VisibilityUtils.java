package com.jgoodies.common.jsdl.internal;

import com.jgoodies.common.base.Strings;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * Sets texts of labels that are shown only if they have a text.
 */
public final class VisibilityUtils {

  private VisibilityUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * Sets the label's text and foreground; hides the label
   * if the text is {@code null}, empty or whitespace.
   */
  public static void setTextAndVisibilityAndForeground(JLabel label, String text, Color foreground) {
    // The text is set even when the label is hidden.
    label.setText(text);
    // Text of only whitespace hides the label too.
    label.setVisible(Strings.isNotBlank(text));
    label.setForeground(foreground);
  }

}
