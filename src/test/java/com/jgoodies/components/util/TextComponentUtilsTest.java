/*
 * Checks that TextComponentUtils.commitImmediately commits the pending edit of whichever component
 * the keyboard focus manager reports as the permanent focus owner. The test swaps in a focus
 * manager that names the field, calls the utility, restores the earlier manager, and then checks
 * both the committed value and the focus events the field received.
 */
package com.jgoodies.components.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFormattedTextField;

import org.junit.jupiter.api.Test;

class TextComponentUtilsTest {

  @Test
  void commitsTheFocusedTextComponent() {
    JFormattedTextField field = new JFormattedTextField(NumberFormat.getIntegerInstance());
    field.setValue(1L);
    // The text differs from the value, so the field holds an uncommitted edit, and 7 reaches
    // getValue only once something commits it.
    field.setText("7");
    List<String> events = new ArrayList<>();
    field.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        // Records the value seen at the moment focus is lost, so the expected list shows whether
        // the commit had already happened then.
        events.add("lost temporary=" + e.isTemporary() + " value=" + field.getValue());
      }
      @Override
      public void focusGained(FocusEvent e) {
        events.add("gained");
      }
    });

    KeyboardFocusManager original = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // Replaces the global focus manager so the field counts as the permanent focus owner without
    // any window showing it.
    KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager() {
      @Override
      public Component getPermanentFocusOwner() {
        return field;
      }
    });
    try {
      TextComponentUtils.commitImmediately();
    } finally {
      // Restores the global manager even if the call throws, so later tests see the usual focus
      // manager.
      KeyboardFocusManager.setCurrentKeyboardFocusManager(original);
    }
    assertEquals(7L, field.getValue());
    // One temporary loss and then a regain are expected, with 7 already committed at the loss.
    assertEquals(List.of("lost temporary=true value=7", "gained"), events);
  }

}
