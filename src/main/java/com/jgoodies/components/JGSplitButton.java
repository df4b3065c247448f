package com.jgoodies.components;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.internal.MenuArrow;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * A button with two parts: the main part performs the Action,
 * the arrow part at the trailing side opens a popup menu.
 */
public class JGSplitButton extends JGButton {

  /**
   * The gap on each side of the separator line, in physical pixels.
   */
  private static final int GAP = ScreenScaling.toPhysical(3);

  private final JPopupMenu menu;

  private boolean pressedOnArrow;


  public JGSplitButton(Action action, JPopupMenu menu) {
    super(action);
    this.menu = menu;
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        // The side is recorded at press time because fireActionPerformed receives no mouse
        // position. The arrow part is the right inset that getInsets widens by two gaps and the
        // arrow width.
        pressedOnArrow = e.getX() >= getArrowX();
      }
    });
  }


  private int getArrowX() {
    return getWidth() - getInsets().right;
  }


  /**
   * Opens the menu if the arrow part has been pressed, otherwise performs the Action.
   */
  @Override
  protected void fireActionPerformed(ActionEvent event) {
    boolean onArrow = pressedOnArrow;
    // Reset before use, so a later activation without a mouse press, for example by keyboard,
    // performs the Action.
    pressedOnArrow = false;
    if (onArrow) {
      menu.show(this, 0, getHeight());
    } else {
      super.fireActionPerformed(event);
    }
  }


  @Override
  public Insets getInsets() {
    Insets insets = super.getInsets();
    return new Insets(insets.top, insets.left, insets.bottom, insets.right + 2 * GAP + MenuArrow.WIDTH);
  }


  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x = getArrowX();
    // The superclass insets exclude the arrow part, so the separator spans the border's inner
    // height.
    Insets insets = super.getInsets();
    g.setColor(Color.GRAY);
    g.drawLine(x + GAP, insets.top, x + GAP, getHeight() - insets.bottom - 1);
    MenuArrow.paint(g, x + 2 * GAP, getHeight() / 2, getForeground());
  }

}
