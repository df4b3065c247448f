package com.jgoodies.components;

import com.jgoodies.components.internal.JGTextComponent;
import com.jgoodies.components.internal.TextDecoration;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;

/**
 * A password field that can show a prompt while it is empty,
 * a trailing icon that may perform an action or open a menu,
 * a link action performed by a Ctrl-click on the text, and an error underline.
 */
public class JGPasswordField extends JPasswordField implements JGTextComponent {

  private final TextDecoration decoration;


  public JGPasswordField() {
    // Assigned after the superclass constructor, which already asks for the insets; getInsets
    // handles the null.
    decoration = new TextDecoration(this, this::firePropertyChange);
  }


  // Properties *************************************************************

  @Override
  public String getPrompt() {
    return decoration.getPrompt();
  }

  @Override
  public void setPrompt(String prompt) {
    // Delegates to the decoration, which fires the property change on this field.
    decoration.setPrompt(prompt);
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

  /**
   * Sets the decoration's trailing icon, not a button icon.
   */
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

  /**
   * Performed on a Ctrl-click on the text.
   */
  public void setLinkAction(ActionListener listener) {
    decoration.setLinkAction(listener);
  }

  public boolean isErrorUnderlinePainted() {
    return decoration.isErrorUnderlinePainted();
  }

  /**
   * Only the flag is set here; the decoration paints the underline in paintComponent.
   */
  public void setErrorUnderlinePainted(boolean painted) {
    decoration.setErrorUnderlinePainted(painted);
  }


  // Overriding Superclass Behavior *****************************************

  @Override
  public Insets getInsets() {
    Insets insets = super.getInsets();
    // The superclass constructor asks for the insets before the decoration exists.
    return decoration == null ? insets : decoration.adjust(insets);
  }


  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Painted after the password echo characters so the prompt, icon and underline appear on top.
    decoration.paint(g);
  }

}
