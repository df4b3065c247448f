package com.jgoodies.application.internal;

import com.jgoodies.common.bean.Bean;

import java.beans.PropertyChangeSupport;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * A {@code Bean} that supports bound properties and ensures that 
 * property change events are always fired on the
 * event dispatch thread (EDT).
 */
public abstract class EDTBean extends Bean {

	/**
	 * Creates and answers a new {@code PropertyChangeSupport} 
	 * used to manage the listener list and fire the property change events.
	 * This implementation uses a {@link SwingPropertyChangeSupport}
	 * that ensures that all listeners are notified on the EDT.
	 * 
	 * @param sourceBean the source bean for the property change events
	 * @return a PropertyChangeSupport tuned for EDT property fires
	 * 
	 * @see SwingPropertyChangeSupport
	 */
	@Override
	protected PropertyChangeSupport createPropertyChangeSupport(Object sourceBean) {
		// Passing true makes the support deliver events on the event dispatch thread even when a
		// property changes on another thread.
		return new SwingPropertyChangeSupport(sourceBean, true);
	}
	
}
