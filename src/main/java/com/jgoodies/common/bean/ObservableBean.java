package com.jgoodies.common.bean;

import java.beans.PropertyChangeListener;

/**
 * Describes objects that report changes of their bound properties
 * to registered PropertyChangeListeners.
 */
public interface ObservableBean {

  /**
   * Registers a listener for changes of all bound properties.
   */
  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);

}
