package com.jgoodies.common.jsdl.action;

import com.jgoodies.common.jsdl.internal.MarkedText;

import javax.swing.AbstractAction;

/**
 * An Action whose name marks its mnemonic with an underscore,
 * e.g. "_Pause" shows "Pause" with the mnemonic P.
 */
public abstract class AbstractMnemonicAction extends AbstractAction {

  protected AbstractMnemonicAction(String markedName) {
    // setName is final, so no subclass override runs from this constructor call.
    setName(markedName);
  }


  /**
   * Sets the plain name, the mnemonic and the displayed mnemonic index
   * from the given marked name. A name without marker clears the mnemonic.
   *
   * @param markedName the name with an optional mnemonic marker
   */
  public final void setName(String markedName) {
    MarkedText text = MarkedText.of(markedName);
    int index = text.getMnemonicIndex();
    putValue(NAME, text.getPlainText());
    // Both keys are set to null rather than left alone, so renaming to a name without a marker
    // drops an earlier mnemonic.
    putValue(MNEMONIC_KEY, index == -1 ? null : text.getMnemonic());
    putValue(DISPLAYED_MNEMONIC_INDEX_KEY, index == -1 ? null : index);
  }

}
