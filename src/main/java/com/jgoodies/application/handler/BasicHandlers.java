package com.jgoodies.application.handler;

import com.jgoodies.common.swing.internal.IActionObject;

/**
 * Provides object handlers that create action builders and listener builders.
 */
public final class BasicHandlers {

  private BasicHandlers() {
  }

  /**
   * @return an object handler without a target object.
   */
  public static BasicObjectHandler<?> handler() {
    // The cast picks the Object overload; a bare null would be ambiguous with the IActionObject
    // overload.
    return handlerFor((Object) null);
  }

  /**
   * Provides an object handler for the given target.
   *
   * @param target the target object
   * @return an object handler for the given target object
   */
  public static BasicObjectHandler<?> handlerFor(Object target) {
    // An IActionObject statically typed as Object lands here and gets no id-based action lookup.
    return new BasicObjectHandler<>(target);
  }

  /**
   * Provides an action object handler for the given IActionObject target.
   *
   * @param target the target object
   * @return an action object handler for the given target object
   */
  public static BasicActionObjectHandler handlerFor(IActionObject target) {
    // Chosen at compile time for IActionObject arguments, giving access to action(String).
    return new BasicActionObjectHandler(target);
  }

}
