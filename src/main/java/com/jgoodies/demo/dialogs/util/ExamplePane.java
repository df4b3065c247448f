package com.jgoodies.demo.dialogs.util;

import com.jgoodies.demo.DialogSample;
import com.jgoodies.dialogs.core.internal.StaticText;
import com.jgoodies.dialogs.core.pane.StyledPane;
import com.jgoodies.dialogs.core.style.StyleManager;

import java.awt.Color;
import java.awt.Font;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * The base of dialog examples that build a styled pane and show it
 * in a dialog with a title, modal or modeless.
 */
public abstract class ExamplePane implements DialogSample {

  /**
   * @return a new pane, built anew for every dialog
   */
  public abstract StyledPane createPane();

  public abstract String getDialogTitle();

  /**
   * @return {@code true} (the default) to show a modal dialog, {@code false} for a modeless one
   */
  public boolean isModal() {
    // Subclasses override this to show a modeless dialog.
    return true;
  }


  @Override
  public void showDialog(EventObject evt) {
    // A new pane for every call, so no pane is shared between dialogs.
    createPane().createDialog(evt, getDialogTitle(), isModal()).setVisible(true);
  }


  // Component Creation for Subclasses ***************************************

  /**
   * @return a label in the font and color of the styled pane headers
   */
  protected static JComponent createHeaderLabel(String text) {
    // The result is discarded; keep this call ahead of the UIManager lookups below.
    StyleManager.getStyle();
    JLabel label = new JLabel(text);
    Font font = UIManager.getFont("AbstractStyledPane.header.font");
    // Without this key the label keeps its look-and-feel font; the same applies to the foreground
    // below.
    if (font != null) {
      label.setFont(font);
    }
    Color foreground = UIManager.getColor("AbstractStyledPane.header.foreground");
    if (foreground != null) {
      label.setForeground(foreground);
    }
    return label;
  }


  /**
   * @return a read-only text, plain or HTML, that the pane wraps at its preferred width
   */
  protected static JTextComponent createStaticText(String text) {
    return new StaticText(text);
  }

}
