package com.jgoodies.looks;

/**
 * Holds global look options.
 */
public final class Options {

  /**
   * One value for the whole JVM; false until set.
   */
  private static boolean largerBodyTextEnabled;


  private Options() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * @return {@code true} if body texts shall use a larger font
   */
  public static boolean isLargerBodyTextEnabled() {
    return largerBodyTextEnabled;
  }


  /**
   * Has no effect on fonts that have already been created.
   */
  public static void setLargerBodyTextEnabled(boolean enabled) {
    largerBodyTextEnabled = enabled;
  }

}
