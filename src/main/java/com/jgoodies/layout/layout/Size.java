package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * The size part of a column or row spec: a constant, a component size
 * (min, pref, default), a bounded size, or a prototype string.
 */
public interface Size {

  /**
   * Returns this size in pixels for the given container and the components
   * that sit in the column or row alone. {@code defaultMeasure} is the
   * minimum measure when the layout's minimum size is computed, else the
   * preferred measure.
   */
  int maximumSize(Container container, List<Component> components,
      ToIntFunction<Component> minMeasure,
      ToIntFunction<Component> prefMeasure,
      ToIntFunction<Component> defaultMeasure);

  /**
   * Returns whether the layout may shrink this size below its preferred
   * size down to the minimum size, if the container is too small.
   */
  boolean compressible();

  /**
   * Returns a string that decodes to an equal size.
   */
  String encode();

}
