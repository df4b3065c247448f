/*
 * Tests setting a label's or button's text from a string with an underscore before the mnemonic
 * character, and stripping such markers from plain text.
 */
package com.jgoodies.common.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class MnemonicUtilsTest {

  @Test
  void markerSetsMnemonicAndIsRemoved() {
    JLabel label = new JLabel();
    // The marker before "d" is removed, which gives VK_D at index 5 of "Non-editable:".
    MnemonicUtils.configure(label, "Non-e_ditable:");
    assertEquals("Non-editable:", label.getText());
    assertEquals(KeyEvent.VK_D, label.getDisplayedMnemonic());
    assertEquals(5, label.getDisplayedMnemonicIndex());

    JButton button = new JButton();
    MnemonicUtils.configure(button, "_Save _as");  // the first marker wins
    assertEquals("Save as", button.getText());
    assertEquals(KeyEvent.VK_S, button.getMnemonic());
    assertEquals(0, button.getDisplayedMnemonicIndex());

    // Text without a marker resets the mnemonic to 0 and the index to -1, Swing's values for no
    // mnemonic.
    MnemonicUtils.configure(label, "Plain");       // clears the old mnemonic
    assertEquals(0, label.getDisplayedMnemonic());
    assertEquals(-1, label.getDisplayedMnemonicIndex());
  }


  @Test
  void plainTextRemovesAllMarkers() {
    // plainText removes every marker, not only the first. An underscore at the end marks nothing
    // and stays. Null passes through as null.
    assertEquals("Name, First", MnemonicUtils.plainText("_Name, _First"));
    assertEquals("trailing_", MnemonicUtils.plainText("trailing_"));
    assertNull(MnemonicUtils.plainText(null));
  }

}
