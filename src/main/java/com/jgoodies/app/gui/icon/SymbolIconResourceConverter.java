package com.jgoodies.app.gui.icon;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.application.ResourceConverter;
import com.jgoodies.application.ResourceConverters;
import com.jgoodies.application.ResourceMap;
import com.jgoodies.application.internal.Exceptions;

import java.awt.Color;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Converts symbol icon descriptions to icons for the type Icon.class.
 *
 */
public final class SymbolIconResourceConverter implements ResourceConverter {

	/**
	 * Falls back to the default Icon converter.
	 */
	private final ResourceConverter delegate = ResourceConverters
			.forType(Icon.class);

	private SymbolIconResourceConverter() {
	}

	/**
	 * Registers an instance of this ResourceConverter.
	 */
	public static void register() {
		SymbolIconResourceConverter converter = new SymbolIconResourceConverter();
		ResourceConverters.register(converter);
	}


	/**
	 * Returns <code>true</code> for Icon.class.
	 * 
	 * @param type
	 *            a class describing the type
	 */
	@Override
	public boolean supportsType(Class<?> type) {
		return (type == Icon.class);
	}


	/**
	 * Converts the icon description to an icon. The form understood by this
	 * converter is:
	 * "<family>:<name>[:<size>[:<color>]]"
	 * <p>
	 * Values without a colon are passed to the default Icon converter.
	 * 
	 * @param resources
	 *            the context to look up referenced text within
	 * @param key
	 *            the context element key, for error reporting
	 * @param value
	 *            the value to be processed
	 * @param type
	 *            the type to convert to
	 * @return the converted icon
	 */
	@Override
	public Object convert(ResourceMap resources, String key, String value,
			Class<?> type) {

		// An empty trailing color part is dropped by split, so "windows:add:24:" yields three
		// parts and a null color.
		String[] parts = value.split(":");
		// A value without a colon is a plain icon reference and goes to the default Icon converter
		// unchanged.
		if (parts.length == 1) {
			return delegate.convert(resources, key, value, type);
		}

		String family = parts[0].toLowerCase(Locale.ENGLISH);
		// Maps the description to the enum constant name, e.g. "chevron-down" becomes
		// CHEVRON_DOWN.
		String name = parts[1].toUpperCase(Locale.ENGLISH).replace('-', '_');
		// -1 marks a missing size and selects the default-size icon; any color part is then
		// ignored.
		int sizeInPT = (parts.length < 3) //
				? -1
				: toInt(parts[2], resources, key, value);
		Color color = (parts.length < 4) //
				? null
				: (Color) ResourceConverters.forType(Color.class).convert(
						resources, key, parts[3], Color.class);

		if (family.equals("windows")) {
			// Throws IllegalArgumentException, not a conversion exception, if no constant has this
			// name.
			WindowsIcon iconEnum = WindowsIcon.valueOf(name);
			return ((sizeInPT == -1)) //
					? iconEnum.toIcon()
					: iconEnum.toIcon(sizeInPT, color);
		}

		// Only the "windows" family is recognized here, matched case-insensitively.
		throw new Exceptions.ResourceConversionException(
				"Unknown symbol icon family " + family, resources, key, value);
	}


	private static int toInt(String area, ResourceMap resources, String key,
			String value) {
		try {
			return Integer.parseInt(area);
		} catch (NumberFormatException e) {
			throw new Exceptions.ResourceConversionException(
					"Wrong number format in symbol icon description.",
					resources, key, value);
		}

	}

}
