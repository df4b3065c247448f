package com.jgoodies.layout.factories;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.UIManager;

/**
 * Creates the labels, titles and separators that the form builders add.
 * Texts are marked: an underscore marks the mnemonic, for example "_Name:".
 * Subclasses may restyle the components.
 */
public class DefaultComponentFactory {

  private static DefaultComponentFactory instance;


  /**
   * Lazily creates one shared instance; synchronized so concurrent first calls get the same one.
   */
  public static synchronized DefaultComponentFactory getInstance() {
    if (instance == null) {
      instance = new DefaultComponentFactory();
    }
    return instance;
  }


  public JLabel createLabel(String markedText) {
    JLabel label = new JLabel();
    MnemonicUtils.configure(label, markedText);
    return label;
  }


  /**
   * Creates a label for a read-only field, painted in a muted foreground.
   */
  public JLabel createReadOnlyLabel(String markedText) {
    JLabel label = createLabel(markedText);
    // Not every look and feel defines this key, so gray is the fallback.
    Color foreground = UIManager.getColor("Label.disabledForeground");
    label.setForeground(foreground != null ? foreground : Color.GRAY);
    return label;
  }


  /**
   * Creates a label in a bold font.
   */
  public JLabel createTitle(String markedText) {
    JLabel label = createLabel(markedText);
    // Derives from the current font, so size and family stay and only the style changes.
    label.setFont(label.getFont().deriveFont(Font.BOLD));
    return label;
  }


  /**
   * Returns a horizontal separator that starts with the given label,
   * or a plain separator if the label has no text.
   */
  public JComponent createSeparator(JLabel label) {
    // A null label or blank text yields a plain separator with no label column.
    if (label == null || Strings.isBlank(label.getText())) {
      return new JSeparator();
    }
    // Label at its preferred width, a 4dlu gap, then the separator takes the remaining width.
    return new FormBuilder()
        .columns("pref, 4dlu, 0:grow")
        .rows("pref")
        .opaque(false)
        .add(label).xy(1, 1)
        .add(new JSeparator()).xy(3, 1)
        .build();
  }

}
