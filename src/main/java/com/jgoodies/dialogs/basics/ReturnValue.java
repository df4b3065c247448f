package com.jgoodies.dialogs.basics;

/**
 * The result of an input pane: the value entered or chosen, or the information
 * that the pane has been cancelled.
 *
 * @param <T> the type of the value
 */
public final class ReturnValue<T> {

  private final boolean cancelled;
  private final T value;


  private ReturnValue(boolean cancelled, T value) {
    this.cancelled = cancelled;
    this.value = value;
  }


  /**
   * A result that isn't cancelled; its value may itself be null, so callers tell a cancel apart
   * only via isCancelled.
   */
  public static <T> ReturnValue<T> of(T value) {
    return new ReturnValue<>(false, value);
  }


  /**
   * Always carries a null value.
   */
  public static <T> ReturnValue<T> cancelled() {
    return new ReturnValue<>(true, null);
  }


  public boolean isCancelled() {
    return cancelled;
  }


  /**
   * @return the value, {@code null} if cancelled
   */
  public T getValue() {
    return value;
  }

}
