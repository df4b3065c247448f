/*
 * Renders a completion's additional info in one reused, opaque label, passing HTML through and
 * turning plain text into HTML.
 */
package com.jgoodies.search;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Shows a completion's additional info as HTML; plain text lines become HTML lines.
 */
public class HTMLCompletionInfoRenderer extends JLabel implements CompletionInfoRenderer {

  public HTMLCompletionInfoRenderer() {
    setOpaque(true);
    setVerticalAlignment(TOP);
    setBackground(UIManager.getColor("ToolTip.background"));
    setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
  }


  @Override
  public Component getRendererComponent(Completion completion) {
    String info = completion.getAdditionalInfo();
    // Info that starts with "<html>" in any letter case is used as is. Otherwise "&" is escaped
    // first, so the "&lt;" added next is not escaped again. For example, "a<b\nc" becomes
    // "<html>a&lt;b<br>c".
    setText(info.regionMatches(true, 0, "<html>", 0, 6)
        ? info
        : "<html>" + info.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>"));
    return this;
  }

}
