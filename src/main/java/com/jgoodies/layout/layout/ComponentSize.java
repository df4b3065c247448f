package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * The largest minimum ("min"), preferred ("pref", "p") or default ("default", "d")
 * size of the components in a column or row. The default size is the preferred
 * size that shrinks down to the minimum size if space is scarce.
 */
final class ComponentSize implements Size {

  static final ComponentSize MINIMUM   = new ComponentSize("min");
  static final ComponentSize PREFERRED = new ComponentSize("pref");
  static final ComponentSize DEFAULT   = new ComponentSize("default");

  private final String name;


  private ComponentSize(String name) {
    this.name = name;
  }


  /**
   * Case-sensitive. Returns null for any other token, so the caller can try other kinds of size.
   */
  static ComponentSize valueOf(String token) {
    switch (token) {
      case "min":     return MINIMUM;
      case "p":
      case "pref":    return PREFERRED;
      case "d":
      case "default": return DEFAULT;
      default:        return null;
    }
  }


  @Override
  public int maximumSize(Container container, List<Component> components,
      ToIntFunction<Component> minMeasure, ToIntFunction<Component> prefMeasure,
      ToIntFunction<Component> defaultMeasure) {
    // Decides which component measure this column or row uses. With "default", layoutSize passes
    // the minimum measure as defaultMeasure when it computes the minimum size.
    ToIntFunction<Component> measure =
        this == MINIMUM ? minMeasure : this == PREFERRED ? prefMeasure : defaultMeasure;
    // An empty column or row measures 0.
    int max = 0;
    for (Component c : components) {
      max = Math.max(max, measure.applyAsInt(c));
    }
    return max;
  }


  @Override
  public boolean compressible() {
    // Only "default" may shrink towards the minimum when space is scarce.
    return this == DEFAULT;
  }


  @Override
  public String encode() {
    return name;
  }


  @Override
  public String toString() {
    return name;
  }

}
