package com.jgoodies.dialogs.core;

/**
 * Standard preferred widths of dialog panes in dialog units.
 * The pane gets wider if its content needs more space.
 */
public enum PreferredWidth {

  /** No preferred width; the pane is as wide as its content. */
  NONE(0),
  SMALL(180),
  MEDIUM(230),
  LARGE(280),
  LARGER(340);


  /**
   * Dialog units scale with the font, so a larger font widens the same value.
   */
  private final int dialogUnits;


  PreferredWidth(int dialogUnits) {
    this.dialogUnits = dialogUnits;
  }


  /**
   * @return the width in horizontal dialog units, 0 for NONE
   */
  public int getDialogUnits() {
    return dialogUnits;
  }

}
