package com.jgoodies.demo;

import java.util.EventObject;

/**
 * An interface for demos that show a dialog.
 *
 */
public interface DialogSample {

  /**
   * Shows the dialog that this demo represents.
   *
   * @param evt
   *        representing the event that triggered the sample.
   */
  void showDialog(EventObject evt);
}
