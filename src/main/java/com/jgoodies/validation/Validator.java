package com.jgoodies.validation;

/**
 * Validates objects of type {@code T}.
 *
 * @param <T> the type of the validated objects
 */
@FunctionalInterface
public interface Validator<T> {

  /**
   * @param target the object to validate, may be {@code null}
   * @return the messages found, never {@code null}
   */
  ValidationResult validate(T target);

}
