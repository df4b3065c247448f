package com.jgoodies.common.jsdl.internal;

import com.jgoodies.common.base.Preconditions;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Holds the localized text, icons and accelerator for a command
 * that is not represented by a Swing Action, e.g. a tab bar item.
 */
public final class ActionResource {

  private final String text;
  private final Icon icon;
  private final Icon rolloverIcon;
  private final KeyStroke accelerator;


  /**
   * Copies the builder's fields, so later builder calls don't change built instances.
   */
  private ActionResource(Builder builder) {
    this.text = builder.text;
    this.icon = builder.icon;
    this.rolloverIcon = builder.rolloverIcon;
    this.accelerator = builder.accelerator;
  }


  public Icon getIcon() {
    return icon;
  }


  public Icon getRolloverIcon() {
    return rolloverIcon;
  }


  /**
   * @return the accelerator, or {@code null} if none has been set
   */
  public KeyStroke getAccelerator() {
    return accelerator;
  }


  /**
   * Returns the text without mnemonic marker, followed by the accelerator
   * in parentheses if any, e.g. "Close tab (Ctrl+W)". Used as tool tip
   * for components that show an icon only, where the text is mandatory.
   *
   * @param c the component that gets the tool tip
   * @return the tool tip text
   */
  public String getMandatoryToolTipTextWithAccelerator(Component c) {
    // Drops the mnemonic marker. For example, "_Close tab" becomes "Close tab".
    String plainText = MarkedText.of(text).getPlainText();
    return accelerator == null
        ? plainText
        : plainText + " (" + acceleratorText() + ")";
  }


  private String acceleratorText() {
    String modifiers = KeyEvent.getModifiersExText(accelerator.getModifiers());
    String key = KeyEvent.getKeyText(accelerator.getKeyCode());
    // Without modifiers, e.g. for "F5", the key text stands alone without a leading plus.
    return modifiers.isEmpty() ? key : modifiers + "+" + key;
  }


  // Builder ****************************************************************

  public static final class Builder {

    private String text;
    private Icon icon;
    private Icon rolloverIcon;
    private KeyStroke accelerator;


    /**
     * @param markedText the text with an optional mnemonic marker
     * @return this builder
     */
    public Builder text(String markedText) {
      this.text = markedText;
      return this;
    }


    public Builder icon(Icon value) {
      this.icon = value;
      return this;
    }


    public Builder rolloverIcon(Icon value) {
      this.rolloverIcon = value;
      return this;
    }


    /**
     * @param keyStroke a key stroke as {@link KeyStroke#getKeyStroke(String)} reads it, e.g. "ctrl T"
     * @return this builder
     */
    public Builder accelerator(String keyStroke) {
      // getKeyStroke returns null for text it cannot parse. The check rejects such text here
      // rather than when the tool tip is shown.
      KeyStroke stroke = KeyStroke.getKeyStroke(keyStroke);
      Preconditions.checkArgument(stroke != null,
          "The accelerator \"%s\" is not a valid key stroke.", keyStroke);
      this.accelerator = stroke;
      return this;
    }


    public ActionResource build() {
      // The text is the only mandatory part; the icons and the accelerator may stay null.
      Preconditions.checkNotBlank(text, "The %s must not be null, empty, or whitespace.", "text");
      return new ActionResource(this);
    }

  }

}
