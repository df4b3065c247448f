package com.jgoodies.components;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A button that looks like a hyperlink: it paints no background and border,
 * its text is underlined while the mouse is over it, and it shows a hand cursor.
 * Like other buttons it performs its Action or notifies its action listeners
 * when clicked or, if focused, when the space key is pressed.
 */
public class JGHyperlink extends JButton {

  /**
   * Shared with JGCommandLink and the menu links configured by JGComponentFactory.
   */
  static final Color LINK_FOREGROUND = new Color(0, 102, 204);


  public JGHyperlink() {
    configure();
  }


  public JGHyperlink(Action action) {
    super(action);
    configure();
  }


  private void configure() {
    setContentAreaFilled(false);
    setBorderPainted(false);
    // The border is not painted but still adds 1 px of inset on each side.
    setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    setRolloverEnabled(true);
    setHorizontalAlignment(SwingConstants.LEADING);
    setForeground(LINK_FOREGROUND);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }


  /**
   * Paints the link and underlines its text while the mouse is over it.
   */
  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    String text = getText();
    // No underline while the mouse is outside, when disabled, or without text.
    if (!getModel().isRollover() || !isEnabled() || text == null || text.isEmpty()) {
      return;
    }
    FontMetrics fm = getFontMetrics(getFont());
    Insets insets = getInsets();
    // The area inside the insets, laid out like the superclass lays out the text, so textR matches
    // the painted text.
    Rectangle viewR = new Rectangle(insets.left, insets.top,
        getWidth() - insets.left - insets.right, getHeight() - insets.top - insets.bottom);
    Rectangle iconR = new Rectangle();
    Rectangle textR = new Rectangle();
    SwingUtilities.layoutCompoundLabel(this, fm, text, getIcon(),
        getVerticalAlignment(), getHorizontalAlignment(),
        getVerticalTextPosition(), getHorizontalTextPosition(),
        viewR, iconR, textR, getIcon() == null ? 0 : getIconTextGap());
    // One pixel below the baseline, for example textR.y 3 and ascent 12 give y 16.
    int y = textR.y + fm.getAscent() + 1;
    g.setColor(getForeground());
    // Ends at width - 1 so the line stops at the last text pixel.
    g.drawLine(textR.x, y, textR.x + textR.width - 1, y);
  }

}
