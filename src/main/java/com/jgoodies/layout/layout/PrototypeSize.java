package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * The width (in columns) or height (in rows) of a quoted sample text,
 * for example {@code '31.12.12 '}, measured in the container's font.
 */
final class PrototypeSize implements Size {

  private final String prototype;
  private final boolean horizontal;


  PrototypeSize(String prototype, boolean horizontal) {
    this.prototype = prototype;
    this.horizontal = horizontal;
  }


  @Override
  public int maximumSize(Container container, List<Component> components,
      ToIntFunction<Component> minMeasure, ToIntFunction<Component> prefMeasure,
      ToIntFunction<Component> defaultMeasure) {
    FontMetrics metrics = Sizes.fontMetrics(container);
    // Rows take the font's line height whatever the text. The components in the column or row are
    // ignored.
    return horizontal ? metrics.stringWidth(prototype) : metrics.getHeight();
  }


  @Override
  public boolean compressible() {
    // The layout never shrinks this size when the container is too small.
    return false;
  }


  @Override
  public String encode() {
    return "'" + prototype + "'";
  }

}
