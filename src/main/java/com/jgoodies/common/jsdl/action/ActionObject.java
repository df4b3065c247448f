package com.jgoodies.common.jsdl.action;

import com.jgoodies.application.internal.MethodReferencesActionSupport;
import com.jgoodies.common.swing.internal.IActionObject;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.Action;

/**
 * Provides the Actions of its public {@code @Action} methods
 * {@code on<Id>Performed(ActionEvent)} by id, for example
 * {@code getAction("Edit")} for {@code onEditPerformed}.
 * The Actions are created on the first request.
 *
 * @see ActionBean
 * @see ActionPresentationModel
 */
public abstract class ActionObject implements IActionObject {

  /**
   * Created eagerly, but it builds its ActionMap only on the first lookup by id.
   */
  private final ActionObjectSupport actionSupport = new ActionObjectSupport(this);
  /**
   * Created on the first method-reference lookup, so objects that only look up by id never create
   * it.
   */
  private MethodReferencesActionSupport methodReferencesSupport;


  /**
   * @param actionId the id of an {@code @Action} method of this object
   * @return the Action for the id, or {@code null} if there's no such method
   */
  @Override
  public final Action getAction(String actionId) {
    return actionSupport.getAction(actionId);
  }


  /**
   * Looks up the Action for an {@code @Action} method reference such as
   * {@code this::onEditPerformed}; needs the Action method interceptor agent.
   *
   * @param actionMethod a reference to an {@code @Action} method
   * @return the Action for the method
   */
  public final Action getAction(Consumer<ActionEvent> actionMethod) {
    if (methodReferencesSupport == null) {
      methodReferencesSupport = new MethodReferencesActionSupport();
    }
    return methodReferencesSupport.getAction(actionMethod);
  }


  /**
   * Enables or disables the Actions with the given ids.
   */
  protected final void setActionsEnabled(boolean enabled, String... actionIds) {
    // Every id must have an Action. ActionObjectSupport calls setEnabled on the looked-up Action
    // without a null check.
    actionSupport.setActionsEnabled(enabled, actionIds);
  }


  /**
   * Enables or disables the Actions of the given method references.
   */
  @SafeVarargs
  protected final void setActionsEnabled(boolean enabled, Consumer<ActionEvent>... actionMethods) {
    for (Consumer<ActionEvent> actionMethod : actionMethods) {
      // Every reference must resolve to an Action, since the result is used without a null check.
      getAction(actionMethod).setEnabled(enabled);
    }
  }

}
