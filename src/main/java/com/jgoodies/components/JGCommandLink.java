package com.jgoodies.components;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.ScreenScaling;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A command link as used in wizards and task dialogs: a flat button
 * with an arrow icon, the Action's name in a larger font, and the Action's
 * long description (if any) below it. It paints its background only
 * while the mouse is over it or it is pressed.<p>
 *
 * The icon is the UI default {@code "CommandLink.icon"}, or a painted arrow.
 */
public class JGCommandLink extends JButton {

  public JGCommandLink(Action action) {
    super(action);
    setHorizontalAlignment(SwingConstants.LEADING);
    setVerticalAlignment(SwingConstants.TOP);
    setVerticalTextPosition(SwingConstants.TOP);
    // Font is 1.25 times the default size, for example 12 pt becomes 15 pt.
    setFont(getFont().deriveFont(getFont().getSize2D() * 1.25f));
    setForeground(JGHyperlink.LINK_FOREGROUND);
    setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 10));
    setRolloverEnabled(true);
    setContentAreaFilled(false);
    // The background is filled only while the mouse is over the link or it is pressed. The
    // listener runs on every model change and recomputes from both states.
    getModel().addChangeListener(e ->
        setContentAreaFilled(getModel().isRollover() || getModel().isPressed()));
    // A UI default icon, if present, takes the place of the painted arrow.
    Icon icon = UIManager.getIcon("CommandLink.icon");
    setIcon(icon != null ? icon : new ArrowIcon());
  }


  /**
   * Sets the text from the Action's name and long description;
   * keeps the mnemonic index only if there's no description.
   */
  @Override
  protected void configurePropertiesFromAction(Action action) {
    super.configurePropertiesFromAction(action);
    // With no Action there is no description, and the text stays as the superclass set it.
    String description = action == null ? null : (String) action.getValue(Action.LONG_DESCRIPTION);
    // Both the name and the description must be non-blank. Otherwise the plain name is kept.
    if (Strings.isNotBlank(description) && Strings.isNotBlank(getText())) {
      setText("<html>" + getText() + "<br><small>" + description + "</small></html>");
    }
  }


  private static final class ArrowIcon implements Icon {

    /**
     * 16 logical pixels, scaled to physical pixels for the screen resolution.
     */
    private final int size = ScreenScaling.toPhysical(16);

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Works on a copy so the hint, color and stroke don't leak into the caller's Graphics. The
      // copy is disposed below.
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Follows the component's foreground, so the arrow takes the link color.
      g2.setColor(c.getForeground());
      // Stroke width is size/8, for example 2 px for a 16 px icon.
      g2.setStroke(new BasicStroke(size / 8f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      Path2D arrow = new Path2D.Float();
      // The shaft runs from 15% to 85% of the width at half height. The head goes from (55%, 20%)
      // to the tip and on to (55%, 80%).
      arrow.moveTo(x + size * 0.15, y + size * 0.5);
      arrow.lineTo(x + size * 0.85, y + size * 0.5);
      arrow.moveTo(x + size * 0.55, y + size * 0.2);
      arrow.lineTo(x + size * 0.85, y + size * 0.5);
      arrow.lineTo(x + size * 0.55, y + size * 0.8);
      g2.draw(arrow);
      g2.dispose();
    }

    @Override
    public int getIconWidth() {
      return size;
    }

    @Override
    public int getIconHeight() {
      return size;
    }

  }

}
