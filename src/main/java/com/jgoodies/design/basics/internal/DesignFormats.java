/*
 * Joins values into one display string. The dot variants skip null and blank entries, while the
 * comma and generic variants join every element as given. Each list overload turns its input into
 * a stream and hands it to the stream overload, which does the joining.
 */
package com.jgoodies.design.basics.internal;

import com.jgoodies.common.base.Strings;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Provides a variety of service methods.
 *
 */
public final class DesignFormats {
	
	// Definition
	////////////////////////////////////////////////////////////

	public static final String DOT_DELIMITER		= " • ";
	public static final String COMMA_DELIMITER	= ", ";

	
	// Patterns
	////////////////////////////////////////////////////////////

	protected static final Pattern NON_WORD_PATTERN = Pattern.compile("\\W*");
	protected static final Pattern WORD_PATTERN = Pattern.compile("\\w+\\W*");
	protected static final Pattern WHITESPACE_PATTERN = Pattern.compile("[^\\s\\u202F]*");

	// Number, Measure, Unit
	////////////////////////////////////////////////////////////

	public static final String NO_VALUE_POSSIBLE = "×";
	public static final String ZERO           = "–";
	public static final String ALMOST_ZERO    = "0";
	public static final String VALUE_UNKNOWN  = "…";

	
	
	// Constructors
	////////////////////////////////////////////////////////////
	
	// Prevent construction
	protected DesignFormats() {

	}
	
	
	// Concat With Dots
	////////////////////////////////////////////////////////////

	public static String concatWithDots(Object ... objets) {
			// A null or empty varargs array returns "" without building a list.
			return (objets == null || objets.length == 0) ? "" 
					: concatWithDots(Arrays.asList(objets));
	}
	
	public static String concatWithDots(List<?> objects) {
			// Drops null elements and any whose toString is blank, so ["a", null, " ", 3] yields
			// "a • 3".
			return (objects == null || objects.size() == 0) ? ""
					: objects.stream()
				.filter(t -> t != null)
				.map(Object::toString)
				.filter(Strings::isNotBlank)
				.collect(Collectors.joining(DOT_DELIMITER));
	}
	
	// Concat With Generic Delimiters
	////////////////////////////////////////////////////////////

	public static String concatWithComma(List<String> listItems) {
			return concatWithComma(listItems.stream());
	}
	
	public static String concatWithComma(Stream<String> listStream) {
			// Elements are joined without filtering or conversion, so ["x", "y"] yields "x, y" and
			// an empty stream yields "".
			return listStream.collect(Collectors.joining(COMMA_DELIMITER));
	}

	public static String concatWith(String delimiter, Object ... objets) {
			return concatWith(delimiter, Arrays.asList(objets));
	}

	public static String concatWith(String delimiter, List<Object> listItems) {
			return concatWith(delimiter, listItems.stream());
	}

	public static String concatWith(String delimiter, Stream<Object> listStream) {
			// Each element goes through toString, so a null element throws NullPointerException.
			// With delimiter "/" and ["a", 1] the result is "a/1".
			return listStream.map(Object::toString).collect(Collectors.joining(delimiter));
	}

}
