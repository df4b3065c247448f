package com.jgoodies.common.swing.internal;

import javax.swing.Action;

/**
 * Describes objects that provide Swing {@code Action}s looked up by id.
 */
public interface IActionObject {

  /**
   * Looks up and returns the Action for the given id.
   *
   * @param actionId the id of the Action
   * @return the Action with the given id
   */
  Action getAction(String actionId);

}
