/*
 * Converts encoded strings into booleans, ints, dates, date-times and times. Dates and date-times
 * are read either as German SHORT locale text or as day offsets from today. toDateTime resolves an
 * offset form by formatting the shifted date back into German short text and passing the rebuilt
 * string to itself, so both forms end at the same DateFormat parse.
 */
package com.jgoodies.app.data;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.common.internal.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;

/**
 * A collection of reusable data parsers.
 */
public final class DataUtils {

	/**
	 * German SHORT pattern, day before month before year; toDateTime also uses it to format a
	 * shifted date back to text.
	 */
	private static final DateFormat DATE_FORMAT   = DateFormat.getDateInstance(DateFormat.SHORT, Locale.GERMANY);
	private static final DateFormat DATE_TIME_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.GERMANY);


	/**
	 * Prevent instantiation.
	 */
	private DataUtils() {
	}


	/**
	 * Only a case-insensitive "true" yields true; any other text, including blank, yields false.
	 */
	public static boolean toBoolean(String encodedBoolean) {
		return encodedBoolean.equalsIgnoreCase("true");
	}

	public static int toInt(String encodedInt) {
		return Integer.parseInt(encodedInt);
	}

	/**
	 * Parses dates in the following ways:
	 * <ul>
	 * <li>Parses a locale date in {@link DateFormat#SHORT} format.
	 * <li>Parses a relative date, for example "+3" is today PLUS 3 days. Today is "+0".
	 *     "-2" is today MINUS 2 days.
	 * </ul>
	 */
	public static LocalDate toDate(String encodedDate) {
		if (Strings.isBlank(encodedDate)) {
			return null;
		}
		// A leading sign marks a day offset instead of a locale date.
		boolean plus  = encodedDate.startsWith("+");
		boolean minus = encodedDate.startsWith("-");
		if (plus || minus) {
			// The sign is cut off and applied below, so "+3" gives today plus 3 and "-2" gives 2
			// then times -1, today minus 2.
			int    offsetDays = DataUtils.toInt(encodedDate.substring(1));
			return LocalDate.now().plusDays(offsetDays * (plus ? 1 : -1));
		} else {
			try {
				return DateUtils.toLocalDate(DATE_FORMAT.parse(encodedDate));
			} catch (ParseException e) {
				// An unparseable date is printed and turned into null, the same result as blank
				// input.
				e.printStackTrace();
				return null;
			}
		}
	}

	public static LocalDateTime toDateTime(String encodedDateTime) {
		if (Strings.isBlank(encodedDateTime)) {
			return null;
		}
		boolean plus    = encodedDateTime.startsWith("+");
		boolean minus   = encodedDateTime.startsWith("-");

		if (plus || minus) {
			// The offset form needs a space after the day count: "+1 14:30" gives spaceIndex 2,
			// encodedInt "1", encodedTime "14:30".
			int    spaceIndex  = encodedDateTime.indexOf(' ');
			String encodedInt = encodedDateTime.substring(1, spaceIndex);
			int  offsetDays = DataUtils.toInt(encodedInt);
			LocalDate date = LocalDate.now().plusDays(offsetDays * (plus ? 1 : -1));
			String encodedDate = DATE_FORMAT.format(DateUtils.toDate(date));
			String encodedTime = encodedDateTime.substring(spaceIndex + 1);
			// Matches the separator the German SHORT date-time pattern uses on the running Java
			// version, so the rebuilt string parses with DATE_TIME_FORMAT.
			String separator   = SystemUtils.IS_JAVA_8 ? " " : ", ";
			return DataUtils.toDateTime(encodedDate + separator + encodedTime);
		}

		try {
			return DateUtils.toLocalDateTime(DATE_TIME_FORMAT.parse(encodedDateTime));
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Negative offsets go into the past.
	 */
	public static LocalDate getRelativeDate(int offset) {
		return LocalDate.now().plusDays(offset);
	}

	public static LocalTime toTime(String encodedTime) {
		// Expects ISO text such as "14:30" or "14:30:15".
		return LocalTime.parse(encodedTime);
	}

}
