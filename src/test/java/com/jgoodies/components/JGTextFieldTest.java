/*
 * Tests two mouse behaviours of the text field. An icon on the right widens the right inset and
 * performs an icon action when clicked, and a link action is performed on a Ctrl+click over the
 * text. The press helper sends a move, press, release and click directly to the component, so no
 * visible window is needed. All work runs on the event dispatch thread.
 */
package com.jgoodies.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.components.internal.TextFieldIcons;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JGTextFieldTest {

  @Test
  void iconReservesSpaceAndClickPerformsIconAction() throws Exception {
    List<Object> sources = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
      JGTextField field = new JGTextField();
      // The inset before the icon is set, used to show that the icon adds at least its own width.
      int rightInset = field.getInsets().right;
      field.setIcon(TextFieldIcons.getEllipsisIcon());
      // Makes the icon visible at all times, so the click below can hit it.
      field.setIconVisibleAlways(true);
      field.setIconAction(evt -> sources.add(evt.getSource()));
      assertTrue(field.getInsets().right >= rightInset + TextFieldIcons.getEllipsisIcon().getIconWidth());

      // The field is never laid out in a window, so it is given a size to put the icon area at a
      // known right edge.
      field.setSize(200, 30);
      // Two pixels to the right of where the inner area ends, inside the space reserved for the
      // icon.
      int x = 200 - field.getInsets().right + 2;
      press(field, x, 0);
      // The icon action's event source is the field.
      assertEquals(List.of(field), sources);

      // x = 5 lies over the text area, away from the icon.
      press(field, 5, 0);
      assertEquals(1, sources.size(), "Clicks on the text don't perform the icon action.");
    });
  }


  @Test
  void controlClickOnTextPerformsLinkAction() throws Exception {
    List<Object> sources = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
      JGTextField field = new JGTextField();
      field.setText("JGoodies");
      field.setLinkAction(evt -> sources.add(evt.getSource()));
      field.setSize(200, 30);

      // x = 8 lies over the start of "JGoodies".
      press(field, 8, 0);
      assertEquals(0, sources.size(), "Needs the Ctrl key");
      // The same spot with CTRL_DOWN_MASK performs the link action once, with the field as source.
      press(field, 8, InputEvent.CTRL_DOWN_MASK);
      assertEquals(1, sources.size());
      assertSame(field, sources.get(0));
    });
  }


  /**
   * Dispatches to the field's listeners on the calling thread, at the vertical middle of the
   * field. The press carries BUTTON1_DOWN_MASK because the button is held; the release and the
   * click carry only the given modifiers, as after the button is up.
   */
  private static void press(JGTextField field, int x, int modifiers) {
    long when = System.currentTimeMillis();
    int y = field.getHeight() / 2;
    int button = InputEvent.BUTTON1_DOWN_MASK;
    // The move comes first, as with a real pointer that reaches the spot before pressing.
    field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_MOVED, when, modifiers, x, y, 0, false));
    field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, when, modifiers | button, x, y, 1, false, MouseEvent.BUTTON1));
    field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_RELEASED, when, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
    field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, when, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
  }

}
