package com.jgoodies.application;

import javax.swing.ActionMap;

/**
 * Creates the Actions for the {@link Action}-annotated methods of an object.
 */
public interface ActionManager {

	/**
	 * Creates and returns an action map for the actions defined by
	 * the given target and configured from the given resource map.
	 *
	 * @param target      the object whose {@code @Action} methods handle the actions
	 * @param resourceMap provides the texts and icons that the annotations lack
	 * @return a map from action id to Action
	 */
	ActionMap createActionMap(Object target, ResourceMap resourceMap);

}
