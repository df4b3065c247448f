package com.jgoodies.application;

import com.jgoodies.application.internal.EDTBean;

/**
 * Observes the tasks that {@link TaskBuilder}s run; a view can show
 * a progress indicator while the application is busy.
 * Fires its property changes on the event dispatch thread.
 *
 * @see ApplicationContext#getTaskMonitor()
 */
public final class TaskMonitor extends EDTBean {

	/**
	 * The name of the bound read-only property whether a task is running.
	 */
	public static final String PROPERTY_BUSY = "busy";

	private int runningTasks;


	TaskMonitor() {
		// Created by the ApplicationContext
	}


	/**
	 * @return {@code true} if at least one task is running
	 */
	public synchronized boolean isBusy() {
		return runningTasks > 0;
	}


	void taskStarted() {
		boolean oldBusy;
		synchronized (this) {
			oldBusy = isBusy();
			runningTasks++;
		}
		// Fired outside the lock, so listeners don't run while holding this monitor.
		firePropertyChange(PROPERTY_BUSY, oldBusy, true);
	}


	void taskFinished() {
		boolean newBusy;
		synchronized (this) {
			runningTasks--;
			newBusy = isBusy();
		}
		// The old value is true because a task was running until now.
		firePropertyChange(PROPERTY_BUSY, true, newBusy);
	}

}
