package com.jgoodies.application;

import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the bundle of a class {@code com.foo.Bar} from
 * {@code com/foo/resources/Bar.properties} (and its Locale variants).
 * The map of a class holds the bundles of the class and its superclasses,
 * the subclass first; a class without bundles gets the map of its nearest
 * superclass with one. The parent of every class map is the application's map,
 * which holds the bundles of the application class and its superclasses.
 */
final class DefaultResourceManager implements ResourceManager {

	private final Map<Class<?>, ResourceMap> maps = new HashMap<>();
	private ResourceMap root;


	@Override
	public synchronized ResourceMap getResourceMap() {
		if (root == null) {
			root = createMap(Application.getApplicationClass(), null);
		}
		return root;
	}


	@Override
	public synchronized ResourceMap getResourceMap(Class<?> type) {
		// The application class maps to the root, so its bundles are not chained twice.
		if (type == Application.getApplicationClass()) {
			return getResourceMap();
		}
		ResourceMap map = maps.get(type);
		if (map == null) {
			// Every class map has the root as parent, so keys missing in the class hierarchy fall
			// back to the application's bundles.
			map = createMap(type, getResourceMap());
			maps.put(type, map);
		}
		return map;
	}


	@Override
	public synchronized void clear() {
		maps.clear();
		root = null;
		// Drops cached bundles so the next lookups read them again.
		ResourceBundle.clearCache();
	}


	private static ResourceMap createMap(Class<?> type, ResourceMap parent) {
		ResourceMap map = parent;
		Class<?> superclass = type.getSuperclass();
		// Superclasses are handled first, so a subclass bundle wraps theirs and is asked first;
		// the walk stops at classes whose name starts with "java", e.g. javax.swing.JPanel.
		if (superclass != null && !superclass.getName().startsWith("java")) {
			map = createMap(superclass, parent);
		}
		ResourceBundle bundle = findBundle(type);
		if (bundle != null) {
			map = new DefaultResourceMap(map, bundle, type.getClassLoader());
		}
		// If no class in the hierarchy has a bundle and there is no parent, an empty map keeps the
		// result non-null.
		return map != null ? map : new DefaultResourceMap(null, new EmptyBundle(), type.getClassLoader());
	}


	private static ResourceBundle findBundle(Class<?> type) {
		// Anonymous classes have an empty simple name and bootstrap classes no class loader;
		// neither gets a bundle.
		if (type.getSimpleName().isEmpty() || type.getClassLoader() == null) {
			return null;
		}
		// For com.foo.Bar this gives com.foo.resources.Bar.
		String baseName = type.getPackageName() + ".resources." + type.getSimpleName();
		try {
			return ResourceBundle.getBundle(baseName, Locale.getDefault(), type.getClassLoader());
		} catch (MissingResourceException e) {
			return null;
		}
	}


	private static final class EmptyBundle extends ListResourceBundle {
		@Override
		protected Object[][] getContents() {
			return new Object[0][];
		}
	}

}
