/*
 * App bar that can be placed at the top or bottom and builds a panel.
 */
package com.jgoodies.navigation;

import javax.swing.JComponent;

public interface IAppBar {

  public enum Location {
    TOP,
    BOTTOM
  }

  void setLocation(Location location);

  JComponent buildPanel();
}
