package com.jgoodies.dialogs.core.internal;

import java.awt.Dimension;

import javax.swing.JEditorPane;
import javax.swing.UIManager;

/**
 * A read-only, transparent text that wraps at word boundaries.
 * Texts that start with {@code <html>} are shown as HTML, others as plain text.
 * The text is shown with the component's font and color.
 * With a wrap width set, the preferred size is that width and the height
 * that the wrapped text needs at that width.
 */
public final class StaticText extends JEditorPane {

  private int wrapWidth;


  public StaticText(String text) {
    setEditable(false);
    setOpaque(false);
    setBorder(null);
    setFocusable(false);
    setContentType("text/html");
    // Without this property the HTML text would not take the font and foreground set below.
    putClientProperty(HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
    setText(text);
  }


  /**
   * @param text a plain text, or an HTML text that starts with {@code <html>}
   */
  @Override
  public void setText(String text) {
    // The case-insensitive match also accepts "<HTML>"; a text shorter than six characters never
    // counts as HTML.
    boolean html = text != null && text.regionMatches(true, 0, "<html>", 0, 6);
    // Null is passed on as is rather than being wrapped in tags.
    super.setText(html || text == null ? text : toHTML(text));
  }


  private static String toHTML(String plainText) {
    // The ampersand is escaped first so the entities added for angle brackets are not escaped
    // twice. For example, "a<b" becomes "<html>a&lt;b</html>".
    return "<html>" + plainText
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\n", "<br>") + "</html>";
  }


  public int getWrapWidth() {
    return wrapWidth;
  }


  /**
   * @param width the width in pixels to wrap the text at, 0 for none
   */
  public void setWrapWidth(int width) {
    if (width != wrapWidth) {
      wrapWidth = width;
      revalidate();
    }
  }


  @Override
  public Dimension getPreferredSize() {
    if (wrapWidth <= 0 || isPreferredSizeSet()) {
      return super.getPreferredSize();
    }
    // An unbounded height at the wrap width lets the preferred height below be that of the text
    // wrapped at this width.
    setSize(wrapWidth, Short.MAX_VALUE);
    return new Dimension(wrapWidth, super.getPreferredSize().height);
  }


  @Override
  public Dimension getMinimumSize() {
    // A zero minimum width lets layouts narrow the text; the height still covers the wrapped text.
    return wrapWidth <= 0 ? super.getMinimumSize() : new Dimension(0, getPreferredSize().height);
  }

}
