package com.jgoodies.binding.binder;

import com.jgoodies.binding.PresentationModel;

/**
 * Binds the properties of a PresentationModel's bean to Swing components;
 * the bindings follow the bean when the model gets another bean.
 *
 * @see Binders
 */
public final class PresentationModelBinder extends BeanBinder {

  private final PresentationModel<?> model;


  PresentationModelBinder(PresentationModel<?> model) {
    super(model);
    this.model = model;
  }


  /**
   * @param propertyName the name of a property of the model's bean
   * @return a builder that binds the bean property to a component
   */
  public ValueModelBindingBuilder bindBeanProperty(String propertyName) {
    // Binds the value model that the presentation model returns for the name, not a new adapter on
    // a fixed bean.
    return bind(model.getModel(propertyName));
  }

}
