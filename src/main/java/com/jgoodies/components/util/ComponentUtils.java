package com.jgoodies.components.util;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Provides static methods that configure Swing components.
 */
public final class ComponentUtils {

  private ComponentUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Performs the Action if the Enter key is pressed while the component is focused.
   * For text fields this replaces the field's own Enter handling.
   *
   * @param component  the component to register the Action with
   * @param action     the Action to perform
   */
  public static void registerEnterAction(JComponent component, Action action) {
    // The component's own WHEN_FOCUSED map is looked up before the look-and-feel map behind it,
    // which is how this overrides a text field's Enter binding.
    registerKeyboardAction(component, action,
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
  }


  /**
   * Performs the Action if the key stroke is typed under the given condition.
   *
   * @param component  the component to register the Action with
   * @param action     the Action to perform
   * @param keyStroke  the key stroke that triggers the Action
   * @param condition  one of {@code JComponent.WHEN_FOCUSED},
   *     {@code WHEN_ANCESTOR_OF_FOCUSED_COMPONENT}, {@code WHEN_IN_FOCUSED_WINDOW}
   */
  public static void registerKeyboardAction(JComponent component, Action action,
      KeyStroke keyStroke, int condition) {
    // The Action itself is the key in both maps. A later registration with the same key stroke and
    // condition replaces this one.
    component.getInputMap(condition).put(keyStroke, action);
    // Several key strokes for the same Action share this one ActionMap entry.
    component.getActionMap().put(action, action);
  }


  /**
   * Sets the horizontal alignment of all given text fields.
   *
   * @param alignment   e.g. {@code SwingConstants.RIGHT}
   * @param textFields  the fields to align
   */
  public static void setHorizontalAlignment(int alignment, JTextField... textFields) {
    // An empty array changes nothing; a null element throws a NullPointerException.
    for (JTextField textField : textFields) {
      textField.setHorizontalAlignment(alignment);
    }
  }

}
