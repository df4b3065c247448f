package com.jgoodies.components;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * The button created by the {@link JGComponentFactory} and base of the
 * JG button variants.
 */
public class JGButton extends JButton {

  public JGButton() {
    // Text, icon or Action are set later.
  }


  public JGButton(Icon icon) {
    super(icon);
  }


  /**
   * Takes text, icon and enabled state from the Action and follows its later changes.
   */
  public JGButton(Action action) {
    super(action);
  }

}
