package com.jgoodies.app.gui.component;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * The application's component factory under the former package name;
 * see {@link com.jgoodies.app.gui.basics.component.AppComponentFactory}.
 */
public class AppComponentFactory extends com.jgoodies.app.gui.basics.component.AppComponentFactory {

  /**
   * Lets the given component get the focus when the mouse enters it,
   * for example a search field in an app bar.
   */
  public static void activateOnMouseOver(JComponent c) {
    // Adds one more listener per call. requestFocusInWindow moves the focus only within the
    // component's window.
    c.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent e) {
        c.requestFocusInWindow();
      }
    });
  }

}
