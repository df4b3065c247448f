package com.jgoodies.dialogs.core.internal;

/**
 * The former home of the core style checks; refers to the checks in
 * {@link com.jgoodies.dialogs.core.JSDLCoreStyleChecks}, so that ignoring
 * a check here ignores the one the panes check.
 */
public final class JSDLCoreStyleChecks {

  /**
   * Each constant is the same instance as in the public class, so a check ignored under either
   * name is ignored in both.
   */
  public static final com.jgoodies.dialogs.core.JSDLCoreStyleChecks MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION =
      com.jgoodies.dialogs.core.JSDLCoreStyleChecks.MAIN_INSTRUCTION_HAS_NO_ENDING_PUNCTUATION;

  public static final com.jgoodies.dialogs.core.JSDLCoreStyleChecks MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES =
      com.jgoodies.dialogs.core.JSDLCoreStyleChecks.MAIN_INSTRUCTION_IS_QUESTION_IN_QUESTION_MESSAGES;

  public static final com.jgoodies.dialogs.core.JSDLCoreStyleChecks ERRORS_ARE_NEVER_OK =
      com.jgoodies.dialogs.core.JSDLCoreStyleChecks.ERRORS_ARE_NEVER_OK;


  /**
   * Only the constants are meant to be used.
   */
  private JSDLCoreStyleChecks() {
    // Override default constructor; prevents instantiation.
  }

}
