package com.jgoodies.application;

/**
 * Provides the ResourceMaps of the application and of its classes.
 */
public interface ResourceManager {

	/**
	 * @return the map of the application class; the root of the class maps
	 */
	ResourceMap getResourceMap();

	/**
	 * @param type the class whose scoped resource map is to be returned
	 * @return the map for the given class; its parent chain ends with the application's map
	 */
	ResourceMap getResourceMap(Class<?> type);

	/**
	 * Clears the cached resource maps.
	 */
	void clear();

}
