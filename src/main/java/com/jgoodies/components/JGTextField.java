package com.jgoodies.components;

import com.jgoodies.components.internal.JGTextComponent;
import com.jgoodies.components.internal.TextDecoration;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * A text field that can show a prompt while its text is empty,
 * a trailing icon that may perform an action or open a menu,
 * a link action performed by a Ctrl-click on the text, and an error underline.
 * By default it selects its text when it gains the focus.
 */
public class JGTextField extends JTextField implements JGTextComponent {

  private final TextDecoration decoration;

  private boolean selectOnFocusGainEnabled = true;


  public JGTextField() {
    // The decoration fires its property changes through this field, so listeners see the field as
    // the source.
    decoration = new TextDecoration(this, this::firePropertyChange);
    addFocusListener(new FocusListener() {
      @Override
      public void focusGained(FocusEvent e) {
        // Temporary focus changes, for example when the window is deactivated and activated again,
        // leave the current selection as it is.
        if (selectOnFocusGainEnabled && !e.isTemporary()) {
          // Deferred until pending events have been processed, so the caret placement of the mouse
          // press that gave the focus doesn't clear the selection again.
          EventQueue.invokeLater(JGTextField.this::selectAll);
        }
      }
      @Override
      public void focusLost(FocusEvent e) {
        // Keeps the selection.
      }
    });
  }


  // Properties *************************************************************

  @Override
  public String getPrompt() {
    return decoration.getPrompt();
  }

  @Override
  public void setPrompt(String prompt) {
    decoration.setPrompt(prompt);
  }

  /**
   * Sets the prompt to the formatted text.
   *
   * @param format  the prompt format, see {@link String#format(String, Object...)}
   * @param args    the format arguments
   */
  public void setPrompt(String format, Object... args) {
    // A format that doesn't match the arguments throws in String.format, before the prompt
    // changes.
    setPrompt(String.format(format, args));
  }

  public int getPromptStyle() {
    return decoration.getPromptStyle();
  }

  /**
   * @param style the prompt's font style, {@code Font.ITALIC} by default
   */
  public void setPromptStyle(int style) {
    decoration.setPromptStyle(style);
  }

  public boolean isPromptVisibleWhenFocused() {
    return decoration.isPromptVisibleWhenFocused();
  }

  public void setPromptVisibleWhenFocused(boolean visible) {
    decoration.setPromptVisibleWhenFocused(visible);
  }

  public void setIcon(Icon icon) {
    decoration.setIcon(icon);
  }

  public void setIconAction(Action action) {
    decoration.setIconAction(action);
  }

  public void setIconAction(ActionListener listener) {
    decoration.setIconAction(listener);
  }

  public void setMenu(JPopupMenu menu) {
    decoration.setMenu(menu);
  }

  public boolean isIconVisibleAlways() {
    return decoration.isIconVisibleAlways();
  }

  public void setIconVisibleAlways(boolean visibleAlways) {
    decoration.setIconVisibleAlways(visibleAlways);
  }

  public boolean isButtonPaintedAlways() {
    return decoration.isButtonPaintedAlways();
  }

  public void setButtonPaintedAlways(boolean paintedAlways) {
    decoration.setButtonPaintedAlways(paintedAlways);
  }

  public void setLinkAction(ActionListener listener) {
    decoration.setLinkAction(listener);
  }

  public boolean isErrorUnderlinePainted() {
    return decoration.isErrorUnderlinePainted();
  }

  public void setErrorUnderlinePainted(boolean painted) {
    decoration.setErrorUnderlinePainted(painted);
  }

  /**
   * @param enabled {@code true} to select the text when the field gains the focus (the default)
   */
  public void setSelectOnFocusGainEnabled(boolean enabled) {
    selectOnFocusGainEnabled = enabled;
  }


  // Overriding Superclass Behavior *****************************************

  @Override
  public Insets getInsets() {
    // The decoration adds the width of the trailing icon and menu arrow to the right inset.
    Insets insets = super.getInsets();
    // The superclass constructor asks for the insets before the decoration exists.
    return decoration == null ? insets : decoration.adjust(insets);
  }


  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Painted after the superclass, so the prompt, underlines and icon lie on top of the text.
    decoration.paint(g);
  }

}
