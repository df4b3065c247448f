package com.jgoodies.application;

import java.util.prefs.Preferences;

/**
 * Holds the application-wide services.
 *
 * @see Application#getContext()
 */
public final class ApplicationContext {

	private final Class<?> applicationClass;
	private final TaskMonitor taskMonitor = new TaskMonitor();
	private Preferences userPreferences;


	ApplicationContext(Class<?> applicationClass) {
		this.applicationClass = applicationClass;
	}


	/**
	 * @return the monitor of the tasks that {@link TaskBuilder}s run
	 */
	public TaskMonitor getTaskMonitor() {
		return taskMonitor;
	}


	/**
	 * @return the user preferences node of the application's package
	 */
	public synchronized Preferences getUserPreferences() {
		// Created lazily on the first call; synchronized so concurrent callers get the same node.
		if (userPreferences == null) {
			userPreferences = Preferences.userNodeForPackage(applicationClass);
		}
		return userPreferences;
	}

}
