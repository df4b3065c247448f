package com.jgoodies.app.gui.content.preferences;

import com.jgoodies.app.gui.basics.AppResources;
import com.jgoodies.common.jsdl.i18n.ResourceProvider;

/**
 * The texts of the application preferences, read from the {@link AppResources}.
 */
@ResourceProvider(keyPrefix = "jgoodies.app.preferences", resourceClass = AppResources.class)
public final class AppPreferencesResources {

  /**
   * The constructor sets none of these fields; they stay null until the resource lookup fills
   * them.
   */
  public String title;
  public String bodyTextMode;
  public String bodyTextMode_standard;
  public String bodyTextMode_larger;
  public String optimizedForScreenReader;
  public String helpMessage;


  private AppPreferencesResources() {
    // Instances come from the resource lookup only.
  }

}
