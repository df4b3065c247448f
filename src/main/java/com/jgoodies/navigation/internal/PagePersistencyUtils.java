package com.jgoodies.navigation.internal;

import com.jgoodies.navigation.Page;

import java.util.logging.Logger;
import java.util.prefs.Preferences;

/**
 * Stores and reads which page a preferences node stands for: the page's
 * class name and its {@link Page#getPersistentPageParameter() persistent parameter}.
 */
public final class PagePersistencyUtils {

  private static final Logger LOGGER = Logger.getLogger(PagePersistencyUtils.class.getName());

  private static final String KEY_NAME      = "name";
  private static final String KEY_PARAMETER = "parameter";


  private PagePersistencyUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Writes the page's class name and its persistent parameter, if any, to the given node.
   *
   * @param node  the node that stands for the page
   * @param page  the page to store
   */
  public static void storeState(Preferences node, Page page) {
    // Reading the page back relies on this class name still resolving to the same page class.
    node.put(KEY_NAME, page.getClass().getName());
    Object parameter = page.getPersistentPageParameter();
    if (parameter != null) {
      // Stored as the parameter's string form, so reading back yields a String, not the original
      // type. A value longer than Preferences.MAX_VALUE_LENGTH makes put throw
      // IllegalArgumentException.
      node.put(KEY_PARAMETER, String.valueOf(parameter));
    } else {
      // Removed so that a parameter stored earlier for another page in this node is not read back.
      node.remove(KEY_PARAMETER);
    }
  }


  /**
   * @param node   the node written by {@link #storeState(Preferences, Page)}
   * @param index  the position of the node among its siblings, used in the log
   * @return the stored page class name, or {@code null} if none
   */
  public static String getStoredName(Preferences node, int index) {
    String name = node.get(KEY_NAME, null);
    if (name == null) {
      // A missing name is only logged; the caller receives null and must skip the entry.
      LOGGER.warning("No page name stored for entry " + index);
    }
    return name;
  }


  /**
   * @param node   the node written by {@link #storeState(Preferences, Page)}
   * @param index  the position of the node among its siblings
   * @return the stored page parameter, or {@code null} if none
   */
  public static String getStoredParameter(Preferences node, int index) {
    return node.get(KEY_PARAMETER, null);
  }

}
