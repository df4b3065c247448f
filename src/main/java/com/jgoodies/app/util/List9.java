package com.jgoodies.app.util;

import com.jgoodies.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Provides static worker methods to help with Lists.
 */
public final class List9 {

  /**
   * Not instantiable; the class only holds static helpers.
   */
  private List9() {
  }

  /**
   * Answers an unmodifiable List backed by an array.
   *
   * @param elements the elements to be stored in the List
   * @param <E>      the type to be stored in the List
   * @return a List containing the specified elements
   * @throws NullPointerException if the array is {@code null}.
   */
  public static <E> List<E> of(E... elements) {
    // Only the array reference is checked; null elements are kept.
    Preconditions.checkNotNull(elements, "The %s must not be null.");
    // The list wraps the array without copying, so later writes to the caller's array show
    // through; add, remove and set throw.
    return Collections.unmodifiableList(Arrays.asList(elements));
  }

}
