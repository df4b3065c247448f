package com.jgoodies.app.gui.application.layout;

/**
 * The paddings under the former package name;
 * see {@link com.jgoodies.app.gui.basics.layout.AppPaddings}.
 */
public final class AppPaddings extends com.jgoodies.app.gui.basics.layout.AppPaddings {

  /**
   * Private and final, so this class only passes on the inherited constants.
   */
  private AppPaddings() {
    // Holds only constants.
  }

}
