package com.jgoodies.components.internal;

import com.jgoodies.common.jsdl.check.StyleCheck;

/**
 * The style rules checked by the {@link JGComponentStyleChecker}.
 */
public enum JGComponentStyleChecks implements StyleCheck {

  /**
   * Radio buttons have a non-blank text.
   */
  RADIO_BUTTON_TEXT_NOT_BLANK

}
