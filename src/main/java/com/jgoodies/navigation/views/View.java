package com.jgoodies.navigation.views;

import javax.swing.JComponent;

/**
 * An object that is presented by a panel, for example a page, tab, or pivot.
 */
public interface View {

  /**
   * @return the panel that presents this view, built lazily by most implementations
   */
  JComponent getPanel();

}
