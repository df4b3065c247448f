package com.jgoodies.application;

import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.ResourceBundle;

import javax.swing.Icon;

/**
 * Provides typed resources read from a ResourceBundle. Keys that the bundle
 * lacks are looked up in the parent map. The String values are converted
 * to the requested type by the {@link ResourceConverters}; relative paths
 * of images, icons and URLs are resolved against the bundle's folder,
 * see {@link #getResourceParentPath()}.
 * <p>
 * A key that is missing in this map and all its parents yields {@code null}.
 *
 * @see Application#getResourceMap(Class)
 */
public interface ResourceMap {

	/**
	 * @return the map that is asked for keys that this map lacks, or {@code null}
	 */
	ResourceMap getParent();

	/**
	 * @return the base name of this map's bundle, e.g. "com.foo.resources.Bar"
	 */
	String getBaseName();

	/**
	 * @return the ClassLoader used to load resources referenced by this map
	 */
	ClassLoader getClassLoader();

	/**
	 * @return the bundle that holds this map's resources
	 */
	ResourceBundle getBundle();

	/**
	 * @return the resource path of the bundle's folder with a trailing slash,
	 *     e.g. "com/foo/resources/"
	 */
	String getResourceParentPath();


	/**
	 * Looks up the resource for the given key in this map and its parents
	 * and converts it to the given type.
	 *
	 * @return the converted resource, or {@code null} if the key is missing
	 */
	<T> T getObject(String key, Class<T> type);

	/**
	 * Looks up the resource for the given key in this map and its parents
	 * for a request that started at the given scope.
	 *
	 * @param scope the map that the request started from
	 * @return the converted resource, or {@code null} if the key is missing
	 */
	<T> T getObject(ResourceMap scope, String key, Class<T> type);


	/**
	 * Returns the String for the given key; if arguments are given, the String
	 * is used as format, see {@link String#format(String, Object...)}.
	 *
	 * @return the (formatted) String, or {@code null} if the key is missing
	 */
	String getString(String key, Object... args);

	/**
	 * The value is a resource path relative to getResourceParentPath(), or relative to the class
	 * path root if it starts with '/'. Returns null if the key is missing in this map and all its
	 * parents.
	 */
	Icon getIcon(String key);

	/**
	 * Resolves the value like getIcon. Returns null if the key is missing, and throws if the path
	 * names no resource.
	 */
	Image getImage(String key);

	/**
	 * @return the date for an ISO value like "2024-09-30"
	 */
	LocalDate getLocalDate(String key);

	/**
	 * @return the URL for a value that is an absolute URL or a resource path
	 */
	URL getURL(String key);

	/**
	 * @return an opened stream for the URL that {@link #getURL(String)} returns,
	 *     or {@code null} if the key is missing
	 */
	InputStream getURLAsStream(String key);

}
