package com.jgoodies.common.promise;

import java.util.function.Function;

/**
 * Holds the result of an operation that may ask the user or other parties,
 * for example whether a page may be left or the application may exit.
 * Follow-up steps are chained with {@link #thenApply(Function)} and
 * {@link #thenCompose(Function)}; they run with the result.
 * <p>
 * All promises are created with {@link #of(Object)} and thus are resolved
 * from the start; the chained functions run at once, and exceptions they
 * throw reach the caller.
 *
 * @param <T> the type of the result
 */
public final class Promise<T> {

  /**
   * May be null; the chained functions receive it as is.
   */
  private final T value;


  private Promise(T value) {
    this.value = value;
  }


  /**
   * @return a promise resolved with the given value
   */
  public static <T> Promise<T> of(T value) {
    return new Promise<>(value);
  }


  /**
   * @return a promise for the result of {@code fn} applied to this promise's result
   */
  public <U> Promise<U> thenApply(Function<? super T, ? extends U> fn) {
    // Runs fn at once. An exception it throws reaches the caller and isn't kept in a promise.
    return of(fn.apply(value));
  }


  /**
   * @return the promise that {@code fn} returns for this promise's result
   */
  public <U> Promise<U> thenCompose(Function<? super T, ? extends Promise<U>> fn) {
    // Returns fn's promise as is, without wrapping, so a null returned by fn is passed on
    // unchanged.
    return fn.apply(value);
  }

}
