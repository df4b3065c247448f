package com.jgoodies.common.swing;

import com.jgoodies.common.jsdl.internal.MarkedText;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Sets texts that mark their mnemonic with an underscore, for example
 * {@code "_Save"} or {@code "Save _as"}, as {@link MarkedText} reads them.
 */
public final class MnemonicUtils {

  private MnemonicUtils() {
    // Override default constructor; prevents instantiation.
  }


  // API **********************************************************************

  /**
   * Sets the label's text without markers, and the displayed mnemonic
   * with its index; clears the mnemonic if the text has no marker.
   */
  public static void configure(JLabel label, String markedText) {
    MarkedText text = MarkedText.of(markedText);
    label.setText(text.getPlainText());
    label.setDisplayedMnemonic(text.getMnemonic());
    if (text.getMnemonicIndex() != -1) {
      // Set after the text and the mnemonic, because the index must lie inside the text and
      // setDisplayedMnemonic picks the first occurrence of the character. For "Save _as" the
      // marker points to index 5, not to the 'a' at index 1.
      label.setDisplayedMnemonicIndex(text.getMnemonicIndex());
    }
  }


  /**
   * Sets the button's text without markers, and the mnemonic with its index;
   * clears the mnemonic if the text has no marker.
   */
  public static void configure(AbstractButton button, String markedText) {
    MarkedText text = MarkedText.of(markedText);
    button.setText(text.getPlainText());
    button.setMnemonic(text.getMnemonic());
    if (text.getMnemonicIndex() != -1) {
      // As for labels, this index overrides the first occurrence chosen by setMnemonic.
      button.setDisplayedMnemonicIndex(text.getMnemonicIndex());
    }
  }


  /**
   * Returns the text without mnemonic markers, {@code null} for {@code null}.
   */
  public static String plainText(String markedText) {
    return MarkedText.of(markedText).getPlainText();
  }

}
