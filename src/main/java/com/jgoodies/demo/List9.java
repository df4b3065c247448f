/*
 * Builds read-only lists from varargs. A null array is rejected, and the result is a view of the
 * array, so later changes to a passed array show through.
 */
package com.jgoodies.demo;

import com.jgoodies.common.base.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Supports the creation of unmodifiable lists.
 *
 */
public final class List9 {

  private List9() {
  }

  public static <E> List<E> of(E... elements) {
    Preconditions.checkNotNull(elements, "The %s must not be null.");
    return Collections.unmodifiableList(Arrays.asList(elements));
  }
}
