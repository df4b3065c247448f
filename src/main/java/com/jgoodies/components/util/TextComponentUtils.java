package com.jgoodies.components.util;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.JTextComponent;

/**
 * Provides static methods for text components.
 */
public final class TextComponentUtils {

  private TextComponentUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Commits the pending edit of the focused text component, as if it lost the focus
   * temporarily: a formatted text field commits its valid text, and the focus listeners,
   * for example those of a binding that commits on focus lost, get a temporary focus lost
   * followed by a temporary focus gained. Does nothing if no text component is focused.<p>
   *
   * Useful before a command reads the edited values while the focus is still
   * in a text field, for example if an OK button is triggered by the Enter key.
   */
  public static void commitImmediately() {
    // The permanent owner, so a text field still counts while a popup or menu holds temporary
    // focus.
    Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
    if (!(focusOwner instanceof JTextComponent)) {
      return;
    }
    // Committed before the listeners run, so a focus-lost listener reads the committed value.
    if (focusOwner instanceof JFormattedTextField) {
      try {
        ((JFormattedTextField) focusOwner).commitEdit();
      } catch (ParseException e) {
        // Invalid text stays uncommitted.
      }
    }
    // The listeners are called directly; no event is dispatched, so the real focus does not move.
    FocusListener[] listeners = focusOwner.getFocusListeners();
    FocusEvent lost = new FocusEvent(focusOwner, FocusEvent.FOCUS_LOST, true);
    for (FocusListener listener : listeners) {
      listener.focusLost(lost);
    }
    // Gained follows lost, so listeners that track the focus state end where they began.
    FocusEvent gained = new FocusEvent(focusOwner, FocusEvent.FOCUS_GAINED, true);
    for (FocusListener listener : listeners) {
      listener.focusGained(gained);
    }
  }

}
