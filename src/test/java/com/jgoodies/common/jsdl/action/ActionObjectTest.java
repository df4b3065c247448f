/*
 * Tests that an ActionObject subclass provides an action for a method annotated with the
 * application's Action annotation, looked up here as "Edit" for onEditPerformed. The annotation
 * supplies the text and the initial enablement. setActionsEnabled changes enablement by that name,
 * and performing the action calls the annotated method.
 */
package com.jgoodies.common.jsdl.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jgoodies.application.Action;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class ActionObjectTest {

  public static final class Editor extends ActionObject {

    /**
     * Counts calls of the action method, so the test can tell that performing the action reached
     * it.
     */
    int edits;

    @Action(text = "_Edit\u2026", enabled = false)
    public void onEditPerformed(ActionEvent evt) {
      edits++;
    }

    /**
     * Enables the "Edit" action exactly when the selection is single.
     */
    void selectionChanged(boolean single) {
      setActionsEnabled(single, "Edit");
    }
  }


  @Test
  void providesOneActionPerActionMethodThatFollowsEnablementAndInvokesTheMethod() {
    Editor editor = new Editor();
    javax.swing.Action edit = editor.getAction("Edit");
    // Repeated lookups return the same instance, so enablement changes are seen by every holder of
    // the action; an unknown name yields null.
    assertSame(edit, editor.getAction("Edit"));
    assertNull(editor.getAction("Delete"));
    assertEquals("Edit\u2026", edit.getValue(javax.swing.Action.NAME));
    assertFalse(edit.isEnabled());

    editor.selectionChanged(true);
    assertTrue(edit.isEnabled());

    // Performing the action calls onEditPerformed once.
    edit.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Edit"));
    assertEquals(1, editor.edits);
  }

}
