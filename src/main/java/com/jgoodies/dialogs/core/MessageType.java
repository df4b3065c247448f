package com.jgoodies.dialogs.core;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Describes the kind of a message, which determines the message icon
 * and which style checks apply.
 */
public enum MessageType {

  /** No icon. */
  PLAIN(null),
  INFORMATION("OptionPane.informationIcon"),
  WARNING("OptionPane.warningIcon"),
  ERROR("OptionPane.errorIcon"),
  /** Asks the user if he wants to proceed. */
  QUESTION("OptionPane.questionIcon"),
  /** Asks the user if he wants to proceed with a risky action. */
  QUESTION_CRITICAL("OptionPane.warningIcon"),
  /**
   * HELP shares the question icon, yet isQuestion is false, so question checks don't apply.
   */
  HELP("OptionPane.questionIcon");


  private final String iconKey;


  MessageType(String iconKey) {
    this.iconKey = iconKey;
  }


  /**
   * @return the look and feel's icon for this type, {@code null} for PLAIN
   */
  public Icon getIcon() {
    // Asked of the look and feel on each call; null if it defines no icon under the key.
    return iconKey == null ? null : UIManager.getIcon(iconKey);
  }


  /**
   * @return {@code true} for QUESTION and QUESTION_CRITICAL
   */
  public boolean isQuestion() {
    return this == QUESTION || this == QUESTION_CRITICAL;
  }

}
