package com.jgoodies.components.internal;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Holds and paints what the JG text components add to the Swing text components:
 * a prompt shown while the text is empty, and for text fields a trailing icon
 * that may perform an action or open a menu, a link action performed by a
 * Ctrl-click on the text, and an error underline.<p>
 *
 * The component forwards its bean properties to this decoration, returns
 * {@link #adjust(Insets)} from {@code getInsets()}, and calls
 * {@link #paint(Graphics)} after painting itself.
 */
public final class TextDecoration {

  /**
   * Fires a bound property change on behalf of the decorated component.
   */
  @FunctionalInterface
  public interface PropertyChangeFirer {
    /**
     * Implemented by the component's own firePropertyChange, so events carry the component as
     * their source.
     */
    void firePropertyChange(String propertyName, Object oldValue, Object newValue);
  }

  private static final int PAD = ScreenScaling.toPhysical(3);
  /**
   * Translucent black, alpha 24 and 56 of 255, so the button darkens whatever background lies
   * under it.
   */
  private static final Color BUTTON_ROLLOVER = new Color(0, 0, 0, 24);
  private static final Color BUTTON_PRESSED  = new Color(0, 0, 0, 56);

  private final JTextComponent c;
  private final PropertyChangeFirer firer;
  private final Handler handler = new Handler();

  private String prompt;
  private int promptStyle = Font.ITALIC;
  private boolean promptVisibleWhenFocused;

  private Icon icon;
  private ActionListener iconAction;
  private JPopupMenu menu;
  private boolean iconVisibleAlways;
  private boolean buttonPaintedAlways;
  private ActionListener linkAction;
  private boolean errorUnderlinePainted;

  private Point mousePoint;
  private boolean mouseOverButton;
  private boolean buttonPressed;
  private boolean linkArmed;


  public TextDecoration(JTextComponent c, PropertyChangeFirer firer) {
    this.c = c;
    this.firer = firer;
    // The listener sits on the current document only; the "document" property listener moves it
    // when the document is replaced.
    c.getDocument().addDocumentListener(handler);
    c.addPropertyChangeListener("document", handler);
    c.addFocusListener(handler);
    c.addMouseListener(handler);
    c.addMouseMotionListener(handler);
    // Re-evaluates the link underline when Ctrl is pressed or released while the mouse rests.
    c.addKeyListener(handler.keyHandler);
  }


  // Properties *************************************************************

  public String getPrompt() {
    return prompt;
  }

  public void setPrompt(String newPrompt) {
    String oldPrompt = prompt;
    prompt = newPrompt;
    changed("prompt", oldPrompt, newPrompt);
  }

  public int getPromptStyle() {
    return promptStyle;
  }

  /**
   * @param newStyle a font style: {@code Font.PLAIN}, {@code Font.ITALIC}, {@code Font.BOLD} or a combination
   */
  public void setPromptStyle(int newStyle) {
    int oldStyle = promptStyle;
    promptStyle = newStyle;
    changed("promptStyle", oldStyle, newStyle);
  }

  public boolean isPromptVisibleWhenFocused() {
    return promptVisibleWhenFocused;
  }

  public void setPromptVisibleWhenFocused(boolean newValue) {
    boolean oldValue = promptVisibleWhenFocused;
    promptVisibleWhenFocused = newValue;
    changed("promptVisibleWhenFocused", oldValue, newValue);
  }

  public void setIcon(Icon newIcon) {
    Icon oldIcon = icon;
    icon = newIcon;
    changed("icon", oldIcon, newIcon);
  }

  /**
   * Sets the listener that is notified if the trailing icon is clicked.
   * If it is an {@code Action}, the click is ignored while it is disabled,
   * and its small icon is shown if no icon is set.
   */
  public void setIconAction(ActionListener newAction) {
    ActionListener oldAction = iconAction;
    iconAction = newAction;
    changed("iconAction", oldAction, newAction);
  }

  /**
   * Sets the menu that is opened by a click on the trailing arrow.
   */
  public void setMenu(JPopupMenu newMenu) {
    JPopupMenu oldMenu = menu;
    menu = newMenu;
    changed("menu", oldMenu, newMenu);
  }

  public boolean isIconVisibleAlways() {
    return iconVisibleAlways;
  }

  /**
   * @param newValue {@code true} to show the icon always, {@code false} to show it
   *     only if focused, or for a clickable icon also on mouse over
   */
  public void setIconVisibleAlways(boolean newValue) {
    boolean oldValue = iconVisibleAlways;
    iconVisibleAlways = newValue;
    changed("iconVisibleAlways", oldValue, newValue);
  }

  public boolean isButtonPaintedAlways() {
    return buttonPaintedAlways;
  }

  /**
   * @param newValue {@code true} to paint a button background behind a visible clickable icon,
   *     {@code false} to paint it only on mouse over
   */
  public void setButtonPaintedAlways(boolean newValue) {
    boolean oldValue = buttonPaintedAlways;
    buttonPaintedAlways = newValue;
    changed("buttonPaintedAlways", oldValue, newValue);
  }

  /**
   * Sets the listener that is notified if the user clicks on the text with the Ctrl key down.
   * While the Ctrl key is down and the mouse is over the text, the text is underlined.
   */
  public void setLinkAction(ActionListener newAction) {
    ActionListener oldAction = linkAction;
    linkAction = newAction;
    changed("linkAction", oldAction, newAction);
  }

  public boolean isErrorUnderlinePainted() {
    return errorUnderlinePainted;
  }

  public void setErrorUnderlinePainted(boolean newValue) {
    boolean oldValue = errorUnderlinePainted;
    errorUnderlinePainted = newValue;
    changed("errorUnderlinePainted", oldValue, newValue);
  }


  private void changed(String propertyName, Object oldValue, Object newValue) {
    firer.firePropertyChange(propertyName, oldValue, newValue);
    // Icon, Action and menu change the button width and so the insets, hence the new layout.
    c.revalidate();
    c.repaint();
  }


  // Layout and Painting ****************************************************

  /**
   * @param insets the component's insets without the decoration
   * @return the insets plus the space for the trailing icon and menu arrow
   */
  public Insets adjust(Insets insets) {
    int width = getButtonWidth();
    // Without an icon or menu the given insets are returned as they are.
    return width == 0
        ? insets
        : new Insets(insets.top, insets.left, insets.bottom, insets.right + width);
  }


  /**
   * Paints the prompt, underlines, and trailing icon on top of the component.
   */
  public void paint(Graphics g) {
    // The copy is disposed in finally, so fonts, hints and colors set while painting never reach
    // the caller's graphics.
    Graphics2D g2 = (Graphics2D) g.create();
    try {
      paintPrompt(g2);
      paintUnderlines(g2);
      // Painted last, so the button background and icon lie on top of prompt and underlines.
      paintButton(g2);
    } finally {
      g2.dispose();
    }
  }


  private boolean isPromptShown() {
    // Needs a non-empty prompt and an empty document. While the component has the focus, the
    // prompt shows only if promptVisibleWhenFocused is set.
    return Strings.isNotEmpty(prompt)
        && c.getDocument().getLength() == 0
        && (promptVisibleWhenFocused || !c.isFocusOwner());
  }


  private void paintPrompt(Graphics2D g) {
    if (!isPromptShown()) {
      return;
    }
    // Applies the desktop's text antialiasing, if provided, so the prompt renders like normal
    // text.
    Object hints = Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints");
    if (hints instanceof Map) {
      g.addRenderingHints((Map<?, ?>) hints);
    }
    g.setFont(c.getFont().deriveFont(promptStyle));
    Color color = c.getDisabledTextColor();
    // The disabled text color, or gray if none is set.
    g.setColor(color != null ? color : Color.GRAY);
    FontMetrics fm = g.getFontMetrics();
    Insets insets = c.getInsets();
    int innerWidth = c.getWidth() - insets.left - insets.right;
    boolean field = c instanceof JTextField;
    // Fields center the baseline vertically, areas start at the top. Example: height 24, insets
    // top and bottom 2, font height 16, ascent 12 give y = 2 + (24 - 4 - 16) / 2 + 12 = 16.
    int y = field
        ? insets.top + (c.getHeight() - insets.top - insets.bottom - fm.getHeight()) / 2 + fm.getAscent()
        : insets.top + fm.getAscent();
    // Each line advances by the font height, in fields too.
    for (String line : prompt.split("\n")) {
      int x = insets.left;
      if (field) {
        // Negative if the line is wider than the inner width; then right aligned and centered
        // lines start left of the inset.
        int free = innerWidth - fm.stringWidth(line);
        int alignment = ((JTextField) c).getHorizontalAlignment();
        boolean ltr = c.getComponentOrientation().isLeftToRight();
        // && binds tighter than ||. RIGHT, TRAILING in left-to-right and LEADING in right-to-left
        // align to the right; every other value keeps the left inset.
        if (   alignment == SwingConstants.RIGHT
            || alignment == SwingConstants.TRAILING && ltr
            || alignment == SwingConstants.LEADING && !ltr) {
          x += free;
        } else if (alignment == SwingConstants.CENTER) {
          x += free / 2;
        }
      }
      g.drawString(line, x, y);
      y += fm.getHeight();
    }
  }


  private void paintUnderlines(Graphics2D g) {
    if (!errorUnderlinePainted && !linkArmed) {
      return;
    }
    Rectangle2D textBounds = getTextBounds();
    if (textBounds == null) {
      return;
    }
    int x0 = (int) textBounds.getMinX();
    int x1 = (int) textBounds.getMaxX();
    // One pixel above the bottom of the text's first line.
    int y  = (int) textBounds.getMaxY() - 1;
    if (linkArmed) {
      g.setColor(c.getForeground());
      g.drawLine(x0, y, x1, y);
    }
    if (errorUnderlinePainted) {
      g.setColor(Color.RED);
      for (int x = x0; x < x1; x += 2) {
        // dy alternates 0, 1, 0, 1, so the segments zigzag between y and y + 1 with a period of 4
        // pixels.
        int dy = (x - x0) % 4 == 0 ? 0 : 1;
        g.drawLine(x, y + dy, x + 2, y + 1 - dy);
      }
    }
  }


  private void paintButton(Graphics2D g) {
    if (!isButtonVisible()) {
      return;
    }
    Rectangle r = getButtonBounds();
    // Background only for an enabled clickable button, and only on mouse over unless
    // buttonPaintedAlways is set.
    if (isClickable() && c.isEnabled() && (buttonPaintedAlways || mouseOverButton)) {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(buttonPressed ? BUTTON_PRESSED : BUTTON_ROLLOVER);
      g.fillRoundRect(r.x, r.y, r.width, r.height, PAD * 2, PAD * 2);
    }
    // The icon starts PAD inside the button, and the menu arrow follows it directly.
    int x = r.x + PAD;
    Icon effectiveIcon = getEffectiveIcon();
    if (effectiveIcon != null) {
      effectiveIcon.paintIcon(c, g, x, r.y + (r.height - effectiveIcon.getIconHeight()) / 2);
      x += effectiveIcon.getIconWidth();
    }
    if (menu != null) {
      MenuArrow.paint(g, x, r.y + r.height / 2, c.getForeground());
    }
  }


  // Helper Code ************************************************************

  private boolean isClickable() {
    return iconAction != null || menu != null;
  }


  /**
   * @return the icon, or if none is set, the small icon of the icon Action
   */
  private Icon getEffectiveIcon() {
    if (icon == null && iconAction instanceof Action) {
      return (Icon) ((Action) iconAction).getValue(Action.SMALL_ICON);
    }
    return icon;
  }


  private int getButtonWidth() {
    Icon effectiveIcon = getEffectiveIcon();
    if (effectiveIcon == null && menu == null) {
      return 0;
    }
    // Example at a scale where toPhysical returns its argument, with a 16 pixel icon and a menu: 2
    // * 3 + 16 + 11 = 33.
    return 2 * PAD
        + (effectiveIcon == null ? 0 : effectiveIcon.getIconWidth())
        + (menu == null ? 0 : MenuArrow.WIDTH);
  }


  private boolean isButtonVisible() {
    return getButtonWidth() > 0
        && (iconVisibleAlways || c.isFocusOwner() || isClickable() && mousePoint != null);
  }


  private Rectangle getButtonBounds() {
    Insets insets = c.getInsets();
    // Starts at the right inset, which adjust widened by exactly this width, so the button ends at
    // the original right inset.
    return new Rectangle(
        c.getWidth() - insets.right,
        insets.top,
        getButtonWidth(),
        c.getHeight() - insets.top - insets.bottom);
  }


  private boolean isOverButton(Point p) {
    return isClickable() && isButtonVisible() && getButtonBounds().contains(p);
  }


  /**
   * @return {@code true} if the point is over the menu arrow, that is not over the icon
   */
  private boolean isOverArrow(Point p) {
    Icon effectiveIcon = getEffectiveIcon();
    // Without an icon the whole button counts as arrow.
    return effectiveIcon == null || p.x >= getButtonBounds().x + PAD + effectiveIcon.getIconWidth();
  }


  private Rectangle2D getTextBounds() {
    int length = c.getDocument().getLength();
    // Empty text has no bounds, so no underline is painted and the link can't be armed.
    if (length == 0) {
      return null;
    }
    try {
      Rectangle2D start = c.modelToView2D(0);
      Rectangle2D end = c.modelToView2D(length);
      return start == null || end == null
          ? null
          : new Rectangle2D.Double(start.getX(), start.getY(), end.getX() - start.getX(), start.getHeight());
    } catch (BadLocationException e) {
      return null;
    }
  }


  private void updateMouseState(Point p, boolean controlDown) {
    // True when the mouse has just entered or left the component.
    boolean entering = (mousePoint == null) != (p == null);
    mousePoint = p;
    boolean overButton = p != null && isOverButton(p);
    boolean armed = false;
    if (p != null && controlDown && linkAction != null) {
      Rectangle2D textBounds = getTextBounds();
      armed = textBounds != null && p.x >= textBounds.getMinX() && p.x <= textBounds.getMaxX();
    }
    // Nothing changed, so cursor and painting stay as they are.
    if (!entering && overButton == mouseOverButton && armed == linkArmed) {
      return;
    }
    if (overButton != mouseOverButton || armed != linkArmed) {
      mouseOverButton = overButton;
      linkArmed = armed;
      // The cursor is touched only if there is something to click, otherwise the component keeps
      // its own cursor.
      if (isClickable() || linkAction != null) {
        c.setCursor(Cursor.getPredefinedCursor(
            armed      ? Cursor.HAND_CURSOR
          : overButton ? Cursor.DEFAULT_CURSOR
          :              Cursor.TEXT_CURSOR));
      }
    }
    // Also repaints on entering and leaving, because button visibility depends on mousePoint.
    c.repaint();
  }


  private void perform(ActionListener listener, long when) {
    // A disabled Action ignores the click.
    if (listener instanceof Action && !((Action) listener).isEnabled()) {
      return;
    }
    // No action command and no modifiers; the event time is taken from the mouse event.
    listener.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, null, when, 0));
  }


  private final class Handler implements DocumentListener, PropertyChangeListener,
      FocusListener, MouseListener, MouseMotionListener {

    final KeyAdapter keyHandler = new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        onControlKey(e);
      }
      @Override
      public void keyReleased(KeyEvent e) {
        onControlKey(e);
      }
      private void onControlKey(KeyEvent e) {
        // Only while the mouse is inside, because arming needs a mouse position.
        if (e.getKeyCode() == KeyEvent.VK_CONTROL && mousePoint != null) {
          updateMouseState(mousePoint, e.isControlDown());
        }
      }
    };

    @Override public void insertUpdate(DocumentEvent e)  { c.repaint(); }
    @Override public void removeUpdate(DocumentEvent e)  { c.repaint(); }
    @Override public void changedUpdate(DocumentEvent e) { c.repaint(); }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      // Moves the document listener from the replaced document to the new one.
      if (evt.getOldValue() instanceof Document) {
        ((Document) evt.getOldValue()).removeDocumentListener(this);
      }
      if (evt.getNewValue() instanceof Document) {
        ((Document) evt.getNewValue()).addDocumentListener(this);
      }
      c.repaint();
    }

    @Override public void focusGained(FocusEvent e) { c.repaint(); }
    @Override public void focusLost(FocusEvent e)   { c.repaint(); }

    @Override
    public void mouseEntered(MouseEvent e) {
      updateMouseState(e.getPoint(), e.isControlDown());
    }

    @Override
    public void mouseExited(MouseEvent e) {
      // Leaving cancels the press, so a release outside the component performs nothing.
      buttonPressed = false;
      updateMouseState(null, false);
    }

    @Override
    public void mouseMoved(MouseEvent e) {
      updateMouseState(e.getPoint(), e.isControlDown());
    }

    @Override
    public void mouseDragged(MouseEvent e) {
      // Dragging selects text; the decoration ignores it.
    }

    @Override
    public void mousePressed(MouseEvent e) {
      // Only left presses on an enabled component over a visible clickable button.
      if (!SwingUtilities.isLeftMouseButton(e) || !c.isEnabled() || !isOverButton(e.getPoint())) {
        return;
      }
      // The menu opens on press. With an icon Action too, only the arrow part opens it; without
      // one, the whole button does.
      if (menu != null && (iconAction == null || isOverArrow(e.getPoint()))) {
        menu.show(c, 0, c.getHeight());
      } else {
        // The icon Action waits for the release.
        buttonPressed = true;
        c.repaint();
      }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      if (!buttonPressed) {
        return;
      }
      buttonPressed = false;
      c.repaint();
      // The release must still be over the button, so dragging off it cancels the click.
      if (iconAction != null && isOverButton(e.getPoint())) {
        perform(iconAction, e.getWhen());
      }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
      // linkArmed already requires Ctrl down and a position within the text's horizontal bounds.
      if (linkArmed && linkAction != null && e.isControlDown() && SwingUtilities.isLeftMouseButton(e)) {
        perform(linkAction, e.getWhen());
      }
    }

  }

}
