package com.jgoodies.app.gui.component;

import javax.swing.JFormattedTextField;

/**
 * The month view popup action under the former package name;
 * see {@link com.jgoodies.app.gui.basics.component.OpenMonthViewPopupAction}.
 */
public final class OpenMonthViewPopupAction extends com.jgoodies.app.gui.basics.component.OpenMonthViewPopupAction {

  public OpenMonthViewPopupAction(JFormattedTextField field) {
    // Only passes the field on; all behavior is inherited.
    super(field);
  }

}
