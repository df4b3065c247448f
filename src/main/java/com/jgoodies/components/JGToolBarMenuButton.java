package com.jgoodies.components;

import com.jgoodies.components.internal.MenuArrow;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * A tool bar button that opens a popup menu below itself when it is pressed.
 * The Action describes the button's text and icon and is performed too.
 */
public class JGToolBarMenuButton extends JGToolBarButton {

  public JGToolBarMenuButton(Action action, JPopupMenu menu) {
    super(action);
    // Added as a listener, so the Action is performed too; the menu opens at the button's bottom
    // left corner.
    addActionListener(e -> menu.show(this, 0, getHeight()));
  }


  @Override
  public Insets getInsets() {
    Insets insets = super.getInsets();
    return new Insets(insets.top, insets.left, insets.bottom, insets.right + MenuArrow.WIDTH);
  }


  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    // The arrow is painted in the part of the right inset that getInsets adds.
    MenuArrow.paint(g, getWidth() - getInsets().right, getHeight() / 2, getForeground());
  }

}
