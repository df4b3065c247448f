package com.jgoodies.binding.beans;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.BeanUtils;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A ValueModel for a property of the bean held by a bean channel.
 * Reads and writes the property with the bean's getter and setter.
 * If the bean reports changes to PropertyChangeListeners, this adapter
 * reports the property's changes as value changes. When the bean channel
 * gets another bean, the adapter moves to it and reports the change of value.
 */
public final class PropertyAdapter extends AbstractValueModel {

  private final ValueModel beanChannel;
  private final String propertyName;
  /**
   * Kept in fields so the same instances can be removed later.
   */
  private final PropertyChangeListener beanPropertyHandler = this::onBeanPropertyChanged;
  private final PropertyChangeListener beanChannelHandler = this::onBeanChanged;
  private Object bean;
  private PropertyDescriptor descriptor;


  /**
   * @param beanChannel  holds the bean; may hold {@code null}
   * @param propertyName the name of the adapted property
   */
  public PropertyAdapter(ValueModel beanChannel, String propertyName) {
    this.beanChannel = beanChannel;
    this.propertyName = propertyName;
    beanChannel.addValueChangeListener(beanChannelHandler);
    // Throws IllegalArgumentException if the first bean lacks the property.
    setBean(beanChannel.getValue());
  }


  public String getPropertyName() {
    return propertyName;
  }


  /**
   * @return the property value of the current bean, or {@code null} if there's no bean
   */
  @Override
  public Object getValue() {
    // The descriptor is set whenever the bean is, so it is non-null here.
    return bean == null ? null : invoke(descriptor.getReadMethod(), "read");
  }


  /**
   * Sets the property of the current bean; does nothing if there's no bean.
   */
  @Override
  public void setValue(Object newValue) {
    if (bean != null) {
      invoke(descriptor.getWriteMethod(), "write", newValue);
    }
  }


  /**
   * Stops observing the bean channel and the bean.
   */
  public void release() {
    beanChannel.removeValueChangeListener(beanChannelHandler);
    observe(false);
    // Afterwards getValue returns null and setValue does nothing.
    bean = null;
  }


  // Event Handling *********************************************************

  private void onBeanChanged(PropertyChangeEvent evt) {
    // Read from the old bean before the switch; the change event then carries both values.
    Object oldValue = getValue();
    setBean(evt.getNewValue());
    fireValueChange(oldValue, getValue(), false);
  }


  private void onBeanPropertyChanged(PropertyChangeEvent evt) {
    String name = evt.getPropertyName();
    // A null property name means that any property may have changed, so the old value is unknown.
    if (name == null) {
      fireValueChange(null, getValue(), false);
    } else if (name.equals(propertyName)) {
      // Changes of other properties are ignored.
      fireValueChange(evt.getOldValue(), evt.getNewValue(), false);
    }
  }


  // Helper Code ************************************************************

  private void setBean(Object newBean) {
    // Detached from the old bean before the field changes, or the old bean would keep this
    // listener.
    observe(false);
    bean = newBean;
    descriptor = newBean == null ? null : descriptor(newBean.getClass());
    observe(true);
  }


  private void observe(boolean observe) {
    if (bean == null) {
      return;
    }
    try {
      if (observe) {
        BeanUtils.addPropertyChangeListener(bean, beanPropertyHandler);
      } else {
        BeanUtils.removePropertyChangeListener(bean, beanPropertyHandler);
      }
    } catch (IllegalArgumentException e) {
      // The bean doesn't report changes; the property can be read and written only.
    }
  }


  private PropertyDescriptor descriptor(Class<?> beanClass) {
    try {
      for (PropertyDescriptor pd : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
        if (pd.getName().equals(propertyName)) {
          return pd;
        }
      }
    } catch (IntrospectionException e) {
      throw new IllegalArgumentException("Can't introspect " + beanClass.getName(), e);
    }
    // Thrown at bean switch time, so an unknown name fails early rather than on first access.
    throw new IllegalArgumentException(
        "The bean class " + beanClass.getName() + " has no property \"" + propertyName + "\".");
  }


  private Object invoke(Method method, String access, Object... args) {
    // Null for read-only or write-only properties.
    if (method == null) {
      throw new UnsupportedOperationException(
          "Can't " + access + " the property \"" + propertyName + "\" of " + bean.getClass().getName() + ".");
    }
    try {
      // The method is public, but may be declared by a class that is not.
      method.setAccessible(true);
      return method.invoke(bean, args);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException("Can't invoke " + method, e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      // Runtime exceptions from the getter or setter reach the caller unwrapped; checked ones are
      // wrapped.
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException("Failed to invoke " + method, cause);
    }
  }

}
