package com.jgoodies.design;

import com.jgoodies.common.jsdl.check.StyleCheck;

/**
 * Style rules of the design library that the {@code StyleChecker} checks.
 */
public enum DesignStyleChecks implements StyleCheck {

  /**
   * A form facet shows at most 5 label-value pairs.
   */
  NO_MORE_THAN_5_FORM_FACET_PAIRS

}
