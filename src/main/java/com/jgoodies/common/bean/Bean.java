package com.jgoodies.common.bean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * An abstract superclass for beans with bound properties. It manages
 * the PropertyChangeListeners and fires PropertyChangeEvents.
 * The PropertyChangeSupport is created on first use, see
 * {@link #createPropertyChangeSupport(Object)}.
 * <p>
 * Like PropertyChangeSupport, this class doesn't fire if the old and new
 * value are equal and not null.
 * <p>
 * Beans are Serializable: serializable listeners are written with the bean,
 * all others are skipped.
 */
public abstract class Bean implements ObservableBean, Serializable {

  /**
   * Null until the first listener is added. Firing before that does nothing, so a bean without
   * listeners never allocates the support.
   */
  private PropertyChangeSupport changeSupport;


  // Managing Listeners *****************************************************

  @Override
  public final void addPropertyChangeListener(PropertyChangeListener listener) {
    if (listener == null) {
      return;
    }
    getChangeSupport().addPropertyChangeListener(listener);
  }


  @Override
  public final void removePropertyChangeListener(PropertyChangeListener listener) {
    // Nothing can be registered before the support exists. Testing the field instead of calling
    // getChangeSupport avoids creating a support just to remove from it.
    if (listener == null || changeSupport == null) {
      return;
    }
    changeSupport.removePropertyChangeListener(listener);
  }


  public final void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    if (listener == null) {
      return;
    }
    getChangeSupport().addPropertyChangeListener(propertyName, listener);
  }


  public final void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    if (listener == null || changeSupport == null) {
      return;
    }
    changeSupport.removePropertyChangeListener(propertyName, listener);
  }


  // Firing Changes *********************************************************

  /**
   * Notifies the listeners about a change of the bound property.
   * Nothing is fired if {@code oldValue} and {@code newValue}
   * are equal and not null.
   */
  protected final void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    // The field is read once into a local, so the null check and the call see the same instance.
    PropertyChangeSupport aChangeSupport = this.changeSupport;
    if (aChangeSupport == null) {
      return;
    }
    aChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
  }


  /**
   * Creates the PropertyChangeSupport that manages the listeners
   * and fires the events. Subclasses may return a special support,
   * for example one that notifies on the event dispatch thread.
   *
   * @param sourceBean the source of the fired events
   */
  protected PropertyChangeSupport createPropertyChangeSupport(Object sourceBean) {
    return new PropertyChangeSupport(sourceBean);
  }


  /**
   * Synchronized so two threads adding the first listener can't create two supports, where the
   * listeners in one of them would be lost.
   */
  private synchronized PropertyChangeSupport getChangeSupport() {
    if (changeSupport == null) {
      changeSupport = createPropertyChangeSupport(this);
    }
    return changeSupport;
  }

}
