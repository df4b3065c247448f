package com.jgoodies.binding.value;

/**
 * A ValueModel that holds its value itself. By default it fires a change
 * if the new value differs from the old one by {@code equals};
 * with identity check it fires whenever it gets another object.
 */
public class ValueHolder extends AbstractValueModel {

  /**
   * Fixed at construction; decides whether equal values count as a change.
   */
  private final boolean checkIdentity;
  private Object value;


  public ValueHolder() {
    this(null);
  }


  public ValueHolder(Object initialValue) {
    this(initialValue, false);
  }


  /**
   * @param initialValue  the first value
   * @param checkIdentity {@code true} to report every change to another object,
   *     even an equal one
   */
  public ValueHolder(Object initialValue, boolean checkIdentity) {
    this.value = initialValue;
    this.checkIdentity = checkIdentity;
  }


  @Override
  public Object getValue() {
    return value;
  }


  @Override
  public void setValue(Object newValue) {
    Object oldValue = value;
    // The value is stored before the listeners run, so getValue returns the new value to them.
    value = newValue;
    fireValueChange(oldValue, newValue, checkIdentity);
  }

}
