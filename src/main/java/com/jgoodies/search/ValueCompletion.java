package com.jgoodies.search;

/**
 * A completion that stands for a value, for example a domain object
 * that is chosen by its name.
 *
 * @param <T> the type of the value
 */
public final class ValueCompletion<T> extends Completion {

  private final T value;


  private ValueCompletion(Builder<T> builder) {
    super(builder);
    this.value = builder.value;
  }


  public T getValue() {
    return value;
  }


  /**
   * Builds a value completion and publishes it.
   *
   * @param <T> the type of the value
   */
  public static final class Builder<T> extends Completion.Builder {

    private T value;


    /**
     * These overrides narrow the return type, so chained calls keep Builder<T> and value() stays
     * reachable.
     */
    @Override
    public Builder<T> replacementText(String text) {
      super.replacementText(text);
      return this;
    }

    @Override
    public Builder<T> displayString(String format, Object... args) {
      super.displayString(format, args);
      return this;
    }

    public Builder<T> value(T value) {
      this.value = value;
      return this;
    }

    /**
     * Takes the value set so far, which may be null.
     */
    @Override
    protected Completion build() {
      return new ValueCompletion<>(this);
    }

  }

}
