package com.jgoodies.common.base;

import java.awt.Toolkit;

/**
 * Flags that describe the operating system, Java version and Windows look.
 */
public final class SystemUtils {

  /**
   * These fields must precede the flags, which are initialized in declaration order.
   */
  private static final String OS_NAME    = getSystemProperty("os.name");
  private static final String OS_VERSION = getSystemProperty("os.version");
  private static final String JAVA_VERSION = getSystemProperty("java.version");

  /**
   * Only "1.8" version strings match.
   */
  public static final boolean IS_JAVA_8 = JAVA_VERSION.startsWith("1.8");

  public static final boolean IS_OS_MAC = OS_NAME.startsWith("Mac");

  public static final boolean IS_OS_WINDOWS = OS_NAME.startsWith("Windows");

  /** Windows Vista and 7 (NT 6.0 and 6.1). */
  public static final boolean IS_OS_WINDOWS_AERO = IS_OS_WINDOWS
      && (OS_VERSION.startsWith("6.0") || OS_VERSION.startsWith("6.1"));

  /** Windows 8 and later (NT 6.2, 6.3 and 10.0). */
  public static final boolean IS_OS_WINDOWS_METRO = IS_OS_WINDOWS
      && (OS_VERSION.startsWith("6.2") || OS_VERSION.startsWith("6.3") || OS_VERSION.startsWith("10."));

  public static final boolean IS_OS_WINDOWS_11 = OS_NAME.startsWith("Windows 11");

  /** True if Windows visual styles (themes) are active, false for Windows Classic. */
  public static final boolean IS_LAF_WINDOWS_XP_ENABLED = IS_OS_WINDOWS
      && Boolean.TRUE.equals(Toolkit.getDefaultToolkit().getDesktopProperty("win.xpstyle.themeActive"));


  private SystemUtils() {
    // Holds constants only.
  }


  private static String getSystemProperty(String key) {
    try {
      // Missing properties become "", so the startsWith checks never see null.
      return System.getProperty(key, "");
    } catch (SecurityException e) {
      // With no access every flag that needs the property is false.
      return "";
    }
  }

}
