package com.jgoodies.sandbox;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.common.swing.ScreenScaling.ScaleFactor;

import java.util.prefs.Preferences;

/**
 * Adds to the basic application preferences the screen scaling
 * and whether the menu bar is always visible or shown on demand.
 */
public final class BasicApplicationPreferences extends com.jgoodies.framework.setup.BasicApplicationPreferences {

  private static final long serialVersionUID = 1L;

  public static final String PROPERTY_SCALING = "scaling";

  private static final String KEY_SCALING             = "basic.scaling";
  private static final String KEY_MENU_VISIBLE_ALWAYS = "basic.menuVisibleAlways";

  /**
   * Until readFrom runs, the current screen scale factor applies.
   */
  private ScaleFactor scaling = ScreenScaling.getScaleFactor();
  private boolean menuVisibleAlways = true;


  // Properties *************************************************************

  public ScaleFactor getScaling() {
    return scaling;
  }


  /**
   * Fires "scaling", so readFrom notifies listeners too.
   */
  public void setScaling(ScaleFactor newValue) {
    ScaleFactor oldValue = getScaling();
    scaling = newValue;
    firePropertyChange(PROPERTY_SCALING, oldValue, newValue);
  }


  /**
   * @return {@code true} if the menu bar is always visible,
   *     {@code false} if it is shown on demand with the Alt key
   */
  public boolean isMenuVisibleAlways() {
    return menuVisibleAlways;
  }


  // Persistence ************************************************************

  @Override
  public void readFrom(Preferences prefs) {
    super.readFrom(prefs);
    try {
      // valueOf throws IllegalArgumentException for a stored name that matches no constant; the
      // catch then uses the current screen scale factor.
      setScaling(ScaleFactor.valueOf(prefs.get(KEY_SCALING, ScreenScaling.getScaleFactor().name())));
    } catch (IllegalArgumentException e) {
      setScaling(ScreenScaling.getScaleFactor());
    }
    // Assigned directly, so unlike scaling no property change fires here.
    menuVisibleAlways = prefs.getBoolean(KEY_MENU_VISIBLE_ALWAYS, true);
  }


  @Override
  public void storeIn(Preferences prefs) {
    super.storeIn(prefs);
    prefs.put(KEY_SCALING, getScaling().name());
    prefs.putBoolean(KEY_MENU_VISIBLE_ALWAYS, isMenuVisibleAlways());
  }

}
