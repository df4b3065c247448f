package com.jgoodies.common.internal;

import com.jgoodies.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates unmodifiable lists.
 */
public final class List9 {

  private List9() {
    // Holds static methods only.
  }


  /**
   * Returns an unmodifiable List that wraps the given array without copying it.
   * Unlike {@link List#of(Object...)}, null elements are accepted.
   *
   * @throws NullPointerException if the array is null
   */
  @SafeVarargs
  public static <E> List<E> of(E... elements) {
    Preconditions.checkNotNull(elements, "The %s must not be null.", "element array");
    // Arrays.asList wraps rather than copies, so later writes to the passed array show through the
    // list.
    return Collections.unmodifiableList(Arrays.asList(elements));
  }

}
