/*
 * Builds an ActionMap from an object's @Action methods with Application.createActionMap and checks
 * the keys, texts, mnemonics and enablement of the resulting actions, that performing an action
 * calls its method, and that a method without an ActionEvent parameter is rejected.
 */
package com.jgoodies.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.application.internal.Exceptions.ListenerMethodInvalidSignatureException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;

import org.junit.jupiter.api.Test;

class ActionMapTest {

  public static final class ActionTarget {

    /**
     * Collects the events that onSavePerformed receives.
     */
    final List<ActionEvent> saved = new ArrayList<>();

    /**
     * The underscore marks the mnemonic and is dropped from the name.
     */
    @Action(text = "_Save", shortDescription = "Saves the file")
    public void onSavePerformed(ActionEvent evt) {
      saved.add(evt);
    }

    // Texts from resources/ActionTarget.properties
    @Action(id = "file.open", enabled = false)
    public void onOpenPerformed(ActionEvent evt) {
      // Not performed in this test
    }

    // Ids of methods that break the naming convention are their names.
    @Action(text = "Command")
    public static void command1(ActionEvent evt) {
      // Not performed in this test
    }
  }

  public static final class BadTarget {

    @Action
    public void onSavePerformed() {
      // Lacks the ActionEvent parameter
    }
  }


  @Test
  void invokesActionMethodsThroughTheActionMap() {
    ActionTarget target = new ActionTarget();
    ActionMap map = Application.createActionMap(target);

    // The key is the method name without the on prefix and Performed suffix.
    javax.swing.Action save = map.get("Save");
    assertEquals("Save", save.getValue(javax.swing.Action.NAME));
    // The mnemonic is stored as the character's int code.
    assertEquals((int) 'S', save.getValue(javax.swing.Action.MNEMONIC_KEY));
    assertEquals("Saves the file", save.getValue(javax.swing.Action.SHORT_DESCRIPTION));
    assertTrue(save.isEnabled());
    // Dispatching the action must hand this very event to the method.
    ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Save");
    save.actionPerformed(evt);
    assertEquals(1, target.saved.size());
    assertSame(evt, target.saved.get(0));

    javax.swing.Action open = map.get("file.open");
    assertEquals("Open\u2026", open.getValue(javax.swing.Action.NAME));
    // The displayed mnemonic index is a position within the name, here its third character.
    assertEquals(2, open.getValue(javax.swing.Action.DISPLAYED_MNEMONIC_INDEX_KEY));
    assertEquals("Opens a file", open.getValue(javax.swing.Action.SHORT_DESCRIPTION));
    // enabled = false in the annotation leaves the action disabled.
    assertFalse(open.isEnabled());

    assertEquals("Command", map.get("command1").getValue(javax.swing.Action.NAME));
  }


  @Test
  void rejectsActionMethodsWithAnInvalidSignature() {
    // The invalid signature fails the whole map creation.
    assertThrows(ListenerMethodInvalidSignatureException.class, () -> Application.createActionMap(new BadTarget()));
  }

}
