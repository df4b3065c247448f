package com.jgoodies.application;

import java.util.ResourceBundle;

/**
 * A ResourceMap for a given ResourceBundle.
 */
public class DefaultResourceMap extends AbstractResourceMap {

	private final ResourceBundle bundle;


	/**
	 * @param parent      the map asked for keys that the bundle lacks, may be {@code null}
	 * @param bundle      holds the resources
	 * @param classLoader loads the resources that values refer to, e.g. images
	 */
	public DefaultResourceMap(ResourceMap parent, ResourceBundle bundle, ClassLoader classLoader) {
		// The base name may be null, for example for a bundle not loaded via getBundle.
		super(parent, bundle.getBaseBundleName(), classLoader);
		this.bundle = bundle;
	}


	@Override
	public ResourceBundle getBundle() {
		return bundle;
	}


	@Override
	public String getResourceParentPath() {
		String baseName = getBaseName();
		if (baseName == null) {
			return "";
		}
		String path = baseName.replace('.', '/');
		// "com.foo.resources.Bar" gives "com/foo/resources/"; a name without a dot gives "".
		return path.substring(0, path.lastIndexOf('/') + 1);
	}

}
