/*
 * Records where one component sits in a FormLayout grid and sets its bounds inside the cell area
 * it is given. Each Alignment carries flags for the axes it may be used on. validate() checks
 * those flags and that the grid values are positive; the constructor and the six-argument xywh
 * both call it, so a rejected value throws instead of being kept. Every xy, xyw and xywh overload
 * ends in that xywh, which changes this object and returns it for chaining. FormLayout resolves
 * DEFAULT alignments and passes place the cell area's pixels.
 */
package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Locale;

/**
 * Where a component sits in a {@link FormLayout}: its first column and row
 * (1-based), how many columns and rows it spans, how it is aligned inside
 * that cell area, and insets that shrink the area.
 */
public final class CellConstraints implements Cloneable {

  /**
   * A horizontal or vertical alignment of a component inside its cell.
   */
  public static final class Alignment {

    private final String name;
    /**
     * These flags decide which axis validate accepts this alignment for.
     */
    private final boolean horizontal;
    private final boolean vertical;

    private Alignment(String name, boolean horizontal, boolean vertical) {
      this.name = name;
      this.horizontal = horizontal;
      this.vertical = vertical;
    }

    @Override
    public String toString() {
      return name;
    }

  }

  /** Use the default alignment of the column or row spec. */
  public static final Alignment DEFAULT = new Alignment("default", true, true);
  public static final Alignment FILL    = new Alignment("fill", true, true);
  public static final Alignment LEFT    = new Alignment("left", true, false);
  public static final Alignment RIGHT   = new Alignment("right", true, false);
  public static final Alignment CENTER  = new Alignment("center", true, true);
  public static final Alignment TOP     = new Alignment("top", false, true);
  public static final Alignment BOTTOM  = new Alignment("bottom", false, true);

  /**
   * Every default-constructed instance holds this one Insets object.
   */
  private static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

  int gridX;
  int gridY;
  int gridWidth;
  int gridHeight;
  Alignment hAlign;
  Alignment vAlign;
  Insets insets;


  public CellConstraints() {
    this(1, 1, 1, 1, DEFAULT, DEFAULT, EMPTY_INSETS);
  }


  public CellConstraints(int gridX, int gridY, int gridWidth, int gridHeight,
      Alignment hAlign, Alignment vAlign, Insets insets) {
    this.gridX = gridX;
    this.gridY = gridY;
    this.gridWidth = gridWidth;
    this.gridHeight = gridHeight;
    this.hAlign = hAlign;
    this.vAlign = vAlign;
    this.insets = insets;
    validate();
  }


  /**
   * Throws on the first invalid value, so an object never keeps a zero or negative grid value or
   * an alignment on the wrong axis.
   */
  private void validate() {
    if (gridX <= 0 || gridY <= 0 || gridWidth <= 0 || gridHeight <= 0) {
      throw new IndexOutOfBoundsException(
          "The column, row, width and height must be positive: " + this);
    }
    // FILL, CENTER and DEFAULT fit both axes, LEFT and RIGHT only columns, TOP and BOTTOM only
    // rows. For example, "top, left" throws because TOP is not horizontal.
    if (!hAlign.horizontal || !vAlign.vertical) {
      throw new IllegalArgumentException("Invalid alignments " + hAlign + ", " + vAlign + ".");
    }
  }


  // Setting Values *********************************************************

  public CellConstraints xy(int col, int row) {
    return xywh(col, row, 1, 1);
  }


  /**
   * @param encodedAlignments horizontal and vertical alignment, for example "left, top" or "c, c"
   */
  public CellConstraints xy(int col, int row, String encodedAlignments) {
    return xywh(col, row, 1, 1, encodedAlignments);
  }


  public CellConstraints xyw(int col, int row, int colSpan) {
    return xywh(col, row, colSpan, 1);
  }


  public CellConstraints xyw(int col, int row, int colSpan, String encodedAlignments) {
    return xywh(col, row, colSpan, 1, encodedAlignments);
  }


  public CellConstraints xywh(int col, int row, int colSpan, int rowSpan) {
    return xywh(col, row, colSpan, rowSpan, DEFAULT, DEFAULT);
  }


  public CellConstraints xywh(int col, int row, int colSpan, int rowSpan, String encodedAlignments) {
    // "left, top" gives "left" and " top"; decodeAlignment trims the space. "left" alone gives one
    // token and throws.
    String[] tokens = encodedAlignments.split(",");
    if (tokens.length != 2) {
      throw new IllegalArgumentException(
          "The alignments \"" + encodedAlignments + "\" must name a horizontal and a vertical alignment.");
    }
    return xywh(col, row, colSpan, rowSpan, decodeAlignment(tokens[0]), decodeAlignment(tokens[1]));
  }


  /**
   * Changes this instance rather than making a new one. FormLayout.setConstraints stores a clone,
   * so reusing one object for several components leaves the earlier ones unchanged.
   */
  public CellConstraints xywh(int col, int row, int colSpan, int rowSpan,
      Alignment colAlign, Alignment rowAlign) {
    gridX = col;
    gridY = row;
    gridWidth = colSpan;
    gridHeight = rowSpan;
    hAlign = colAlign;
    vAlign = rowAlign;
    validate();
    return this;
  }


  // Helper Code ************************************************************

  static Alignment decodeAlignment(String encoded) {
    // Lowercasing with a fixed locale keeps the matching independent of the default locale, so
    // "LEFT" and "l" both work.
    switch (encoded.trim().toLowerCase(Locale.ENGLISH)) {
      case "d":
      case "default": return DEFAULT;
      case "f":
      case "fill":    return FILL;
      case "l":
      case "left":    return LEFT;
      case "r":
      case "right":   return RIGHT;
      case "c":
      case "center":  return CENTER;
      case "t":
      case "top":     return TOP;
      case "b":
      case "bottom":  return BOTTOM;
      default:
        throw new IllegalArgumentException("Invalid alignment \"" + encoded + "\".");
    }
  }


  /**
   * Sets the component's bounds inside the given cell area, honoring the
   * insets and the alignments; default alignments are resolved before.
   */
  void place(Component c, int x, int y, int width, int height,
      Alignment horizontal, Alignment vertical) {
    x += insets.left;
    y += insets.top;
    // Insets wider than the cell would give a negative width; this clamps it to zero.
    width = Math.max(0, width - insets.left - insets.right);
    height = Math.max(0, height - insets.top - insets.bottom);
    Dimension pref = c.getPreferredSize();
    // Any alignment other than FILL keeps the preferred size, but never more than the area. With
    // width 90 and a preferred width of 40, w is 40.
    int w = horizontal == FILL ? width : Math.min(pref.width, width);
    int h = vertical == FILL ? height : Math.min(pref.height, height);
    // For the area x=15, width=90 and w=40: RIGHT gives cx=65, CENTER gives 15+25=40. An odd
    // leftover pixel goes to the right.
    int cx = horizontal == RIGHT ? x + width - w : horizontal == CENTER ? x + (width - w) / 2 : x;
    int cy = vertical == BOTTOM ? y + height - h : vertical == CENTER ? y + (height - h) / 2 : y;
    c.setBounds(cx, cy, w, h);
  }


  @Override
  public CellConstraints clone() {
    try {
      // The copy is shallow, so it shares the Insets and Alignment objects with this one.
      return (CellConstraints) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this exception cannot occur.
      throw new InternalError(e);
    }
  }


  @Override
  public String toString() {
    return "CellConstraints[x=" + gridX + ", y=" + gridY + ", w=" + gridWidth + ", h=" + gridHeight
        + ", " + hAlign + ", " + vAlign + "]";
  }

}
