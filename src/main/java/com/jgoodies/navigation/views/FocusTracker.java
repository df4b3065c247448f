package com.jgoodies.navigation.views;

import java.awt.Component;

/**
 * Implemented by views that remember the component that last had the focus
 * inside them, so that the focus can return there when the view is shown again.
 */
public interface FocusTracker {

  /**
   * Moves the focus to the most recent focus owner inside this view,
   * or to the view's first focusable component.
   */
  void requestInitialFocus();

  /**
   * @param newFocusOwner the component that has gained the focus inside this view
   */
  void setMostRecentFocusOwner(Component newFocusOwner);

}
