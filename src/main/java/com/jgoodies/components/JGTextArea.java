package com.jgoodies.components;

import com.jgoodies.components.internal.JGTextComponent;
import com.jgoodies.components.internal.TextDecoration;

import java.awt.Graphics;

import javax.swing.JTextArea;

/**
 * A text area that can show a prompt while its text is empty.
 * The prompt may span multiple lines.
 */
public class JGTextArea extends JTextArea implements JGTextComponent {

  private final TextDecoration decoration;


  public JGTextArea() {
    // The decoration registers its listeners on this area and fires bound property changes through
    // this component, so listeners see the area as the source.
    decoration = new TextDecoration(this, this::firePropertyChange);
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


  // Overriding Superclass Behavior *****************************************

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Painted after the superclass, so the prompt lies on top of the background and the empty
    // text.
    decoration.paint(g);
  }

}
