/*
 * Renders a completion's additional info in one read-only, unfocusable text area with tooltip
 * colors; the same component is refilled and returned for every completion.
 */
package com.jgoodies.search;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Shows a completion's additional info as plain text, line by line.
 */
public class DefaultCompletionInfoRenderer extends JTextArea implements CompletionInfoRenderer {

  public DefaultCompletionInfoRenderer() {
    setEditable(false);
    setFocusable(false);
    setBackground(UIManager.getColor("ToolTip.background"));
    setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
  }


  @Override
  public Component getRendererComponent(Completion completion) {
    // Overwrites the previous completion's text, because this single instance is reused for each
    // call.
    setText(completion.getAdditionalInfo());
    return this;
  }

}
