package com.jgoodies.dialogs.core;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * Provides the texts of the dialog panes: command texts, the texts of
 * the standard panes, and icon descriptions.
 * They are read from {@code resources/CoreDialogResources.properties}.
 */
public final class CoreDialogResources {

  private CoreDialogResources() {
    // Override default constructor; prevents instantiation.
  }


  public static ResourceMap getResourceMap() {
    // Looked up on each call, not cached here.
    return Application.getResourceMap(CoreDialogResources.class);
  }


  /**
   * @return the (formatted) text for the given key, or {@code null} if it is missing
   */
  public static String getString(String key, Object... args) {
    // Any args are formatted into the text.
    return getResourceMap().getString(key, args);
  }

}
