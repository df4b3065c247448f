package com.jgoodies.dialogs.core;

import com.jgoodies.common.jsdl.check.StyleCheck;

/**
 * The style rules that the dialog panes check when they are built.
 * Violations are reported by the current
 * {@link com.jgoodies.common.jsdl.check.StyleChecker}.
 */
public enum JSDLCoreStyleChecks implements StyleCheck {

  /** A main instruction ends with no period or colon. */
  MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION,

  /** Confirmations ask a question, so their main instruction ends with a question mark. */
  MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES,

  /** Error messages offer no OK command, since errors are never OK. */
  ERRORS_ARE_NEVER_OK,

  /** Every wizard page has a main instruction. */
  WIZARD_PAGE_MAIN_INSTRUCTION_NOT_BLANK

}
