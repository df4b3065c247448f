package com.jgoodies.binding.value;

import java.beans.PropertyChangeListener;

/**
 * Holds a single value and notifies registered listeners when it changes.
 * The change events are PropertyChangeEvents of the property
 * {@link #PROPERTY_VALUE}; their source is the ValueModel.
 */
public interface ValueModel {

  /**
   * The name of the property that is reported to value change listeners.
   */
  String PROPERTY_VALUE = "value";


  /**
   * Returns the current value, which may be null.
   */
  Object getValue();


  /**
   * Listeners are notified if the value changes.
   */
  void setValue(Object newValue);


  /**
   * Registers a listener that is notified whenever the value changes.
   */
  void addValueChangeListener(PropertyChangeListener listener);


  /**
   * Undoes addValueChangeListener for the given listener.
   */
  void removeValueChangeListener(PropertyChangeListener listener);

}
