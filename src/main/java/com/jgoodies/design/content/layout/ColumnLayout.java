/*
 * Lays out a container's visible children in a grid whose columns are filled left to right, row by
 * row, using one of several column setups (Size) picked by comparing the container's inner width
 * with each setup's breakpoint. A Size holds the gaps and a list of Column entries, each with a
 * minimum width and a grow flag, and is assembled through its Builder. layoutContainer picks the
 * Size, measures cells with computeCellSizes, spreads the leftover width over growing columns and
 * then sets bounds. The preferred and minimum size queries reuse the Size picked by the last
 * layout pass, which is kept in recentlyUsedSize.
 */
package com.jgoodies.design.content.layout;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.internal.List9;
import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * <p>
 * A layout manager that lays out components in columns, row by row.
 * Each row's height depends on the maximum height of the row's components.
 * </p>
 * <p>
 * Centered on breakpoints, this layout manager modifies the size of the columns and gaps
 * so that it fills the available horizontal space.
 * For example, the number of columns can change dependent on the parent's size.
 * </p>
 */
public final class ColumnLayout implements LayoutManager
{
    // Public Constants *******************************************************

    public static final class Size
    {
        /**
         * A single growing column with no minimum width, so children stack vertically. With the
         * default lists this setup is used for every inner width up to and including M's
         * breakpoint, because matchingSize stops at the first breakpoint that is not below the
         * width.
         */
        public static final Size S = new Builder()
                .breakpoint(300)
                .vgap(24)
                .addColumn(0, true)
                .build();

        /**
         * Puts a column at least 100 units wide before the growing one. With the default lists it
         * is used for widths above its own breakpoint, up to and including L's breakpoint.
         */
        public static final Size M = new Builder()
                .breakpoint(685)
                .hgap(48)
                .vgap(36)
                .addColumn(100)
                .addColumn(0, true)
                .build();

        /**
         * Two columns with a minimum width, followed by a growing third column.
         */
        public static final Size L = new Builder()
                .breakpoint(1080)
                .hgap(48)
                .vgap(36)
                .addColumn(100)
                .addColumn(100)
                .addColumn(0, true)
                .build();

        /**
         * Last entry in SIZES_S_TO_XL, so with that list it serves every width above its
         * breakpoint: three columns with a minimum width plus a growing fourth column.
         */
        public static final Size XL = new Builder()
                .breakpoint(1200)
                .hgap(48)
                .vgap(24)
                .addColumn(100)
                .addColumn(100)
                .addColumn(100)
                .addColumn(0, true)
                .build();

        /**
         * Compared with the container's inner width in matchingSize. The builder stores it already
         * passed through ScreenScaling.toPhysical, as it does the gaps and column minimums.
         */
        private int breakpoint;
        /**
         * Space between neighbouring columns; vgap is the space between rows. Both stay 0 unless
         * the builder sets them, as with S's hgap.
         */
        private int hgap = 0;
        private int vgap = 0;
        /**
         * Entry order is the left-to-right cell order, and the list's size is the number of cells
         * per row before the layout wraps.
         */
        private final List<Column> columns = new ArrayList<>();

        /**
         * Private, so instances are created only through Builder.
         */
        private Size()
        {

        }

        public int getBreakpoint()
        {
            return breakpoint;
        }

        public int getHgap()
        {
            return hgap;
        }

        public int getVgap()
        {
            return vgap;
        }

        public List<Column> getColumns()
        {
            return columns;
        }

        @Override
        public String toString()
        {
            // Prints only the breakpoint; the gaps and columns are left out.
            StringBuilder builder = new StringBuilder("Size");
            builder.append("[");
            builder.append("breakpoint=");
            builder.append(breakpoint);
            builder.append("]");
            return builder.toString();
        }

        public static final class Builder
        {
            /**
             * Each setter writes straight into this single instance, and build() returns that same
             * object, so calls made after build() still change it.
             */
            private final Size target = new Size();

            public Builder breakpoint(int breakpoint)
            {
                // Stored after ScreenScaling.toPhysical, so matchingSize compares it directly with
                // the width taken from target.getWidth().
                target.breakpoint = ScreenScaling.toPhysical(breakpoint);
                return this;
            }

            public Builder hgap(int hgap)
            {
                target.hgap = ScreenScaling.toPhysical(hgap);
                return this;
            }

            public Builder vgap(int vgap)
            {
                target.vgap = ScreenScaling.toPhysical(vgap);
                return this;
            }

            public Builder addColumn(int mininumWidth)
            {
                return addColumn(mininumWidth, false);
            }

            /**
             * The minimum width is scaled like the gaps. The grows flag marks the column to
             * receive a share of the extra width in layoutContainer.
             */
            public Builder addColumn(int mininumWidth, boolean grows)
            {
                target.columns.add(new Column(ScreenScaling.toPhysical(mininumWidth), grows));
                return this;
            }

            public Size build()
            {
                return target;
            }
        }
    }

    /**
     * Both lists are in ascending breakpoint order, which the list constructor requires.
     */
    public static final List<Size> SIZES_S_TO_L = List9.of(Size.S, Size.M, Size.L);
    public static final List<Size> SIZES_S_TO_XL = List9.of(Size.S, Size.M, Size.L, Size.XL);
    public static final List<Size> SIZES_DEFAULT = SIZES_S_TO_XL;

    /**
     * A column's minimum width is the starting width in computeCellSizes, so measured children can
     * only widen it. Growing columns also take a share of the spare width during layout.
     */
    public static final class Column
    {
        final int minimumWidth;
        final boolean grows;

        public Column()
        {
            this(0, false);
        }

        public Column(int minimumWidth)
        {
            this(minimumWidth, false);
        }

        public Column(int minimumWidth, boolean grows)
        {
            this.minimumWidth = minimumWidth;
            this.grows = grows;
        }

        int getMinimumWidth()
        {
            return minimumWidth;
        }

        boolean grows()
        {
            return grows;
        }

        @Override
        public String toString()
        {
            // Example: Column(100, false) gives "[100px,pref]" and Column(0, true) gives
            // "pref:grow".
            StringBuilder builder = new StringBuilder();
            if (minimumWidth > 0) {
                builder.append("[");
                builder.append(minimumWidth);
                builder.append("px,pref]");
            } else {
                builder.append("pref");
            }
            if (grows) {
                builder.append(":grow");
            }
            return builder.toString();
        }
    }

    // Instance Fields ********************************************************

    private final List<Size> sizes;

    /**
     * Holds the recent layout size used in #minimumLayoutSize
     * and #preferredLayoutSize.
     */
    private Size recentlyUsedSize;

    // Instance Creation and Initialization ***********************************

    /**
     * Constructs a {@code ColumnLayout} that lays out the
     * components corresponding to the default sizes S, M, L and XL.
     */
    public ColumnLayout()
    {
        this(SIZES_DEFAULT);
    }

    public ColumnLayout(Size... sizes)
    {
        this(Arrays.asList(sizes));
    }

    /**
     * Constructs a {@code ColumnLayout} that lays out the components
     * in the given size(s) for different viewport ranges.
     */
    public ColumnLayout(List<Size> sizes)
    {
        // A null or empty list is rejected, which guarantees that sizes.get(0) here and in
        // matchingSize exists.
        this.sizes = Preconditions.checkNotNullOrEmpty(sizes, "The %s must not be null or empty.", sizes);
        // Until the first layoutContainer call, the size queries measure against the first Size in
        // the list.
        recentlyUsedSize = sizes.get(0);
        // Starting at 0 makes a negative first breakpoint fail. Only a strictly smaller value
        // throws, so equal breakpoints pass: 300, 685, 685 is accepted, while 300, 685, 300 fails
        // at the third entry.
        int lastBreakpoint = 0;
        for (Size size : sizes) {
            if (size.getBreakpoint() < lastBreakpoint) {
                throw new IllegalArgumentException("The size breakpoints must be in ascending order.");
            }
            lastBreakpoint = size.getBreakpoint();
        }
    }

    // Implementing LayoutManager *********************************************

    @Override
    public void addLayoutComponent(String name, Component comp)
    {// For API compatibility only
    }

    /**
     * Children are read from the container on every call, so nothing is registered here or in
     * addLayoutComponent.
     */
    @Override
    public void removeLayoutComponent(Component comp)
    {// For API compatibility only
    }

    /**
     * Returns the preferred dimensions for this layout given the components
     * in the specified target container.
     */
    @Override
    public Dimension preferredLayoutSize(Container target)
    {
        // Holding the AWT tree lock keeps the child list and visibility from changing while the
        // children are measured.
        synchronized (target.getTreeLock()) {
            return layoutSize(target, Component::getPreferredSize);
        }
    }

    /**
     * Returns the minimum dimensions for this layout given the components
     * in the specified target container.
     */
    @Override
    public Dimension minimumLayoutSize(Container target)
    {
        // Same computation as the preferred size but with minimum sizes; the Size's column
        // minimums still act as lower bounds.
        synchronized (target.getTreeLock()) {
            return layoutSize(target, Component::getMinimumSize);
        }
    }

    /**
     * Lays out the container in the given parent.
     */
    @Override
    public void layoutContainer(Container target)
    {
        synchronized (target.getTreeLock()) {
            // Insets are removed so that maxWidth is the area available for cells. Every bound set
            // below is shifted back by the left and top insets.
            Insets insets = target.getInsets();
            int maxWidth = target.getWidth() - (insets.left + insets.right);
            // Storing the chosen Size here makes later preferredLayoutSize and minimumLayoutSize
            // calls measure with the setup that matches the last laid-out width.
            recentlyUsedSize = matchingSize(maxWidth);
            System.out.println("maxWidth=" + maxWidth + "; matching size=" + recentlyUsedSize);
            int hgap = recentlyUsedSize.hgap;
            int vgap = recentlyUsedSize.vgap;

            // The info arrays are created fresh on each call, so the growing-column adjustment
            // below changes only this pass's widths.
            LayoutInfo info = computeCellSizes(target, recentlyUsedSize, Component::getPreferredSize);
            int[] widths = info.widths;
            int[] heights = info.heights;
            List<Column> columns = recentlyUsedSize.columns;
            int columnCount = columns.size();

            // recompute widths for growing columns
            int consumedColumnWidth = IntStream.of(widths).sum();
            // Example with M, hgap 48 and maxWidth 800: measured widths 120 and 200 give 800 - 320
            // - 48 = 432 spare pixels. The growing column becomes 632, so 120 + 48 + 632 fills the
            // row exactly.
            int extraSpace = maxWidth - consumedColumnWidth - (columnCount - 1) * hgap;
            int growingColumnCount = (int) columns.stream().filter(Column::grows).count();
            // Integer division shares the space equally, so 433 pixels over 2 growing columns
            // gives 216 each and leaves 1 pixel unused. A negative extraSpace narrows the growing
            // columns instead.
            int extraSpacePerGrowingColumn = growingColumnCount == 0 ? 0 : (int) (extraSpace / growingColumnCount);
            for (int i = 0; i < columnCount; i++) {
                if (columns.get(i).grows()) {
                    widths[i] += extraSpacePerGrowingColumn;
                }
            }

            // x and y are measured from the inset origin and advance by cell size plus gap.
            int col = 0;
            int row = 0;
            int x = 0;
            int y = 0;

            for (Component m : visibleComponents(target)) {
                // Every child in a column gets the column's width, and every child in a row gets
                // the row's height, whatever its own preferred size.
                int w = widths[col];
                int h = heights[row];
                m.setBounds(x + insets.left, y + insets.top, w, h);
                x += w + hgap;
                col++;
                // After the last column, the position moves down by the row height plus vgap and
                // returns to the left edge. A partly filled last row never reaches this point.
                if (col == columnCount) {
                    y += h + vgap;
                    x = 0;
                    col = 0;
                    row++;
                }
            }
        }
    }

    /**
     * Returns the last Size whose breakpoint is below width. With the defaults at a width of 800:
     * S at 300 and M at 685 are below it, and L at 1080 stops the loop, so M is returned. Any
     * width up to the first breakpoint returns sizes.get(0).
     */
    private Size matchingSize(int width)
    {
        Size lastMatch = sizes.get(0);
        for (Size size : sizes) {
            if (size.getBreakpoint() >= width) {
                break;
            } else {
                lastMatch = size;
            }
        }
        return lastMatch;
    }

    // Helper Code ************************************************************

    private Dimension layoutSize(Container target, Function<Component, Dimension> measure)
    {
        // Uses the Size from the last layout pass rather than one chosen for a width, because no
        // target width is known at this point.
        LayoutInfo info = computeCellSizes(target, recentlyUsedSize, measure);
        Insets insets = target.getInsets();
        int columnCount = info.widths.length;
        int rowCount = info.heights.length;
        int totalColumnWidth = IntStream.of(info.widths).sum();
        int totalRowHeight = IntStream.of(info.heights).sum();
        int magicOffset = 0;
        // n columns have n - 1 gaps. For example, widths 120 and 200 with hgap 48 and no insets
        // give 368. Growing columns count only their measured width here.
        int width = insets.left + totalColumnWidth + insets.right
                            + (columnCount - 1) * recentlyUsedSize.hgap - magicOffset;
        // With no visible children there is one row of height 0, so the height reduces to the top
        // and bottom insets.
        int height = insets.top + totalRowHeight + insets.bottom
                             + (rowCount - 1) * recentlyUsedSize.vgap;
        return new Dimension(width, height);
    }

    /**
     * Measures every visible child with the given function and returns, for each column, the
     * widest child (at least the column minimum) and, for each row, the tallest child.
     */
    private static LayoutInfo computeCellSizes(Container target, Size size,
                                               Function<Component, Dimension> measure)
    {
        int columnCount = size.getColumns().size();
        // Seeding with the minimum widths means a column is never narrower than its Column
        // minimum.
        int[] widths = size.getColumns().stream().mapToInt(Column::getMinimumWidth).toArray();
        // An upper bound on the row count, since the division counts invisible children as well.
        // For example, 5 children in 2 columns allow 3 rows.
        int[] heights = new int[(target.getComponentCount() / columnCount) + 1];

        // Determine horizontal column widths and vertical row heights
        int col = -1;
        int row = 0;
        // col starts at -1 so that the first increment puts the first child in column 0. Wrapping
        // is checked before measuring, so the child that triggers it is counted in the new row.
        for (Component m : visibleComponents(target)) {
            col++;
            if (col == columnCount) {
                col = 0;
                row++;

            }
            Dimension d = measure.apply(m);
            widths[col] = Math.max(widths[col], d.width);
            // Widths accumulate across all rows of a column, and heights across all columns of a
            // row.
            heights[row] = Math.max(heights[row], d.height);
        }

        // Truncate the heights array to the real number of rows
        int[] rowHeights = new int[row + 1];
        // Keeps only the rows actually reached: 5 visible children in 2 columns end at row 2 and
        // give 3 heights. With no visible children, one row of height 0 remains.
        System.arraycopy(heights, 0, rowHeights, 0, rowHeights.length);

        return new LayoutInfo(widths, rowHeights);
    }

    @Override
    public String toString()
    {
        // The Sizes are appended one after another without separators.
        StringBuilder builder = new StringBuilder(getClass().getName());
        builder.append("[sizes=");
        for (Size size : sizes) {
            builder.append(size);
        }
        builder.append("]");
        return builder.toString();
    }

    private static List<Component> visibleComponents(Container container)
    {
        // Returns the children in container index order. Invisible children take no cell, and
        // because both measuring and placement use this list, their cell indices agree.
        return IntStream.range(0, container.getComponentCount())
                .mapToObj(i -> container.getComponent(i))
                .filter(Component::isVisible)
                .collect(Collectors.toList());
    }

    // Helper Class ***********************************************************

    private static final class LayoutInfo
    {
        /**
         * One entry per column; heights has one entry per row that is actually occupied.
         */
        private final int[] widths;
        private final int[] heights;

        LayoutInfo(int[] widths, int[] heights)
        {
            this.widths = widths;
            this.heights = heights;
        }
    }
}
