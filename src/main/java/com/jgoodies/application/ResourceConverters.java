package com.jgoodies.application;

import com.jgoodies.application.internal.Exceptions.ResourceConversionException;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Holds the ResourceConverters; a converter registered later takes precedence
 * over earlier ones for the types it supports.
 * <p>
 * The built-in converter understands:
 * <ul>
 *   <li>String, Boolean, Integer, Long, Float, Double</li>
 *   <li>Color: "#RRGGBB", "#AARRGGBB", "r, g, b" or "r, g, b, a"</li>
 *   <li>Font: as {@link Font#decode(String)}, e.g. "Dialog-BOLD-12"</li>
 *   <li>Icon, ImageIcon, Image: a resource path relative to the bundle's folder,
 *       or absolute if it starts with '/'</li>
 *   <li>URL: an absolute URL, or a resource path as for images</li>
 *   <li>LocalDate: ISO format, e.g. "2024-09-30"</li>
 * </ul>
 */
public final class ResourceConverters {

	/**
	 * Copy-on-write, so forType can iterate while another thread registers a converter.
	 */
	private static final List<ResourceConverter> CONVERTERS =
			new CopyOnWriteArrayList<>(List.of(new BuiltInConverter()));


	private ResourceConverters() {
		// Suppresses default constructor, ensuring non-instantiability.
	}


	/**
	 * Registers the given converter in front of the converters registered before.
	 */
	public static void register(ResourceConverter converter) {
		// Index 0 puts the newest converter first, so forType finds it before the older ones.
		CONVERTERS.add(0, converter);
	}


	/**
	 * @return the converter registered last that supports the given type
	 * @throws IllegalArgumentException if no converter supports the type
	 */
	public static ResourceConverter forType(Class<?> type) {
		for (ResourceConverter converter : CONVERTERS) {
			if (converter.supportsType(type)) {
				return converter;
			}
		}
		// Reached only if no converter accepts the type, the built-in one included.
		throw new IllegalArgumentException("No ResourceConverter for " + type.getName());
	}


	// Built-in Converter *****************************************************

	/**
	 * Converts to all built-in types; dispatches on the requested type,
	 * so a delegating converter may ask it for any of these types.
	 */
	private static final class BuiltInConverter implements ResourceConverter {

		private static final Set<Class<?>> TYPES = Set.of(
				String.class, Boolean.class, Integer.class, Long.class, Float.class, Double.class,
				Color.class, Font.class, Icon.class, ImageIcon.class, Image.class, URL.class,
				LocalDate.class);

		@Override
		public boolean supportsType(Class<?> type) {
			return TYPES.contains(type);
		}

		@Override
		public Object convert(ResourceMap resources, String key, String value, Class<?> type) {
			// Only the String branch keeps the untrimmed value.
			String s = value.trim();
			try {
				// Returned as is, so a String resource keeps its leading and trailing whitespace.
				if (type == String.class)    return value;
				if (type == Boolean.class)   return Boolean.valueOf(s);
				if (type == Integer.class)   return Integer.valueOf(s);
				if (type == Long.class)      return Long.valueOf(s);
				if (type == Float.class)     return Float.valueOf(s);
				if (type == Double.class)    return Double.valueOf(s);
				if (type == Color.class)     return toColor(s);
				if (type == Font.class)      return Font.decode(s);
				if (type == LocalDate.class) return LocalDate.parse(s);
				if (type == URL.class)       return toURL(resources, key, s);
				if (type == Image.class)     return new ImageIcon(findResource(resources, key, s)).getImage();
				if (type == Icon.class || type == ImageIcon.class) {
					return new ImageIcon(findResource(resources, key, s));
				}
			} catch (ResourceConversionException e) {
				throw e;
			} catch (RuntimeException e) {
				// Parse failures such as NumberFormatException or DateTimeParseException get the
				// key, value and bundle added.
				throw new ResourceConversionException("Cannot convert to " + type.getSimpleName(), resources, key, value, e);
			}
			// Reached for a type that none of the branches above handle.
			throw new ResourceConversionException("Unsupported type " + type.getName(), resources, key, value);
		}

		private static Color toColor(String s) {
			if (s.startsWith("#")) {
				// "#80FF0000" parses to the long 0x80FF0000. The int cast keeps those 32 bits, so
				// alpha is 0x80 = 128. "#" alone fails here, and other lengths fail below.
				long argb = Long.parseLong(s.substring(1), 16);
				if (s.length() == 7) {
					// Without the alpha flag, the top byte is ignored and the color is opaque.
					return new Color((int) argb);
				}
				if (s.length() == 9) {
					return new Color((int) argb, true);
				}
				throw new IllegalArgumentException("Use #RRGGBB or #AARRGGBB");
			}
			// Whitespace around the commas is dropped, so "255, 0,0" yields three parts.
			String[] parts = s.split("\\s*,\\s*");
			if (parts.length != 3 && parts.length != 4) {
				throw new IllegalArgumentException("Use r, g, b or r, g, b, a");
			}
			int alpha = parts.length == 4 ? Integer.parseInt(parts[3]) : 255;
			return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), alpha);
		}

		private static URL toURL(ResourceMap resources, String key, String s) {
			// The scheme needs at least two characters, so "http:..." counts as a URL while
			// "C:\..." is taken as a resource path.
			if (s.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
				try {
					return URI.create(s).toURL();
				} catch (MalformedURLException e) {
					throw new ResourceConversionException("Malformed URL", resources, key, s, e);
				}
			}
			return findResource(resources, key, s);
		}

		private static URL findResource(ResourceMap resources, String key, String path) {
			ClassLoader loader = resources.getClassLoader() != null
					? resources.getClassLoader()
					: ResourceConverters.class.getClassLoader();
			// ClassLoader names have no leading slash. "/icons/a.png" becomes "icons/a.png".
			// "a.png" with parent path "com/foo/resources/" becomes "com/foo/resources/a.png".
			String name = path.startsWith("/")
					? path.substring(1)
					: resources.getResourceParentPath() + path;
			URL url = loader.getResource(name);
			if (url == null) {
				throw new ResourceConversionException("Resource not found: " + name, resources, key, path);
			}
			return url;
		}
	}

}
