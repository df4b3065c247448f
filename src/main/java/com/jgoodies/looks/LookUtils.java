package com.jgoodies.looks;

import java.awt.Color;

/**
 * Provides static helper methods for look and feel tasks.
 */
public final class LookUtils {

  private LookUtils() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Returns the color with its brightness multiplied by the factor,
   * at most full brightness; hue, saturation and alpha are kept.
   *
   * @param color   the color to brighten
   * @param factor  the brightness factor, for example 1.3f
   * @return the brighter color
   */
  public static Color getSlightlyBrighter(Color color, float factor) {
    // RGBtoHSB ignores alpha; the original alpha is restored at the end.
    float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
    // Capped at 1 because HSB brightness ranges from 0 to 1. For example, 0.8 times 1.3 gives
    // 1.04, which becomes 1.0. A brightness of 0 stays 0, so black is returned unchanged.
    float brightness = Math.min(1f, hsb[2] * factor);
    int rgb = Color.HSBtoRGB(hsb[0], hsb[1], brightness);
    // HSBtoRGB always returns an opaque alpha byte, so only the low 24 bits are kept and the
    // source alpha is shifted back in.
    return new Color((color.getAlpha() << 24) | (rgb & 0xFFFFFF), true);
  }

}
