package com.jgoodies.navigation.internal;

import java.util.function.Supplier;

/**
 * Holds a value that is computed by a supplier on the first request
 * and then kept. Meant to be used from the event dispatch thread.
 *
 * @param <T> the type of the value
 */
public final class LazyValue<T> {

  private Supplier<? extends T> supplier;
  private T value;
  private boolean evaluated;


  /**
   * Returns the value; computes it on the first call after a supplier has been set.
   *
   * @return the value, or {@code null} if neither a value nor a supplier has been set
   */
  public T get() {
    // The flag rather than a null check guards against repeated calls, so a supplier that returns
    // null runs only once.
    if (!evaluated && supplier != null) {
      value = supplier.get();
      evaluated = true;
    }
    return value;
  }


  /**
   * Sets a value that needs no computation.
   *
   * @param newValue the new value, may be {@code null}
   */
  public void set(T newValue) {
    // The supplier is dropped so that a later get cannot overwrite this value.
    supplier = null;
    value = newValue;
    evaluated = true;
  }


  /**
   * Sets a supplier that computes the value on the next request; drops the former value.
   *
   * @param newSupplier computes the value
   */
  public void set(Supplier<? extends T> newSupplier) {
    supplier = newSupplier;
    // The former value is cleared so that a stale value is never returned before the supplier
    // runs.
    value = null;
    evaluated = false;
  }


  /**
   * @return {@code true} if the value has been set or computed
   */
  public boolean isEvaluated() {
    return evaluated;
  }

}
