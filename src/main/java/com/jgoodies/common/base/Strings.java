package com.jgoodies.common.base;

/**
 * Static helpers for Strings that accept {@code null}.
 */
public final class Strings {

  private Strings() {
    // Holds static methods only.
  }


  /**
   * Formats {@code format} with {@code args} using {@link String#format}.
   * The string is a format pattern even if no arguments are given:
   * a literal percent sign must be written as %%. {@code null} stays {@code null}.
   */
  public static String get(String format, Object... args) {
    // Unlike Preconditions, the pattern is always parsed, so "100%" throws even without arguments.
    return format == null ? null : String.format(format, args);
  }


  /**
   * @return true if {@code str} is null, empty, or whitespace only
   */
  public static boolean isBlank(String str) {
    // Needs String.isBlank, which uses Character.isWhitespace.
    return str == null || str.isBlank();
  }


  /**
   * @return true if {@code str} has a non-whitespace character
   */
  public static boolean isNotBlank(String str) {
    return !isBlank(str);
  }


  /**
   * @return true if {@code str} is null or empty
   */
  public static boolean isEmpty(String str) {
    // Whitespace counts as content here, so " " isn't empty.
    return str == null || str.isEmpty();
  }


  /**
   * @return true if {@code str} is neither null nor empty
   */
  public static boolean isNotEmpty(String str) {
    return !isEmpty(str);
  }


  /**
   * @return true if {@code str} is null or neither starts nor ends with whitespace
   */
  public static boolean isTrimmed(String str) {
    // Uses strip, so Unicode whitespace counts too; "" is trimmed.
    return str == null || str.strip().length() == str.length();
  }


  /**
   * @return true if {@code str} starts with {@code prefix}, ignoring case;
   *     false if either is null
   */
  public static boolean startsWithIgnoreCase(String str, String prefix) {
    if (str == null || prefix == null) {
      return false;
    }
    // Case-insensitive; false if prefix is longer than str, true for an empty prefix.
    return str.regionMatches(true, 0, prefix, 0, prefix.length());
  }

}
