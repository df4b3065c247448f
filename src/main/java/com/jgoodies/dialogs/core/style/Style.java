package com.jgoodies.dialogs.core.style;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * A visual style of the dialog panes: the fonts, colors, icons and area
 * types that the panes read from the UIManager.
 *
 * @see StyleManager
 */
public abstract class Style {

  public abstract String getID();

  public abstract String getName();

  public abstract String getDescription();


  /**
   * Puts this style's entries into the look and feel defaults,
   * so that entries that an application puts into the UIManager win.
   */
  final void install() {
    // The UIManager looks up entries put into it directly before the look and feel defaults, so
    // those win.
    initComponentDefaults(UIManager.getLookAndFeelDefaults());
  }


  protected abstract void initComponentDefaults(UIDefaults table);

}
