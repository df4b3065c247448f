package com.jgoodies.common.bean;

import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Adds and removes PropertyChangeListeners to and from beans of any type
 * that provide the usual public listener methods.
 */
public final class BeanUtils {

  private BeanUtils() {
    // Holds static methods only.
  }


  /**
   * Adds a listener for all bound properties of the given bean.
   *
   * @throws IllegalArgumentException if the bean has no public
   *     {@code addPropertyChangeListener(PropertyChangeListener)}
   */
  public static void addPropertyChangeListener(Object bean, PropertyChangeListener listener) {
    invoke(bean, "addPropertyChangeListener", new Class<?>[] {PropertyChangeListener.class}, listener);
  }


  /**
   * Adds a listener for the named bound property of the given bean.
   *
   * @throws IllegalArgumentException if the bean has no public
   *     {@code addPropertyChangeListener(String, PropertyChangeListener)}
   */
  public static void addPropertyChangeListener(Object bean, String propertyName, PropertyChangeListener listener) {
    invoke(bean, "addPropertyChangeListener",
        new Class<?>[] {String.class, PropertyChangeListener.class}, propertyName, listener);
  }


  /**
   * Removes a listener for all bound properties from the given bean.
   *
   * @throws IllegalArgumentException if the bean has no public
   *     {@code removePropertyChangeListener(PropertyChangeListener)}
   */
  public static void removePropertyChangeListener(Object bean, PropertyChangeListener listener) {
    invoke(bean, "removePropertyChangeListener", new Class<?>[] {PropertyChangeListener.class}, listener);
  }


  // Helper Code ************************************************************

  private static void invoke(Object bean, String methodName, Class<?>[] parameterTypes, Object... args) {
    Method method;
    try {
      // getMethod finds public methods only, inherited ones included. A null bean fails here with
      // a NullPointerException.
      method = bean.getClass().getMethod(methodName, parameterTypes);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(
          "The bean class " + bean.getClass().getName() + " has no public method " + methodName + ".", e);
    }
    try {
      // The method is public, but may be declared by a class that is not.
      method.setAccessible(true);
      // Any return value of the listener method is discarded.
      method.invoke(bean, args);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException("Can't invoke " + method, e);
    } catch (InvocationTargetException e) {
      // Unwraps the exception thrown by the bean's method, so callers see its own RuntimeException
      // rather than the reflective wrapper. Checked exceptions and Errors are wrapped in
      // IllegalStateException.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException("Failed to invoke " + method, cause);
    }
  }

}
