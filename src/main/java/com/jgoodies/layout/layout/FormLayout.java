package com.jgoodies.layout.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * Lays out components in a grid of columns and rows. Each column and row
 * has a spec with a size (constant, component size, bounded), a resize
 * weight and a default alignment; each component has
 * {@link CellConstraints} that name its cell, span and alignment.<p>
 *
 * Sizes: a column (row) is as wide (high) as its size says; component sizes
 * look at the components that sit in that column (row) alone. Spanned
 * components widen the last growing (else last non-constant) column they
 * span if needed. Grouped
 * columns (rows) get the size of the largest member. Free space goes to the
 * columns (rows) in proportion to their resize weights; if space is scarce,
 * "default" sizes shrink towards the components' minimum sizes.<p>
 *
 * A component without explicit alignment takes the default alignment of its
 * column (row) spec; a component that spans columns (rows) fills them.
 */
public final class FormLayout implements LayoutManager2 {

  private final List<ColumnSpec> columnSpecs;
  private final List<RowSpec>    rowSpecs;

  private final Map<Component, CellConstraints> constraintMap = new HashMap<>();
  private final Map<Component, Boolean> componentHonorsVisibility = new HashMap<>();

  private final List<int[]> columnGroups = new ArrayList<>();
  private final List<int[]> rowGroups    = new ArrayList<>();

  private boolean honorsVisibility = true;


  // Instance Creation ******************************************************

  /**
   * @param encodedColumnSpecs comma-separated column specs, for example "pref, $lcgap, 50dlu:grow"
   * @param encodedRowSpecs    comma-separated row specs, for example "p, $lg, p"
   * @throws IllegalArgumentException if a spec is invalid
   */
  public FormLayout(String encodedColumnSpecs, String encodedRowSpecs) {
    // Specs may name variables such as $lcgap, which the root layout map resolves.
    LayoutMap map = LayoutMap.getRoot();
    this.columnSpecs = ColumnSpec.decodeSpecs(encodedColumnSpecs, map);
    this.rowSpecs = RowSpec.decodeSpecs(encodedRowSpecs, map);
  }


  // Accessors **************************************************************

  public int getColumnCount() {
    return columnSpecs.size();
  }


  public int getRowCount() {
    return rowSpecs.size();
  }


  public void appendColumns(String encodedColumnSpecs) {
    columnSpecs.addAll(ColumnSpec.decodeSpecs(encodedColumnSpecs, LayoutMap.getRoot()));
  }


  public void appendRows(String encodedRowSpecs) {
    rowSpecs.addAll(RowSpec.decodeSpecs(encodedRowSpecs, LayoutMap.getRoot()));
  }


  /**
   * Adds a group of columns (1-based) that get the same width.
   */
  public void addColumnGroup(int... columnIndices) {
    // The indices are copied, so later changes to the caller's array have no effect.
    columnGroups.add(columnIndices.clone());
  }


  /**
   * Adds a group of rows (1-based) that get the same height.
   */
  public void addRowGroup(int... rowIndices) {
    rowGroups.add(rowIndices.clone());
  }


  /**
   * Sets whether invisible components are left out of the layout (true, the
   * default), or take space as if they were visible.
   */
  public void setHonorsVisibility(boolean b) {
    honorsVisibility = b;
  }


  /**
   * Overrides the layout's visibility setting for the given component.
   */
  public void setHonorsVisibility(Component component, Boolean b) {
    // Passing null removes the override, and the layout's own setting applies again.
    componentHonorsVisibility.put(component, b);
  }


  public void setConstraints(Component component, CellConstraints constraints) {
    // Stores a copy, so changing the passed constraints later does not move the component.
    constraintMap.put(component, constraints.clone());
  }



  // LayoutManager2 *********************************************************

  @Override
  public void addLayoutComponent(Component comp, Object constraints) {
    if (constraints == null) {
      // Without constraints a component goes to cell 1,1.
      setConstraints(comp, new CellConstraints());
    } else if (constraints instanceof CellConstraints) {
      setConstraints(comp, (CellConstraints) constraints);
    } else {
      throw new IllegalArgumentException("The constraints must be CellConstraints, not " + constraints + ".");
    }
  }


  @Override
  public void addLayoutComponent(String name, Component comp) {
    // The name is ignored.
    addLayoutComponent(comp, (Object) null);
  }


  @Override
  public void removeLayoutComponent(Component comp) {
    constraintMap.remove(comp);
    componentHonorsVisibility.remove(comp);
  }


  @Override
  public Dimension minimumLayoutSize(Container parent) {
    return layoutSize(parent, true);
  }


  @Override
  public Dimension preferredLayoutSize(Container parent) {
    return layoutSize(parent, false);
  }


  @Override
  public Dimension maximumLayoutSize(Container target) {
    // No maximum; the layout grows as far as the container allows.
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }


  @Override
  public float getLayoutAlignmentX(Container target) {
    return 0.5f;
  }


  @Override
  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }


  /**
   * Every size query recomputes the sizes from the components.
   */
  @Override
  public void invalidateLayout(Container target) {
    // Nothing is cached.
  }


  @Override
  public void layoutContainer(Container parent) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      // The origin arrays have one more entry than there are columns or rows. So xs[x2] is the
      // right edge of the last spanned column, even for the last column.
      int[] xs = origins(insets.left,
          layoutSizes(parent, true, parent.getWidth() - insets.left - insets.right));
      int[] ys = origins(insets.top,
          layoutSizes(parent, false, parent.getHeight() - insets.top - insets.bottom));
      for (Component c : parent.getComponents()) {
        CellConstraints cc = constraintMap.get(c);
        if (cc == null || !takeIntoAccount(c)) {
          continue;
        }
        int x1 = cc.gridX - 1;
        int y1 = cc.gridY - 1;
        int x2 = x1 + cc.gridWidth;
        int y2 = y1 + cc.gridHeight;
        // Alignments left as DEFAULT come from the column's spec for a single column. A component
        // that spans columns fills them.
        CellConstraints.Alignment h = cc.hAlign != CellConstraints.DEFAULT ? cc.hAlign
            : cc.gridWidth == 1 ? columnSpecs.get(x1).getDefaultAlignment() : CellConstraints.FILL;
        CellConstraints.Alignment v = cc.vAlign != CellConstraints.DEFAULT ? cc.vAlign
            : cc.gridHeight == 1 ? rowSpecs.get(y1).getDefaultAlignment() : CellConstraints.FILL;
        cc.place(c, xs[x1], ys[y1], xs[x2] - xs[x1], ys[y2] - ys[y1], h, v);
      }
    }
  }


  /**
   * Returns the x origins of the columns followed by the right edge of the
   * last column ([0]), and the same for the rows ([1]), as laid out in the
   * container's current size; used to paint the grid for debugging.
   */
  public int[][] getGridOrigins(Container parent) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      return new int[][] {
        origins(insets.left, layoutSizes(parent, true, parent.getWidth() - insets.left - insets.right)),
        origins(insets.top, layoutSizes(parent, false, parent.getHeight() - insets.top - insets.bottom))};
    }
  }


  // Computing Sizes ********************************************************

  private Dimension layoutSize(Container parent, boolean minimum) {
    synchronized (parent.getTreeLock()) {
      Insets insets = parent.getInsets();
      // The minimum size sums the sizes measured with minimum sizes for "default" specs; the
      // preferred size uses preferred sizes.
      int width = Arrays.stream(sizes(parent, true, minimum)).sum();
      int height = Arrays.stream(sizes(parent, false, minimum)).sum();
      return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
    }
  }


  /**
   * Returns the column widths (row heights) that fit the available space:
   * the preferred sizes, plus free space by resize weight, or compressed
   * towards the minimum sizes if space is scarce.
   */
  private int[] layoutSizes(Container parent, boolean horizontal, int available) {
    int[] sizes = sizes(parent, horizontal, false);
    int total = Arrays.stream(sizes).sum();
    List<? extends FormSpec> specs = horizontal ? columnSpecs : rowSpecs;
    // Compress: each compressible column gives up the same share of its slack. Example: total 300,
    // available 250, slack 100 gives ratio 0.5, so each gives half its slack. The ratio is capped
    // at 1, so no column falls below its minimum. Constant and "pref" sizes never shrink, so the
    // result may still exceed the available space.
    if (total > available) {
      int[] minimumSizes = sizes(parent, horizontal, true);
      int compressible = 0;
      for (int i = 0; i < sizes.length; i++) {
        if (specs.get(i).getSize().compressible()) {
          compressible += Math.max(0, sizes[i] - minimumSizes[i]);
        }
      }
      if (compressible > 0) {
        double ratio = Math.min(1.0, (total - available) / (double) compressible);
        for (int i = 0; i < sizes.length; i++) {
          if (specs.get(i).getSize().compressible()) {
            sizes[i] -= (int) Math.round(Math.max(0, sizes[i] - minimumSizes[i]) * ratio);
          }
        }
      }
      return sizes;
    }
    double totalWeight = specs.stream().mapToDouble(FormSpec::getResizeWeight).sum();
    int free = available - total;
    // Without weights the spare space stays unused.
    if (free <= 0 || totalWeight <= 0) {
      return sizes;
    }
    int distributed = 0;
    int lastGrowing = -1;
    for (int i = 0; i < sizes.length; i++) {
      double weight = specs.get(i).getResizeWeight();
      if (weight > 0) {
        // Free space is shared by weight. Example: free 100, weights 1 and 3 give 25 and 75. With
        // free 10 and weights 1, 1, 1, each gets 3 and the last gets the remaining 1.
        int extra = (int) (free * weight / totalWeight);
        sizes[i] += extra;
        distributed += extra;
        lastGrowing = i;
      }
    }
    // The rounding remainder goes to the last growing column or row.
    sizes[lastGrowing] += free - distributed;
    return sizes;
  }


  /**
   * Returns the column widths (row heights) before free space is
   * distributed: minimum sizes if {@code minimum} is set, else preferred sizes.
   */
  private int[] sizes(Container parent, boolean horizontal, boolean minimum) {
    List<? extends FormSpec> specs = horizontal ? columnSpecs : rowSpecs;
    ToIntFunction<Component> minMeasure = horizontal
        ? c -> c.getMinimumSize().width : c -> c.getMinimumSize().height;
    ToIntFunction<Component> prefMeasure = horizontal
        ? c -> c.getPreferredSize().width : c -> c.getPreferredSize().height;
    ToIntFunction<Component> defaultMeasure = minimum ? minMeasure : prefMeasure;

    int count = specs.size();
    List<List<Component>> singles = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      singles.add(new ArrayList<>());
    }
    List<Component> spanning = new ArrayList<>();
    for (Component c : parent.getComponents()) {
      CellConstraints cc = constraintMap.get(c);
      if (cc == null || !takeIntoAccount(c)) {
        continue;
      }
      // Only components that count for the layout are checked; invisible ones that are left out
      // may lie outside the grid.
      checkBounds(c, cc);
      int start = horizontal ? cc.gridX : cc.gridY;
      int span = horizontal ? cc.gridWidth : cc.gridHeight;
      // Spanning components are left out of the per-column sizes and handled after them.
      if (span == 1) {
        singles.get(start - 1).add(c);
      } else {
        spanning.add(c);
      }
    }

    int[] sizes = new int[count];
    for (int i = 0; i < count; i++) {
      sizes[i] = specs.get(i).getSize().maximumSize(parent, singles.get(i), minMeasure, prefMeasure, defaultMeasure);
    }

    // Groups are equalized before spans are checked, so a span sees the group sizes.
    equalizeGroups(sizes, horizontal);
    for (Component c : spanning) {
      CellConstraints cc = constraintMap.get(c);
      int first = (horizontal ? cc.gridX : cc.gridY) - 1;
      int last = first + (horizontal ? cc.gridWidth : cc.gridHeight) - 1;
      int spanned = 0;
      int target = -1;
      int lastNonConstant = -1;
      for (int i = first; i <= last; i++) {
        spanned += sizes[i];
        if (specs.get(i).getResizeWeight() > 0) {
          target = i;
        }
        if (!(specs.get(i).getSize() instanceof ConstantSize)) {
          lastNonConstant = i;
        }
      }
      // The last growing column (row) takes the extra space, else the last one that is not constant.
      if (target < 0) {
        target = lastNonConstant;
      }
      // Example: a span over columns of 20 and 30 px that needs 80 px adds 30 px to its target
      // column. If every spanned column is constant, nothing widens.
      int required = defaultMeasure.applyAsInt(c);
      if (target >= 0 && required > spanned) {
        sizes[target] += required - spanned;
      }
    }

    // Again, in case a span has widened a group member.
    equalizeGroups(sizes, horizontal);
    return sizes;
  }


  private void equalizeGroups(int[] sizes, boolean horizontal) {
    for (int[] group : horizontal ? columnGroups : rowGroups) {
      int max = 0;
      for (int index : group) {
        // Group indices are 1-based like the constraints.
        max = Math.max(max, sizes[index - 1]);
      }
      for (int index : group) {
        sizes[index - 1] = max;
      }
    }
  }


  private void checkBounds(Component c, CellConstraints cc) {
    // The last spanned cell must lie inside the grid.
    if (cc.gridX + cc.gridWidth - 1 > getColumnCount() || cc.gridY + cc.gridHeight - 1 > getRowCount()) {
      throw new IndexOutOfBoundsException("The cell " + cc + " of " + c.getClass().getName()
          + " lies outside the grid of " + getColumnCount() + " columns and " + getRowCount() + " rows.");
    }
  }


  private boolean takeIntoAccount(Component c) {
    Boolean componentSetting = componentHonorsVisibility.get(c);
    // A per-component setting overrides the layout's setting.
    boolean honors = componentSetting != null ? componentSetting : honorsVisibility;
    // A component counts if it is visible, or if invisible components are set to keep their space.
    return c.isVisible() || !honors;
  }


  private static int[] origins(int start, int[] sizes) {
    int[] origins = new int[sizes.length + 1];
    origins[0] = start;
    for (int i = 0; i < sizes.length; i++) {
      origins[i + 1] = origins[i] + sizes[i];
    }
    return origins;
  }

}
