package com.jgoodies.common.jsdl.internal;

import java.awt.event.KeyEvent;

/**
 * Reads texts that mark their mnemonic with an underscore, for example
 * "_Save" or "Save _as". A doubled underscore stands for a plain underscore,
 * e.g. "LEFT__COMPACT" reads "LEFT_COMPACT"; only the first single
 * underscore marks the mnemonic.
 */
public final class MarkedText {

  private static final char MARKER = '_';

  private final String plainText;
  private final int mnemonicIndex;


  private MarkedText(String plainText, int mnemonicIndex) {
    this.plainText = plainText;
    this.mnemonicIndex = mnemonicIndex;
  }


  /**
   * @param markedText the text with an optional mnemonic marker, may be {@code null}
   * @return the parsed text
   */
  public static MarkedText of(String markedText) {
    if (markedText == null) {
      // For null text, getMnemonic returns 0 because the index is -1.
      return new MarkedText(null, -1);
    }
    StringBuilder builder = new StringBuilder(markedText.length());
    int index = -1;
    for (int i = 0; i < markedText.length(); i++) {
      char c = markedText.charAt(i);
      // A marker in the last position has nothing to mark and is kept as is. For example, "Save_"
      // reads "Save_" with no mnemonic.
      if (c == MARKER && i + 1 < markedText.length()) {
        // Skips the marker; the following character is appended either way.
        i++;
        if (markedText.charAt(i) != MARKER && index == -1) {
          // The index refers to the plain text. For example, "Save _as" gives "Save as" and index
          // 5.
          index = builder.length();
        }
        c = markedText.charAt(i);
      }
      builder.append(c);
    }
    return new MarkedText(builder.toString(), index);
  }


  /**
   * @return the text without markers, {@code null} for a {@code null} text
   */
  public String getPlainText() {
    return plainText;
  }


  /**
   * @return the index of the mnemonic character in the plain text, or -1 if none is marked
   */
  public int getMnemonicIndex() {
    return mnemonicIndex;
  }


  /**
   * @return the key code of the marked character, or 0 if none is marked
   */
  public int getMnemonic() {
    return mnemonicIndex == -1
        ? 0
        : KeyEvent.getExtendedKeyCodeForChar(plainText.charAt(mnemonicIndex));
  }

}
