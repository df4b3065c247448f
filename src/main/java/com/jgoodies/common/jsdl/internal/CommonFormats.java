package com.jgoodies.common.jsdl.internal;

import java.text.NumberFormat;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Formats frequently used compositions of values, e.g. parts joined
 * with a middle dot, ranges and numbers with units.
 * {@code null} and empty parts are left out.
 */
public final class CommonFormats {

  /**
   * The separators include their surrounding spaces, so callers pass the bare parts.
   */
  private static final String DOT_SEPARATOR   = " \u00B7 ";
  private static final String SLASH_SEPARATOR = " / ";
  private static final String RANGE_SEPARATOR = " \u2013 ";


  private CommonFormats() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * @return the parts joined with a middle dot, e.g. "Smith \u00B7 278 338"
   */
  public static String dotted(Object... parts) {
    return join(DOT_SEPARATOR, parts);
  }


  /**
   * @return the items joined with a middle dot
   */
  public static String joinWithDots(Object... items) {
    return join(DOT_SEPARATOR, items);
  }


  /**
   * @return the path nodes joined with slashes, e.g. "Home / Orders / 4711"
   */
  public static String joinWithSlashes(Object... pathNodes) {
    return join(SLASH_SEPARATOR, pathNodes);
  }


  /**
   * @return the range from start to end with an en dash, e.g. "Mar 16 \u2013 Mar 20"
   */
  public static String formatFromTo(Object from, Object to) {
    return join(RANGE_SEPARATOR, from, to);
  }


  /**
   * @return the number with grouping separators for the default locale, e.g. "12,345"
   */
  public static String formatNumber(long value) {
    // Creates the format per call, so it follows the current default locale and no NumberFormat
    // instance is shared.
    return NumberFormat.getIntegerInstance().format(value);
  }


  /**
   * @return the formatted number followed by the unit, e.g. "12,345 km"
   */
  public static String formatNumber(long value, String unit) {
    // A null or empty unit leaves the formatted number alone, without a trailing space.
    return formatNumber(formatNumber(value), unit);
  }


  /**
   * @return the number text followed by the unit, e.g. "12.5 kg"
   */
  public static String formatNumber(String value, String unit) {
    return join(" ", value, unit);
  }


  /**
   * Null parts and parts whose text is empty are dropped before joining, so no separator is
   * doubled. For example, dotted("Smith", null, "", 278) gives "Smith · 278". If all parts are
   * dropped, the result is an empty string.
   */
  private static String join(String separator, Object... parts) {
    return Stream.of(parts)
        .filter(Objects::nonNull)
        .map(Object::toString)
        .filter(s -> !s.isEmpty())
        .collect(Collectors.joining(separator));
  }

}
