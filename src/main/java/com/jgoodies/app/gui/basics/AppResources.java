package com.jgoodies.app.gui.basics;

import com.jgoodies.application.Application;
import com.jgoodies.application.ResourceMap;

/**
 * Provides access to the application-wide localized resources,
 * for example the texts and icons of the actions that several pages share.
 */
public final class AppResources {

  private AppResources() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * @return the resource map of this class: the bundle
   *     {@code com/jgoodies/app/gui/basics/resources/AppResources.properties}
   *     with the application's resource map as parent
   */
  public static ResourceMap getResourceMap() {
    // Keys missing from this bundle are looked up in the application's resource map. Pages can
    // therefore share texts such as the fake and preferences messages.
    return Application.getResourceMap(AppResources.class);
  }

}
