package com.jgoodies.dialogs.core.util;

import com.jgoodies.dialogs.core.pane.StyledPane;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.util.EventObject;

import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Helps event handlers find the window and the dialog pane that an event
 * comes from, for example to close the pane from a command's Action.
 */
public final class JSDLUtils {

  private JSDLUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Looks up the window that contains the event's source component. Components
   * in popup menus are resolved via the popup's invoker. If the source is no
   * component, the active window is returned.
   *
   * @param evt the event, may be {@code null}
   * @return the source's window, or the active window, or {@code null}
   */
  public static Window getWindowFor(EventObject evt) {
    Component c = getComponentFor(evt);
    if (c == null) {
      // With no component source, e.g. a null event, this returns the active window, which may be
      // null.
      return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }
    // A window source is its own window.
    return c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
  }


  /**
   * Closes the dialog pane that contains the event's source. A pane closed
   * this way keeps its commit value and counts as not cancelled.
   *
   * @param evt the event from a component inside the pane
   * @throws IllegalStateException if the source is in no pane
   */
  public static void closePaneFor(EventObject evt) {
    getPaneFor(evt).close();
  }


  /**
   * Sets the commit value of the pane that contains the event's source
   * and closes the pane. The pane's show method returns the value.
   *
   * @param evt    the event from a component inside the pane
   * @param value  the value to commit
   */
  public static void setCommitValueFor(EventObject evt, Object value) {
    StyledPane pane = getPaneFor(evt);
    // The commit value is set before closing, so the pane's show method returns it.
    pane.setCommitValue(value);
    pane.close();
  }


  // Helper Code ************************************************************

  private static StyledPane getPaneFor(EventObject evt) {
    for (Component c = getComponentFor(evt); c != null; c = parentOf(c)) {
      if (c instanceof StyledPane) {
        return (StyledPane) c;
      }
      // Covers a window or dialog source whose content pane is the pane.
      if (c instanceof RootPaneContainer
          && ((RootPaneContainer) c).getContentPane() instanceof StyledPane) {
        return (StyledPane) ((RootPaneContainer) c).getContentPane();
      }
    }
    // Reached when the parent chain ends without a pane.
    throw new IllegalStateException("The event source is in no dialog pane.");
  }


  private static Component getComponentFor(EventObject evt) {
    Object source = evt == null ? null : evt.getSource();
    Component c = source instanceof Component ? (Component) source : null;
    // Menu items in popups belong to the window of the popup's invoker.
    for (Component p = c; p != null; p = p.getParent()) {
      // Only a popup with an invoker redirects; otherwise the original source is kept.
      if (p instanceof JPopupMenu && ((JPopupMenu) p).getInvoker() != null) {
        return ((JPopupMenu) p).getInvoker();
      }
    }
    return c;
  }


  private static Component parentOf(Component c) {
    // From a popup the walk continues with its invoker rather than its parent, so it reaches the
    // invoker's window.
    return c instanceof JPopupMenu ? ((JPopupMenu) c).getInvoker() : c.getParent();
  }

}
