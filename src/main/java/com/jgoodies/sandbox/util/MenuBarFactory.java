package com.jgoodies.sandbox.util;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JMenuBar;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * Creates menu bars that are always visible, or that are hidden
 * and shown on demand, as in Windows Explorer: releasing the Alt key
 * shows and hides the menu bar; it hides again after a menu has been used.
 */
public final class MenuBarFactory {

  private MenuBarFactory() {
    // Suppresses default constructor, ensuring non-instantiability.
  }


  /**
   * @param visibleAlways  {@code true} for a menu bar that is always visible,
   *     {@code false} for one that is shown on demand
   * @return the new menu bar
   */
  public static JMenuBar createMenuBar(boolean visibleAlways) {
    JMenuBar bar = new JMenuBar();
    if (!visibleAlways) {
      bar.setVisible(false);
      // Sees key events of all windows; AltToggler limits toggling to the bar's window.
      KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new AltToggler(bar));
      MenuSelectionManager.defaultManager().addChangeListener(evt -> {
        // An empty path means no menu is open any more, so the bar hides again.
        if (MenuSelectionManager.defaultManager().getSelectedPath().length == 0) {
          bar.setVisible(false);
        }
      });
    }
    return bar;
  }


  /**
   * Toggles the menu bar's visibility if the Alt key is pressed and released
   * without another key in between, in the menu bar's window.
   */
  private static final class AltToggler implements KeyEventDispatcher {

    private final JMenuBar bar;
    private boolean altAlone;

    AltToggler(JMenuBar bar) {
      this.bar = bar;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
      boolean alt = e.getKeyCode() == KeyEvent.VK_ALT;
      if (e.getID() == KeyEvent.KEY_PRESSED) {
        // Every press resets the flag, so Alt+F, with F pressed before Alt is released, toggles
        // nothing.
        altAlone = alt;
      } else if (e.getID() == KeyEvent.KEY_RELEASED && alt && altAlone) {
        // Reset so only one release toggles.
        altAlone = false;
        Component c = e.getComponent();
        Window window = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
        if (window != null && window == SwingUtilities.getWindowAncestor(bar)) {
          bar.setVisible(!bar.isVisible());
          // Revalidates so the layout gives or takes the bar's space.
          bar.revalidate();
        }
      }
      // false lets every key event continue to normal dispatch.
      return false;
    }

  }

}
