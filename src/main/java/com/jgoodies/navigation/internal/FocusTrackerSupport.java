package com.jgoodies.navigation.internal;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;

/**
 * Helps views implement {@link com.jgoodies.navigation.views.FocusTracker}:
 * remembers the latest focus owner inside a view's panel and moves
 * the focus back there on request.
 */
public final class FocusTrackerSupport {

  private Component mostRecentFocusOwner;


  /**
   * Moves the focus to the remembered focus owner if it is still inside
   * the given panel and can take the focus; otherwise to the panel's
   * first focusable component.
   *
   * @param panel the view's panel
   */
  public void requestInitialFocus(JComponent panel) {
    Component target = mostRecentFocusOwner;
    // Falls back to the first component when nothing has been remembered, when the remembered
    // component has left the panel, or when it can no longer take the focus.
    if (target == null || !SwingUtilities.isDescendingFrom(target, panel) || !target.isFocusable()) {
      // A panel that is not showing has no component that can take the focus.
      target = panel.isShowing()
          ? new LayoutFocusTraversalPolicy().getFirstComponent(panel)
          : null;
    }
    if (target != null) {
      // Changes the focus only within the window; it does not activate the window.
      target.requestFocusInWindow();
    }
  }


  /**
   * Remembers the given component if it lies inside the given panel.
   *
   * @param panel          the view's panel
   * @param newFocusOwner  the component that has gained the focus
   */
  public void setMostRecentFocusOwner(JComponent panel, Component newFocusOwner) {
    // A null owner (focus lost) and components outside the panel are ignored, so the last owner
    // inside the panel is kept.
    if (newFocusOwner != null && SwingUtilities.isDescendingFrom(newFocusOwner, panel)) {
      mostRecentFocusOwner = newFocusOwner;
    }
  }

}
