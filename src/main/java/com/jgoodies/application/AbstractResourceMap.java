package com.jgoodies.application;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.LocalDate;
import java.util.ResourceBundle;

import javax.swing.Icon;

/**
 * Implements the typed getters on top of {@link #getObject(ResourceMap, String, Class)},
 * which looks up the key in this map's bundle, then in the parent map.
 * Subclasses provide the bundle and the bundle's folder.
 */
public abstract class AbstractResourceMap implements ResourceMap {

	private final ResourceMap parent;
	private final String baseName;
	private final ClassLoader classLoader;


	protected AbstractResourceMap(ResourceMap parent, String baseName, ClassLoader classLoader) {
		this.parent = parent;
		this.baseName = baseName;
		this.classLoader = classLoader;
	}


	@Override
	public final ResourceMap getParent() {
		return parent;
	}

	@Override
	public final String getBaseName() {
		return baseName;
	}

	@Override
	public final ClassLoader getClassLoader() {
		return classLoader;
	}


	// Lookup *****************************************************************

	@Override
	public <T> T getObject(String key, Class<T> type) {
		// A lookup that starts here uses this map as its scope.
		return getObject(this, key, type);
	}


	@Override
	public <T> T getObject(ResourceMap scope, String key, Class<T> type) {
		ResourceBundle bundle = getBundle();
		// containsKey also checks the bundle's Locale parents, so any of them wins over the parent
		// map.
		if (bundle != null && bundle.containsKey(key)) {
			Object value = bundle.getObject(key);
			// Values already of the requested type are returned without conversion.
			if (type.isInstance(value)) {
				return type.cast(value);
			}
			// Converted with this map, the one that holds the key, so relative paths
			// resolve against this bundle's folder.
			return type.cast(ResourceConverters.forType(type).convert(this, key, value.toString(), type));
		}
		// The scope travels unchanged up the chain; a key missing from the whole chain yields
		// null.
		return parent == null ? null : parent.getObject(scope, key, type);
	}


	// Typed Getters **********************************************************

	@Override
	public final String getString(String key, Object... args) {
		String value = getObject(key, String.class);
		// Without args the value is returned verbatim, so "%" needs no escaping; with args it is a
		// format string and "%" must be written "%%".
		return value == null || args.length == 0 ? value : String.format(value, args);
	}

	@Override
	public final Icon getIcon(String key) {
		return getObject(key, Icon.class);
	}

	@Override
	public final Image getImage(String key) {
		return getObject(key, Image.class);
	}

	@Override
	public final LocalDate getLocalDate(String key) {
		return getObject(key, LocalDate.class);
	}

	@Override
	public final URL getURL(String key) {
		return getObject(key, URL.class);
	}

	@Override
	public final InputStream getURLAsStream(String key) {
		// A missing key yields null, not an exception; the caller closes the returned stream.
		URL url = getURL(key);
		try {
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot open " + url + " for key " + key, e);
		}
	}


	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + baseName + "]";
	}

}
