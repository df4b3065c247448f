package com.jgoodies.dialogs.core;

/**
 * The state of a verification check box, typically "Don't show again",
 * that a pane shows and updates when it is closed.
 */
public interface Verification {

  /**
   * @return the text of the check box; an underscore marks the mnemonic
   */
  String getText();

  boolean isSelected();

  /**
   * Called by the pane on closing, with the box's final state.
   */
  void setSelected(boolean selected);

}
