package com.jgoodies.components;

import javax.swing.Action;

/**
 * A button for tool bars: it isn't focusable and paints its background
 * and border only while the mouse is over it or it is pressed.
 */
public class JGToolBarButton extends JGButton {

  public JGToolBarButton(Action action) {
    super(action);
    setFocusable(false);
    setRolloverEnabled(true);
    // Applies the initial state, because the listener runs only on later model changes.
    updateRolloverState();
    getModel().addChangeListener(e -> updateRolloverState());
  }


  private void updateRolloverState() {
    boolean active = getModel().isRollover() || getModel().isPressed();
    setContentAreaFilled(active);
    setBorderPainted(active);
  }

}
