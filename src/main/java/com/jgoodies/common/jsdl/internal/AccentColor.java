package com.jgoodies.common.jsdl.internal;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * A color that can produce darker shades of itself,
 * for example to give a set of tiles or sections graded backgrounds.
 */
public class AccentColor extends Color {

  /**
   * The darkest shade keeps this share of each channel.
   */
  private static final float DARKEST_FACTOR = 0.4f;


  public AccentColor(int r, int g, int b) {
    super(r, g, b);
  }


  /**
   * Returns {@code steps + 1} colors that go in equal steps from
   * the darkest shade to this accent color; the last color is this color.
   *
   * @param steps the number of steps, 0 or more
   * @return the shades from darkest to this color
   */
  public List<Color> darkestToAccent(int steps) {
    List<Color> result = new ArrayList<>(steps + 1);
    for (int i = 0; i < steps; i++) {
      // The factor starts at 0.4 and rises in equal steps toward 1. For steps 3 it is 0.4, 0.6 and
      // 0.8. For steps 0 the loop is skipped, so there is no division by zero.
      float factor = DARKEST_FACTOR + (1f - DARKEST_FACTOR) * i / steps;
      result.add(new Color(
          Math.round(getRed() * factor),
          Math.round(getGreen() * factor),
          Math.round(getBlue() * factor)));
    }
    // The final entry is this instance itself, i.e. factor 1.
    result.add(this);
    return result;
  }

}
