package com.jgoodies.common.base;

import java.util.Collection;

/**
 * Static checks for method arguments and object state. Each check throws
 * if its condition fails; the exception message is built from a message
 * template and optional arguments, see {@link #format(String, Object...)}.
 */
public final class Preconditions {

  private Preconditions() {
    // Holds static methods only.
  }


  /**
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression, String messageFormat, Object... messageArgs) {
    // The message is formatted only if the check fails.
    if (!expression) {
      throw new IllegalArgumentException(format(messageFormat, messageArgs));
    }
  }


  /**
   * @return the reference
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, String messageFormat, Object... messageArgs) {
    if (reference == null) {
      // The same template and arguments serve both this exception and the one in checkArgument.
      throw new NullPointerException(format(messageFormat, messageArgs));
    }
    return reference;
  }


  /**
   * @return the string
   * @throws NullPointerException     if {@code str} is null
   * @throws IllegalArgumentException if {@code str} is empty or whitespace
   */
  public static String checkNotBlank(String str, String messageFormat, Object... messageArgs) {
    // Null is checked first, so it throws NullPointerException, not IllegalArgumentException.
    checkNotNull(str, messageFormat, messageArgs);
    // Whitespace is decided by String.isBlank, for example " \t" fails.
    checkArgument(Strings.isNotBlank(str), messageFormat, messageArgs);
    return str;
  }


  /**
   * @return the array
   * @throws NullPointerException     if {@code array} is null
   * @throws IllegalArgumentException if {@code array} is empty
   */
  public static <T> T[] checkNotNullOrEmpty(T[] array, String messageFormat, Object... messageArgs) {
    checkNotNull(array, messageFormat, messageArgs);
    // A null array throws NullPointerException above, before its length is read.
    checkArgument(array.length > 0, messageFormat, messageArgs);
    return array;
  }


  /**
   * @return the collection
   * @throws NullPointerException     if {@code collection} is null
   * @throws IllegalArgumentException if {@code collection} is empty
   */
  public static <T extends Collection<?>> T checkNotNullOrEmpty(T collection, String messageFormat, Object... messageArgs) {
    checkNotNull(collection, messageFormat, messageArgs);
    checkArgument(!collection.isEmpty(), messageFormat, messageArgs);
    return collection;
  }


  /**
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, String messageFormat, Object... messageArgs) {
    if (!expression) {
      throw new IllegalStateException(format(messageFormat, messageArgs));
    }
  }


  // Helper Code ************************************************************

  /**
   * Formats the message with {@link String#format} if arguments are given,
   * and returns the template unchanged if not. Hence a template like
   * {@code "The %s must not be null."} without arguments stays as it is,
   * instead of failing while the exception is built.
   */
  private static String format(String messageFormat, Object... messageArgs) {
    // With arguments the template must be a valid format; a stray % then throws.
    return messageArgs.length == 0 ? messageFormat : String.format(messageFormat, messageArgs);
  }

}
