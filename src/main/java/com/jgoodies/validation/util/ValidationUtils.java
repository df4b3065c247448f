package com.jgoodies.validation.util;

/**
 * Checks values in validators. A {@code null} text has length 0.
 */
public final class ValidationUtils {

  private ValidationUtils() {
    // Holds static methods only.
  }


  /**
   * @return {@code true} if the text's length is in [min, max]
   */
  public static boolean hasBoundedLength(String text, int min, int max) {
    int length = length(text);
    // Both bounds are inclusive: with min 2 and max 4, lengths 2, 3 and 4 pass. A null text passes
    // only if min <= 0.
    return min <= length && length <= max;
  }


  /**
   * @return {@code true} if the text's length is at most {@code max}
   */
  public static boolean hasMaximumLength(String text, int max) {
    // A null text passes for any max >= 0.
    return length(text) <= max;
  }


  private static int length(String text) {
    return text == null ? 0 : text.length();
  }

}
