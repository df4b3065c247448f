package com.jgoodies.binding.binder;

import com.jgoodies.binding.PresentationModel;

/**
 * Creates binders that connect models to Swing components:
 * <pre>
 * Binders.binder().bind(valueModel).to(checkBox);
 * Binders.binderFor(bean).bindProperty("name").to(nameField);
 * Binders.binderFor(presentationModel).bindBeanProperty("name").to(nameField);
 * </pre>
 */
public final class Binders {

  /**
   * Private, so no instances are created.
   */
  private Binders() {
    // Holds static methods only.
  }


  /**
   * @return a binder for ValueModels and list models
   */
  public static ObjectBinder binder() {
    return new ObjectBinder();
  }


  /**
   * @param bean the bean whose properties are bound
   * @return a binder for the bean's properties
   */
  public static BeanBinder binderFor(Object bean) {
    // An argument whose static type is Object picks this overload, even if it holds a
    // PresentationModel.
    return new BeanBinder(bean);
  }


  /**
   * @param model the presentation model whose bean properties are bound
   * @return a binder for the properties of the model and of its bean
   */
  public static PresentationModelBinder binderFor(PresentationModel<?> model) {
    // Chosen only when the argument's static type is PresentationModel.
    return new PresentationModelBinder(model);
  }

}
