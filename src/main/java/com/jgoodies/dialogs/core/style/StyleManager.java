package com.jgoodies.dialogs.core.style;

import com.jgoodies.common.base.SystemUtils;
import com.jgoodies.dialogs.core.style.windows.WindowsAeroStyle;
import com.jgoodies.dialogs.core.style.windows.WindowsClassicStyle;

import javax.swing.UIManager;

/**
 * Holds the current dialog {@link Style} and installs its defaults
 * on first access and again whenever the look and feel changes.
 * Panes call {@link #getStyle()} before they read their UI defaults.
 */
public final class StyleManager {

  private static Style style;


  private StyleManager() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * @return the current style, installed
   */
  public static synchronized Style getStyle() {
    if (style == null) {
      // Chosen once, on the first call; later calls return the same style.
      style = SystemUtils.IS_OS_WINDOWS_AERO ? new WindowsAeroStyle() : new WindowsClassicStyle();
      style.install();
      // Registered inside the null check, so only once. A new look and feel brings a new defaults
      // table without this style's entries, hence the reinstall.
      UIManager.addPropertyChangeListener(evt -> {
        if ("lookAndFeel".equals(evt.getPropertyName())) {
          reinstall();
        }
      });
    }
    return style;
  }


  /**
   * Synchronized on the class like getStyle, so a reinstall can't run while the style is being
   * created.
   */
  private static synchronized void reinstall() {
    style.install();
  }

}
