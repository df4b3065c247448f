package com.jgoodies.common.jsdl.internal;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * An Action that forwards everything to a delegate Action:
 * values, enablement, listeners and events. Subclasses override
 * {@link #actionPerformed(ActionEvent)} to decorate the delegate's
 * behavior and call {@link #delegateActionPerformed(ActionEvent)}.
 */
public class WrappedAction implements Action {

  /**
   * Values, enablement and listeners live only in the delegate, so changes made through this
   * wrapper or directly on the delegate are seen by both.
   */
  private final Action delegate;


  public WrappedAction(Action delegate) {
    this.delegate = delegate;
  }


  public final Action getDelegate() {
    return delegate;
  }


  /**
   * Lets the delegate perform the given event.
   */
  protected final void delegateActionPerformed(ActionEvent e) {
    // Final, so every subclass reaches the delegate through this one method.
    delegate.actionPerformed(e);
  }


  // Action Implementation **************************************************

  @Override
  public void actionPerformed(ActionEvent e) {
    // Without an override, the wrapper just forwards the event.
    delegateActionPerformed(e);
  }

  @Override
  public Object getValue(String key) {
    return delegate.getValue(key);
  }

  @Override
  public void putValue(String key, Object value) {
    delegate.putValue(key, value);
  }

  @Override
  public void setEnabled(boolean b) {
    delegate.setEnabled(b);
  }

  @Override
  public boolean isEnabled() {
    return delegate.isEnabled();
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    delegate.addPropertyChangeListener(listener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    delegate.removePropertyChangeListener(listener);
  }

}
