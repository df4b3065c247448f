/*
 * Gets Swing actions from MethodReferencesActionSupport for method references to @Action methods,
 * checking texts, mnemonic, enablement, reuse of the action for the same method and target, and
 * that performing an action calls the method; a reference to a method without @Action is rejected.
 */
package com.jgoodies.application.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.application.Action;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Needs the {@link ActionInterceptorAgent}: run with {@code -javaagent:<jar with that Premain-Class>}.
 */
class MethodReferencesActionSupportTest {

  static final class Target {

    final List<ActionEvent> events = new ArrayList<>();

    /**
     * The underscore marks the mnemonic; the ellipsis stays in the name.
     */
    @Action(text = "_Edit\u2026", enabled = false)
    void onEditPerformed(ActionEvent evt) {
      events.add(evt);
    }

    // Text from resources/Target.properties, the declaring class's resources
    @Action
    void onClosePerformed(ActionEvent evt) {
      events.add(evt);
    }

    void onPlainPerformed(ActionEvent evt) {
      // Not an @Action method
    }
  }


  @Test
  void createsActionsForMethodReferences() {
    Target target = new Target();
    MethodReferencesActionSupport support = new MethodReferencesActionSupport();

    javax.swing.Action edit = support.getAction(target::onEditPerformed);
    assertEquals("Edit\u2026", edit.getValue(javax.swing.Action.NAME));
    assertEquals((int) 'E', edit.getValue(javax.swing.Action.MNEMONIC_KEY));
    assertFalse(edit.isEnabled());
    assertTrue(target.events.isEmpty(), "The lookup must not perform the method");
    // A second, separate method reference to the same method and target yields the same action.
    assertSame(edit, support.getAction(target::onEditPerformed));

    javax.swing.Action close = support.getAction(target::onClosePerformed);
    assertEquals("Close", close.getValue(javax.swing.Action.NAME));
    // The action command is the same text as the name.
    assertEquals("Close", close.getValue(javax.swing.Action.ACTION_COMMAND_KEY));
    // Without enabled = false the action starts enabled.
    assertTrue(close.isEnabled());

    ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Edit");
    edit.actionPerformed(evt);
    // Only the edit method ran, with the very event passed in.
    assertEquals(List.of(evt), target.events);
  }


  @Test
  void rejectsReferencesToMethodsWithoutAction() {
    MethodReferencesActionSupport support = new MethodReferencesActionSupport();
    Target target = new Target();
    // The support already holds one action before the plain reference is rejected.
    support.getAction(target::onEditPerformed);
    assertThrows(IllegalArgumentException.class, () -> support.getAction(target::onPlainPerformed));
  }

}
