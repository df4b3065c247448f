package com.jgoodies.app.gui.basics.layout;

import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.layout.factories.Paddings.Padding;

/**
 * The paddings that the application's pages use.
 */
public class AppPaddings {

  /**
   * Surrounds the content of a page or of a page's tab.
   */
  public static final Padding TOP_LEVEL = Paddings.EPX24;


  /**
   * Protected, so subclasses can inherit and add constants.
   */
  protected AppPaddings() {
    // Holds only constants; subclasses may add more.
  }

}
