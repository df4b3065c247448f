package com.jgoodies.dialogs.core;

import com.jgoodies.common.swing.MnemonicUtils;

/**
 * The standard commands of the dialog panes. A pane returns the command
 * that the user has chosen; the command texts come from the
 * {@link CoreDialogResources} under the key {@code CommandValue.<NAME>},
 * where an underscore marks the mnemonic.
 */
public enum CommandValue {

  OK, CANCEL, CLOSE, APPLY, YES, NO,
  ACCEPT, DECLINE, CONNECT, DELETE, EXIT, INSTALL, LOGIN,
  PAUSE, RESUME, RESOLVE, RUN, DONT_RUN, STOP,
  SAVE, DONT_SAVE, BACK, NEXT, FINISH;


  /**
   * @return the text with an underscore that marks the mnemonic, e.g. "_Resume"
   */
  public String getMarkedText() {
    String text = CoreDialogResources.getString("CommandValue." + name());
    // Falls back to the constant name, e.g. DONT_SAVE, when the resource key is missing.
    return text != null ? text : name();
  }


  /**
   * @return the text without mnemonic marker, e.g. "Resume"
   */
  public String getText() {
    return MnemonicUtils.plainText(getMarkedText());
  }


  @Override
  public String toString() {
    // The plain text, so a command shows its label wherever it is rendered as a string.
    return getText();
  }

}
