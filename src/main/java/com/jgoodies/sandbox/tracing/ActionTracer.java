package com.jgoodies.sandbox.tracing;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Receives the traces of a {@link TracingActionManager}: which actions
 * have been created, requested and performed, and how long they took.
 */
public interface ActionTracer {

  /**
   * Unlike the performed trace, creation carries no times.
   */
  void traceActionCreated(Action action);

  /**
   * @param action  the requested action, {@code null} if there is none for the requested key
   */
  void traceActionRequested(Action action);

  /**
   * @param startTime  the time in milliseconds when the action started
   * @param endTime    the time in milliseconds when the action ended
   */
  void traceActionPerformed(Action action, ActionEvent evt, long startTime, long endTime);

}
