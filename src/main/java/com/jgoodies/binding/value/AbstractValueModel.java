package com.jgoodies.binding.value;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages the value change listeners of a ValueModel and fires the changes.
 */
public abstract class AbstractValueModel implements ValueModel {

  /**
   * Listeners iterate over a snapshot, so they may add or remove listeners while an event is being
   * fired.
   */
  private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();


  @Override
  public final void addValueChangeListener(PropertyChangeListener listener) {
    // Null listeners are ignored.
    if (listener != null) {
      listeners.add(listener);
    }
  }


  @Override
  public final void removeValueChangeListener(PropertyChangeListener listener) {
    // Removing a listener that isn't registered has no effect.
    listeners.remove(listener);
  }


  /**
   * Notifies the listeners about a change from {@code oldValue} to {@code newValue}.
   * Nothing is fired if the values are equal, or if {@code checkIdentity}
   * is set: if they are the same object.
   */
  protected final void fireValueChange(Object oldValue, Object newValue, boolean checkIdentity) {
    // With checkIdentity, two equal but distinct objects still fire.
    if (checkIdentity ? oldValue == newValue : Objects.equals(oldValue, newValue)) {
      return;
    }
    PropertyChangeEvent evt = new PropertyChangeEvent(this, PROPERTY_VALUE, oldValue, newValue);
    for (PropertyChangeListener listener : listeners) {
      listener.propertyChange(evt);
    }
  }

}
