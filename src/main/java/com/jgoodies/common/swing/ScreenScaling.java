package com.jgoodies.common.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Toolkit;

/**
 * Converts logical sizes (effective pixels, "epx", as on a 96 dpi screen at 100%)
 * to physical pixels of the current screen.<p>
 *
 * The scale factor is read once from the screen resolution relative to 96 dpi,
 * reduced by the scaling that the Java runtime already applies to its graphics,
 * and snapped to the nearest {@link ScaleFactor}. Without a screen (headless)
 * the factor is 100%.
 */
public final class ScreenScaling {

  private static final int NORMAL_DPI = 96;

  /**
   * Computed on first use and then kept, so later changes of the screen resolution or the default
   * screen are not picked up.
   */
  private static ScaleFactor scaleFactor;


  private ScreenScaling() {
    // Override default constructor; prevents instantiation.
  }


  // Scale Factors ************************************************************

  /**
   * The scale factors that a screen may use, in percent.
   */
  public enum ScaleFactor {

    F100(100), F125(125), F150(150), F200(200), F250(250), F300(300), F400(400);

    private final int percent;

    ScaleFactor(int percent) {
      this.percent = percent;
    }

    public int intValue() {
      return percent;
    }

    int toPhysical(int logicalPixels) {
      // Rounds to the nearest pixel: 5 epx at 125% is 6.25 and becomes 6.
      return Math.round(toPhysical((float) logicalPixels));
    }

    float toPhysical(float logicalSize) {
      return logicalSize * percent / 100f;
    }

    /**
     * Returns the factor closest to the given screen resolution,
     * reduced by the scaling that the runtime applies itself.
     */
    static ScaleFactor forResolution(int dpi, double runtimeScale) {
      // For example, 144 dpi with no runtime scaling gives 150%. 192 dpi with a runtime scale of
      // 2.0 gives 100%, since the runtime already doubles.
      double percent = 100.0 * dpi / NORMAL_DPI / runtimeScale;
      ScaleFactor result = F100;
      for (ScaleFactor factor : values()) {
        // The strict comparison keeps the smaller factor on a tie, so 112.5% snaps to 100%.
        if (Math.abs(factor.percent - percent) < Math.abs(result.percent - percent)) {
          result = factor;
        }
      }
      return result;
    }

  }


  // API **********************************************************************

  public static ScaleFactor getScaleFactor() {
    if (scaleFactor == null) {
      scaleFactor = computeScaleFactor();
    }
    return scaleFactor;
  }


  public static int toPhysical(int logicalPixels) {
    return getScaleFactor().toPhysical(logicalPixels);
  }


  public static float toPhysical(float logicalSize) {
    return getScaleFactor().toPhysical(logicalSize);
  }


  /**
   * Returns the given font with its size converted to physical.
   */
  public static Font toPhysical(Font font) {
    // Scales the font's current size, so applying this to an already physical font scales it
    // twice.
    return font.deriveFont(toPhysical(font.getSize2D()));
  }


  public static Font physicalFont(String name, int style, int logicalSize) {
    // The size is rounded to whole points here, unlike the Component variant, which keeps a
    // fractional size.
    return new Font(name, style, toPhysical(logicalSize));
  }


  /**
   * Returns the component's font with the given logical size, converted to physical.
   */
  public static Font physicalFont(Component c, int logicalSize) {
    return c.getFont().deriveFont(toPhysical((float) logicalSize));
  }


  public static Insets physicalInsets(int top, int left, int bottom, int right) {
    return new Insets(
        toPhysical(top),
        toPhysical(left),
        toPhysical(bottom),
        toPhysical(right));
  }


  /**
   * Converts both sizes; {@code Integer.MAX_VALUE} stays unbounded,
   * since the rounding saturates.
   */
  public static Dimension physicalDimension(int width, int height) {
    return new Dimension(toPhysical(width), toPhysical(height));
  }


  // Helper Code **************************************************************

  private static ScaleFactor computeScaleFactor() {
    if (GraphicsEnvironment.isHeadless()) {
      return ScaleFactor.F100;
    }
    int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
    // Uses the default screen only, whichever screen the components are shown on.
    double runtimeScale = GraphicsEnvironment.getLocalGraphicsEnvironment()
        .getDefaultScreenDevice().getDefaultConfiguration()
        .getDefaultTransform().getScaleX();
    return ScaleFactor.forResolution(dpi, runtimeScale);
  }

}
