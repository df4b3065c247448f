package com.jgoodies.common.jsdl.action;

import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.swing.internal.IActionObject;

import javax.swing.Action;

/**
 * A {@link Bean} that provides the Actions of its public {@code @Action}
 * methods {@code on<Id>Performed(ActionEvent)} by id.
 * The Actions are created on the first request.
 *
 * @see ActionObject
 */
public abstract class ActionBean extends Bean implements IActionObject {

  /**
   * Created on first use, so a deserialized copy gets its own Actions.
   */
  private transient ActionObjectSupport actionSupport;


  /**
   * @param actionId the id of an {@code @Action} method of this bean
   * @return the Action for the id, or {@code null} if there's no such method
   */
  @Override
  public final Action getAction(String actionId) {
    return actionSupport().getAction(actionId);
  }


  /**
   * Enables or disables the Actions with the given ids.
   */
  protected final void setActionsEnabled(boolean enabled, String... actionIds) {
    // Every id must have an Action. ActionObjectSupport calls setEnabled on the looked-up Action
    // without a null check.
    actionSupport().setActionsEnabled(enabled, actionIds);
  }


  /**
   * The field is transient and null again after deserialization. This check, not a constructor,
   * creates the support for this instance.
   */
  private ActionObjectSupport actionSupport() {
    if (actionSupport == null) {
      actionSupport = new ActionObjectSupport(this);
    }
    return actionSupport;
  }

}
