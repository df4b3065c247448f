package com.jgoodies.application.handler;

import com.jgoodies.common.swing.internal.IActionObject;

/**
 * An object handler for IActionObject targets.
 * It provides builders for the target object's Actions, looked up by id.
 */
public class BasicActionObjectHandler extends BasicObjectHandler<IActionObject> {

  /**
   * Protected so instances are obtained through BasicHandlers.handlerFor.
   */
  protected BasicActionObjectHandler(IActionObject target) {
    super(target);
  }

  /**
   * Provides a builder for the target object's Action with the given id.
   *
   * @param actionId the id of the Action
   * @return a BasicActionBuilder for that Action
   */
  public BasicActionBuilder action(String actionId) {
    // Whatever the target returns for the id goes to BasicActionBuilder, which throws
    // NullPointerException if it is null.
    return new BasicActionBuilder(getTarget().getAction(actionId));
  }

}
