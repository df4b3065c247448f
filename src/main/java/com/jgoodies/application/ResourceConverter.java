package com.jgoodies.application;

/**
 * Converts resource Strings to objects of the supported types.
 *
 * @see ResourceConverters
 */
public interface ResourceConverter {

	/**
	 * @param type the requested type
	 * @return {@code true} if this converter converts to the given type
	 */
	boolean supportsType(Class<?> type);

	/**
	 * Converts the given value to the given type.
	 *
	 * @param resources the map that holds the key; relative paths resolve against its folder
	 * @param key       the key of the value, for error reporting
	 * @param value     the value to convert
	 * @param type      the requested type
	 * @return the converted value
	 * @throws com.jgoodies.application.internal.Exceptions.ResourceConversionException
	 *     if the value cannot be converted
	 */
	Object convert(ResourceMap resources, String key, String value, Class<?> type);

}
