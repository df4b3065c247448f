/*
 * Tests building Swing actions with a fluent builder and with ConsumerAction. An underscore in the
 * text marks the mnemonic character. The marker is stripped from the NAME value and turns into
 * MNEMONIC_KEY and DISPLAYED_MNEMONIC_INDEX_KEY, while a doubled underscore stands for one literal
 * underscore. actionPerformed hands its event to the given handler. A missing handler and an
 * unparsable accelerator are rejected.
 */
package com.jgoodies.common.jsdl.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class ActionBuilderTest {

  @Test
  void buildsActionWithPropertiesAndHandler() {
    List<ActionEvent> handled = new ArrayList<>();
    // Each builder call records one action property; build() throws NullPointerException when no
    // handler was set.
    Action action = new ActionBuilder()
        .text("Save _as\u2026")
        .shortDescription("Saves under a new name")
        .accessibleName("Save document as")
        .accelerator("ctrl shift S")
        .disabled()
        .handler(handled::add)
        .build();

    // "Save _as…" loses its underscore; the marked "a" sits at index 5 of "Save as…", which gives
    // VK_A and displayed index 5.
    assertEquals("Save as\u2026", action.getValue(Action.NAME));
    assertEquals(KeyEvent.VK_A, action.getValue(Action.MNEMONIC_KEY));
    assertEquals(5, action.getValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY));
    assertEquals("Saves under a new name", action.getValue(Action.SHORT_DESCRIPTION));
    assertEquals("Save document as", action.getValue(ActionBuilder.ACCESSIBLE_NAME_KEY));
    // The accelerator string is parsed in KeyStroke.getKeyStroke syntax, so the same string yields
    // an equal key stroke.
    assertEquals(KeyStroke.getKeyStroke("ctrl shift S"), action.getValue(Action.ACCELERATOR_KEY));
    assertFalse(action.isEnabled());

    ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save");
    action.actionPerformed(evt);
    // The handler receives the very event that was passed to actionPerformed.
    assertEquals(List.of(evt), handled);
  }


  @Test
  void buttonShowsPlainTextAndMnemonic() {
    Action action = new ActionBuilder().text("_Edit\u2026").handler(evt -> { /* no-op */ }).build();
    // A JButton built from the action takes its text, mnemonic and displayed index from it, so "E"
    // is underlined at index 0 of the plain text.
    JButton button = new JButton(action);
    assertEquals("Edit\u2026", button.getText());
    assertEquals(KeyEvent.VK_E, button.getMnemonic());
    assertEquals(0, button.getDisplayedMnemonicIndex());
  }


  @Test
  void renamingReplacesOrClearsMnemonic() {
    List<ActionEvent> handled = new ArrayList<>();
    ConsumerAction action = new ConsumerAction("_Pause", handled::add);
    // Renaming derives the mnemonic again from the new text, so R replaces P.
    action.setName("_Resume");
    assertEquals("Resume", action.getValue(Action.NAME));
    assertEquals(KeyEvent.VK_R, action.getValue(Action.MNEMONIC_KEY));

    // "__" is an escaped underscore, so the text has no marker, and both mnemonic keys become null
    // instead of keeping the old R.
    action.setName("LEFT__COMPACT");
    assertEquals("LEFT_COMPACT", action.getValue(Action.NAME));
    assertNull(action.getValue(Action.MNEMONIC_KEY));
    assertNull(action.getValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY));

    // The single marker before E gives index 1, and the escaped pair still yields one literal
    // underscore.
    action.setName("L_EFT__COMPACT");
    assertEquals("LEFT_COMPACT", action.getValue(Action.NAME));
    assertEquals(1, action.getValue(Action.DISPLAYED_MNEMONIC_INDEX_KEY));

    // A null action command is accepted; the handler still gets the event.
    ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
    action.actionPerformed(evt);
    assertSame(evt, handled.get(0));
  }


  @Test
  void rejectsMissingHandlerAndBadAccelerator() {
    // build() without a handler throws NullPointerException. A bad accelerator is rejected when it
    // is set, before build().
    assertThrows(NullPointerException.class, () -> new ActionBuilder().text("x").build());
    assertThrows(IllegalArgumentException.class, () -> new ActionBuilder().accelerator("ctrl nonsense"));
  }

}
