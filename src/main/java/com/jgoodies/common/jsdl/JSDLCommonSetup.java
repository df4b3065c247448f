package com.jgoodies.common.jsdl;

/**
 * Holds global settings that the JSDL components read when they are built.
 */
public final class JSDLCommonSetup {

  /**
   * Read when components are built. Changing it doesn't alter components that were built already.
   */
  private static boolean optimizedForScreenReader = false;


  private JSDLCommonSetup() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * @return {@code true} if components shall be built for screen reader use,
   *     e.g. make controls focusable that are reached by mouse only otherwise
   */
  public static boolean isOptimizedForScreenReader() {
    return optimizedForScreenReader;
  }


  /**
   * Affects components that are built afterwards; set by the UI setup
   * from the user's preferences.
   */
  public static void setOptimizedForScreenReader(boolean b) {
    optimizedForScreenReader = b;
  }

}
