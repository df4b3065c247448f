package com.jgoodies.validation.view;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.ValidationResultModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Wraps a component tree and paints a severity icon over the lower left
 * corner of every component whose message keys (see
 * {@link ValidationComponentUtils#setMessageKey}) match messages
 * of the current validation result. Follows the changes of the result,
 * and of the layout and scroll positions of the wrapped components.
 */
public class IconFeedbackPanel extends JPanel {

  private static final Icon ERROR_ICON   = new SeverityIcon(new Color(0xD1, 0x34, 0x38));
  private static final Icon WARNING_ICON = new SeverityIcon(new Color(0xE8, 0x9B, 0x00));
  private static final Icon INFO_ICON    = new SeverityIcon(new Color(0x00, 0x78, 0xD4));

  private final ValidationResultModel model;
  private final JComponent content;


  /**
   * Protected for subclasses that override getIcon. Other callers use getWrappedComponentTree.
   */
  protected IconFeedbackPanel(ValidationResultModel model, JComponent content) {
    super(new BorderLayout());
    this.model = model;
    this.content = content;
    // Adds no background of its own, so the panel contributes only the icons.
    setOpaque(false);
    add(content, BorderLayout.CENTER);
    // Any result change repaints the panel, so the icons follow the new result.
    model.addPropertyChangeListener(ValidationResultModel.PROPERTY_RESULT, evt -> repaint());
  }


  /**
   * @param model   provides the validation result
   * @param content the component tree to show feedback for
   * @return a component that shows the content with icon feedback
   */
  public static JComponent getWrappedComponentTree(ValidationResultModel model, JComponent content) {
    return new IconFeedbackPanel(model, content);
  }


  /**
   * Returns the icon for a component that has messages of the given severity.
   *
   * @param component a component of the wrapped tree
   * @param severity  the highest severity of its messages, OK if it has none or no message keys
   * @return the icon to paint, or {@code null} for none
   */
  protected Icon getIcon(JComponent component, Severity severity) {
    switch (severity) {
      case ERROR:   return ERROR_ICON;
      case WARNING: return WARNING_ICON;
      case INFO:    return INFO_ICON;
      default:      return null;
    }
  }


  // Painting ***************************************************************

  /**
   * Descendants' repaints start here, so the icons are painted over them.
   */
  @Override
  protected boolean isPaintingOrigin() {
    return true;
  }


  @Override
  protected void paintChildren(Graphics g) {
    // Children first, then icons, so the icons stay on top of the content.
    super.paintChildren(g);
    paintIcons(g, content, model.getResult());
  }


  /**
   * Walks the tree depth first and paints each icon in this panel's coordinates. A component that
   * isn't showing is skipped with its whole subtree, since none of its descendants show either.
   */
  private void paintIcons(Graphics g, Component c, ValidationResult result) {
    if (!c.isShowing()) {
      return;
    }
    if (c instanceof JComponent) {
      JComponent jc = (JComponent) c;
      Object[] keys = ValidationComponentUtils.getMessageKeys(jc);
      // Components without message keys are asked too, with OK, so that subclasses
      // can paint icons for them.
      Severity severity = keys == null ? Severity.OK : severity(result, Arrays.asList(keys));
      Icon icon = getIcon(jc, severity);
      // Only the visible part counts: a component partly scrolled out of view gets its icon at the
      // lower left corner of what remains.
      Rectangle visible = jc.getVisibleRect();
      // A component fully scrolled out, or one of zero size, gets no icon.
      if (icon != null && !visible.isEmpty()) {
        // Lower left of the visible area. With visible y 10, height 20 and an icon 8 high, the
        // icon's top lands at 10 + 20 - 8 = 22.
        Point p = SwingUtilities.convertPoint(jc,
            visible.x, visible.y + visible.height - icon.getIconHeight(), this);
        icon.paintIcon(this, g, p.x, p.y);
      }
    }
    if (c instanceof Container) {
      for (Component child : ((Container) c).getComponents()) {
        paintIcons(g, child, result);
      }
    }
  }


  /**
   * Highest severity among the messages whose key is one of the component's keys, or OK if none
   * match. contains uses equals, so keys match by value.
   */
  private static Severity severity(ValidationResult result, List<Object> keys) {
    Severity severity = Severity.OK;
    for (ValidationMessage message : result.getMessages()) {
      if (keys.contains(message.key()) && message.severity().compareTo(severity) > 0) {
        severity = message.severity();
      }
    }
    return severity;
  }


  /**
   * A filled circle in the severity's color.
   */
  private static final class SeverityIcon implements Icon {

    private final Color color;
    /**
     * Converted once per icon, when the static icons are built.
     */
    private final int size = ScreenScaling.toPhysical(8);

    SeverityIcon(Color color) {
      this.color = color;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Works on a copy so the hint and color don't leak into the caller's Graphics. The copy is
      // disposed below.
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setColor(Color.WHITE);
      // A white disc with a colored disc inset by one pixel leaves a one-pixel white ring. With
      // size 8, the colored disc is 6 across, starting at x + 1.
      g2.fillOval(x, y, size, size);
      g2.setColor(color);
      g2.fillOval(x + 1, y + 1, size - 2, size - 2);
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
