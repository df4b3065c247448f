package com.jgoodies.layout.factories;

import com.jgoodies.layout.layout.ConstantSize;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Empty borders whose sizes may be in dialog units or effective pixels and
 * so follow the component's font and the screen scaling.
 */
public final class Paddings {

  /**
   * Static fields are initialized in text order, so any constant that refers to another must be
   * declared after it.
   */
  public static final Padding EMPTY         = createPadding("0, 0, 0, 0");
  public static final Padding DLU7          = createPadding("7dlu, 7dlu, 7dlu, 7dlu");
  public static final Padding DLU9          = createPadding("9dlu, 9dlu, 9dlu, 9dlu");
  public static final Padding DLU14         = createPadding("14dlu, 14dlu, 14dlu, 14dlu");
  public static final Padding EPX16         = createPadding("16epx, 16epx, 16epx, 16epx");
  public static final Padding EPX24         = createPadding("24epx, 24epx, 24epx, 24epx");
  public static final Padding EPX48         = createPadding("48epx, 48epx, 48epx, 48epx");

  /** The padding around the content of a dialog. */
  public static final Padding DIALOG        = DLU9;

  /** The padding around the content of a dialog whose content is a tabbed pane. */
  public static final Padding TABBED_DIALOG = createPadding("4dlu, 4dlu, 4dlu, 4dlu");

  /** The padding around the content of a top-level window. */
  public static final Padding TOP_LEVEL     = createPadding("12dlu, 12dlu, 12dlu, 12dlu");


  private Paddings() {
    // Override default constructor; prevents instantiation.
  }


  /**
   * Creates a padding from four comma-separated sizes in the order top, left,
   * bottom, right, for example "9dlu, 12dlu, 12dlu, 9dlu" or "0, %sepx, 0, 0"
   * with an argument.
   *
   * @throws IllegalArgumentException if the text has not four valid sizes
   */
  public static Padding createPadding(String encodedSizes, Object... args) {
    // String.format runs only when arguments are given, so a plain text may contain a literal '%'.
    String formatted = args.length == 0 ? encodedSizes : String.format(encodedSizes, args);
    // The text must split into exactly four comma-separated parts after formatting. A formatted
    // argument that contains a comma changes the count.
    String[] sizes = formatted.split(",");
    if (sizes.length != 4) {
      throw new IllegalArgumentException(
          "The padding \"" + formatted + "\" must have 4 sizes: top, left, bottom, right.");
    }
    // Top and bottom are decoded as vertical sizes and left and right as horizontal ones. This
    // picks the dialog unit axis for a plain "dlu".
    return new Padding(
        ConstantSize.decode(sizes[0], false),
        ConstantSize.decode(sizes[1], true),
        ConstantSize.decode(sizes[2], false),
        ConstantSize.decode(sizes[3], true));
  }


  /**
   * An empty border with constant sizes; the pixels are computed for the
   * component the border is painted on.
   */
  public static final class Padding extends AbstractBorder {

    private final ConstantSize top;
    private final ConstantSize left;
    private final ConstantSize bottom;
    private final ConstantSize right;

    private Padding(ConstantSize top, ConstantSize left, ConstantSize bottom, ConstantSize right) {
      this.top = top;
      this.left = left;
      this.bottom = bottom;
      this.right = right;
    }

    /**
     * Pixels are computed on every call for the given component, so dialog units follow that
     * component's font. The passed insets object is filled and returned.
     */
    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
      insets.top = top.getPixelSize(c);
      insets.left = left.getPixelSize(c);
      insets.bottom = bottom.getPixelSize(c);
      insets.right = right.getPixelSize(c);
      return insets;
    }

  }

}
