package com.jgoodies.common.jsdl.action;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.common.swing.internal.IActionObject;

import javax.swing.Action;

/**
 * A {@link PresentationModel} that provides the Actions of its public
 * {@code @Action} methods {@code on<Id>Performed(ActionEvent)} by id.
 * The Actions are created on the first request.
 *
 * @param <B> the type of the edited bean
 *
 * @see ActionObject
 */
public abstract class ActionPresentationModel<B> extends PresentationModel<B> implements IActionObject {

  /**
   * Created on first use, so a deserialized copy gets its own Actions.
   */
  private transient ActionObjectSupport actionSupport;


  /**
   * Constructs a model without a bean; set it later with {@code setBean}.
   */
  protected ActionPresentationModel() {
    this((B) null);
  }


  protected ActionPresentationModel(B bean) {
    super(bean);
  }


  /**
   * @param actionId the id of an {@code @Action} method of this model
   * @return the Action for the id, or {@code null} if there's no such method
   */
  @Override
  public final Action getAction(String actionId) {
    return actionSupport().getAction(actionId);
  }


  /**
   * Creating the support lazily covers both constructors and deserialization, where the transient
   * field is null again.
   */
  private ActionObjectSupport actionSupport() {
    if (actionSupport == null) {
      actionSupport = new ActionObjectSupport(this);
    }
    return actionSupport;
  }

}
