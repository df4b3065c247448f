package com.jgoodies.common.jsdl.util;

import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Provides static methods that style HTML text in editor panes.
 */
public final class HTMLUtils {

  private HTMLUtils() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * @return the look and feel's font for plain text
   */
  public static Font getDefaultTextFont() {
    // Returns null if the look and feel defines no "Label.font".
    return UIManager.getFont("Label.font");
  }


  /**
   * Adds a CSS rule to the style sheet that all HTML editor kits share,
   * i.e. to every HTML document created afterwards.
   *
   * @param rule a CSS rule, e.g. "ol { margin-left: 20px; }"
   */
  public static void addRuleToSharedStyleSheet(String rule) {
    // The HTMLEditorKit default style sheet is shared by all kits; a new kit is only the way to
    // reach it.
    new HTMLEditorKit().getStyleSheet().addRule(rule);
  }


  /**
   * Adds a CSS rule to the style sheet of the pane's HTML document;
   * does nothing if the pane holds no HTML document.
   *
   * @param pane  the pane to style
   * @param rule  a CSS rule, e.g. "body { color: #000000 }"
   */
  public static void addStyleSheetRule(JEditorPane pane, String rule) {
    Document document = pane.getDocument();
    // Other documents, e.g. plain text, are skipped. The rule belongs to the current document only
    // and isn't carried over to a document the pane gets later.
    if (document instanceof HTMLDocument) {
      ((HTMLDocument) document).getStyleSheet().addRule(rule);
    }
  }


  /**
   * Makes the pane's HTML body use the given font's family and size.
   *
   * @param pane  the pane to style
   * @param font  the font for the body text
   */
  public static void addDefaultStyleSheetRule(JEditorPane pane, Font font) {
    // Produces, e.g., "body { font-family: Dialog; font-size: 12pt; }", with the size in points.
    addStyleSheetRule(pane,
        "body { font-family: " + font.getFamily() + "; font-size: " + font.getSize() + "pt; }");
  }

}
