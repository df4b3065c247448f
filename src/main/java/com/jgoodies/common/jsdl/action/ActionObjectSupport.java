package com.jgoodies.common.jsdl.action;

import com.jgoodies.application.Application;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Holds the Actions of the {@code @Action} methods of an action object;
 * creates them on first request.
 */
final class ActionObjectSupport {

  private final Object target;
  private ActionMap actionMap;


  ActionObjectSupport(Object target) {
    this.target = target;
  }


  Action getAction(String actionId) {
    if (actionMap == null) {
      // Built once per target on the first lookup. Later calls reuse the same Actions and their
      // enabled state.
      actionMap = Application.createActionMap(target);
    }
    return actionMap.get(actionId);
  }


  void setActionsEnabled(boolean enabled, String... actionIds) {
    for (String actionId : actionIds) {
      // An id without an Action gives null here and then a NullPointerException.
      getAction(actionId).setEnabled(enabled);
    }
  }

}
