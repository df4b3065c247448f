package com.jgoodies.binding.binder;

import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.value.ValueHolder;

/**
 * Binds the properties of a bean to Swing components. If the bean reports
 * property changes, the components follow the bean's changes.
 *
 * @see Binders
 */
public class BeanBinder extends ObjectBinder {

  private final Object bean;


  BeanBinder(Object bean) {
    this.bean = bean;
  }


  /**
   * @param propertyName the name of a property of the bean
   * @return a builder that binds the property to a component
   */
  public final ValueModelBindingBuilder bindProperty(String propertyName) {
    // Each call creates a new adapter on the bean given when the binder was created.
    return bind(new PropertyAdapter(new ValueHolder(bean), propertyName));
  }

}
