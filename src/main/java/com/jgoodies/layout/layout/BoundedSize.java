package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * A basis size limited by a lower and/or upper bound, encoded as
 * "[lower, basis]", "[basis, upper]" or "[lower, basis, upper]",
 * for example "[50dlu,pref]": the preferred size, but at least 50dlu.
 */
final class BoundedSize implements Size {

  private final Size lower;
  private final Size basis;
  private final Size upper;


  BoundedSize(Size lower, Size basis, Size upper) {
    this.lower = lower;
    this.basis = basis;
    this.upper = upper;
  }


  @Override
  public int maximumSize(Container container, List<Component> components,
      ToIntFunction<Component> minMeasure, ToIntFunction<Component> prefMeasure,
      ToIntFunction<Component> defaultMeasure) {
    // The lower bound is applied before the upper bound, so the upper bound wins if the two
    // conflict. Example "[50dlu,pref]": preferred 40 px and 50dlu = 75 px gives 75 px.
    int size = basis.maximumSize(container, components, minMeasure, prefMeasure, defaultMeasure);
    if (lower != null) {
      size = Math.max(size, lower.maximumSize(container, components, minMeasure, prefMeasure, defaultMeasure));
    }
    if (upper != null) {
      size = Math.min(size, upper.maximumSize(container, components, minMeasure, prefMeasure, defaultMeasure));
    }
    return size;
  }


  /**
   * Only the basis decides whether space may be taken away when it is scarce; the bounds don't.
   */
  @Override
  public boolean compressible() {
    return basis.compressible();
  }


  @Override
  public String encode() {
    // Omits absent bounds, so "[50dlu,pref]" encodes back to the same form.
    return "[" + (lower == null ? "" : lower.encode() + ",") + basis.encode()
        + (upper == null ? "" : "," + upper.encode()) + "]";
  }

}
