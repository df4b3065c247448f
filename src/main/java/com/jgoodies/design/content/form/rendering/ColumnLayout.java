/*
 * Lays out the visible children of a FormPanel in a grid, filling rows left to right, with the
 * column count and gaps taken from a ColumnSetup picked for the container's width. widthToSize
 * maps the inner width to a Size and sizeToColumnSetup maps that Size to a setup. computeCellSizes
 * asks the panel to render its blocks for that size and column count, then records each column's
 * widest and each row's tallest child, caching the result per Size. The size queries add gaps and
 * insets to those sums, while layoutContainer also gives leftover width to growing columns before
 * setting bounds.
 */
package com.jgoodies.design.content.form.rendering;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.design.content.form.Size;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A LayoutManager that positions components in columns and computes the number
 * of columns by the available width.
 */
final class ColumnLayout implements LayoutManager {

    /**
     * One grid column; layout never makes it narrower than minimumWidth, and a growing column also
     * gets a share of the leftover width in layoutContainer.
     */
    public static final class Column {

        final int minimumWidth;

        final boolean grows;

        public Column() {
            this(0, false);
        }
        public Column(int minimumWidth) {
            this(minimumWidth, false);
        }

        public Column(int minimumWidth, boolean grows) {
            this.minimumWidth = minimumWidth;
            this.grows = grows;
        }

        int getMinimumWidth() {
            return minimumWidth;
        }

        boolean grows() {
            return grows;
        }

        /**
         * For example minimumWidth 100 with grows gives "[100px,pref]:grow", and minimumWidth 0
         * without grows gives "pref".
         */
        @Override
        public String toString() {
            var builder = new StringBuilder();
            if (minimumWidth > 0) {
                builder.append("[");
                builder.append(minimumWidth);
                builder.append("px,pref]");
            } else {
                builder.append("pref");
            }
            if (grows)
                builder.append(":grow");
            return builder.toString();
        }
    }

    /**
     * Holds a number of columns and the vertical and the horizontal gaps.
     */
    public static final class ColumnSetup {
        /**
         * Widths and gaps are written unscaled here and converted by ScreenScaling.toPhysical
         * inside the Builder.
         */
        public static final ColumnSetup COLUMNS_S  = new Builder().vgap(24).addColumn(0, true).build();
        public static final ColumnSetup COLUMNS_M  = new Builder().vgap(24).addColumn(0, true).build();
        public static final ColumnSetup COLUMNS_L  = new Builder().hgap(24).vgap(24).addColumn(100).addColumn(100).build();
        public static final ColumnSetup COLUMNS_XL = new Builder().hgap(24).vgap(24).addColumn(100).addColumn(100).addColumn(0, true).build();

        private final List<Column> columns = new ArrayList<>();
        private int                hgap = 0;
        private int                vgap = 0;

        private ColumnSetup() {
        }

        public int getHgap() {
            return hgap;
        }

        public int getVgap() {
            return vgap;
        }

        /**
         * Returns the setup's own list, so changes made by callers change the setup.
         */
        public List<Column> getColumns() {
            return columns;
        }

        /**
         * A short string representation.
         */
        @Override
        public String toString() {
            return String.format("ColumnSetup[hgap=%s, vgap=%s, columns=%s]", hgap, vgap, columns.size());
        }

        public static final class Builder {

            private final ColumnSetup target;

            public Builder() {
                this.target = new ColumnSetup();
            }

            public Builder hgap(int hgap) {
                target.hgap = ScreenScaling.toPhysical(hgap);
                return this;
            }

            public Builder vgap(int vgap) {
                target.vgap = ScreenScaling.toPhysical(vgap);
                return this;
            }

            public Builder addColumn(int mininumWidth) {
                return addColumn(mininumWidth, false);
            }

            public Builder addColumn(int mininumWidth, boolean grows) {
                target.columns.add(new Column(ScreenScaling.toPhysical(mininumWidth), grows));
                return this;
            }

            /**
             * Returns the very instance the builder has been filling, so further calls on the same
             * builder still alter it.
             */
            public ColumnSetup build() {
                return target;
            }
        }

    }


    /**
     * Package-visible and replaceable; as initialised, every width maps to Size.S and every size
     * to COLUMNS_S.
     */
    Function<Integer, Size> widthToSize = width -> Size.S;
    Function<Size, ColumnSetup> sizeToColumnSetup = size -> ColumnSetup.COLUMNS_S;

    private Size recentlyUsedSize;
    private LayoutInfo cachedLayoutInfo;

    @Override
    public void addLayoutComponent(String name, Component comp) {
        // Unused.
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        // Unused.
    }


    @Override
    public Dimension minimumLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            // Always measured for Size.S, whatever the container's current width.
            return layoutSize(target, Size.S, Component::getMinimumSize);
        }
    }


    @Override
    public Dimension preferredLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            var insets = target.getInsets();

            var maxWidth = target.getWidth() - (insets.left + insets.right);
            var size = widthToSize.apply(maxWidth);

            return layoutSize(target, size, Component::getPreferredSize);
        }
    }


    /**
     * Same computation as preferredLayoutSize, offered for a FormPanel's scrollable viewport.
     */
    public Dimension getPreferredScrollableViewportSize(FormPanel target) {
        synchronized (target.getTreeLock()) {
            var insets = target.getInsets();

            var maxWidth = target.getWidth() - (insets.left + insets.right);
            var size = widthToSize.apply(maxWidth);

            return layoutSize(target, size, Component::getPreferredSize);
        }
    }


    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            var insets = target.getInsets();

            var maxWidth = target.getWidth() - (insets.left + insets.right);
            var size = widthToSize.apply(maxWidth);

            var info = computeCellSizes(target, size, Component::getPreferredSize);
            // Copied because the growing columns are widened below, and the array inside the
            // cached LayoutInfo must keep the measured widths.
            var widths = info.widths.clone();
            var heights = info.heights;

            var columnSetup = sizeToColumnSetup.apply(size);
            var hgap = columnSetup.hgap;
            var vgap = columnSetup.vgap;
            var columns = columnSetup.getColumns();
            var columnCount = columns.size();

            // Column widths don't span the complete maxWidth. Share the remaining space equally
            // among the growing columns

            var consumedColumnWidth = IntStream.of(widths).sum();
            // For example maxWidth 500, widths {100, 100, 50} and hgap 24 give 500 - 250 - 48 =
            // 202; a negative result narrows the growing columns instead.
            var extraSpace = maxWidth - consumedColumnWidth - (columnCount - 1) * hgap;
            var growingColumnCount = (int) columns.stream().filter(Column::grows).count();

            if (growingColumnCount > 0) {
                // With two growing columns and 203 pixels left, each gets 101 and one pixel stays
                // unused.
                var extraSpacePerGrowingColumn = extraSpace / growingColumnCount; // Floor
                for (int i = 0; i < columnCount; ++i) {
                    if(columns.get(i).grows())
                        widths[i] += extraSpacePerGrowingColumn;
                }
            }

            // Each visible child takes the next cell; x and y are relative to the insets, which
            // setBounds adds back.
            int col = 0, row = 0, x = 0, y = 0;
            for (var m : visibleComponents(target)) {
                // components are rendered left to right (row by row)
                int w = widths[col];
                int h = heights[row];
                m.setBounds(x + insets.left, y + insets.top, w, h);
                x += w + hgap;
                // After the last column, move to the next row, which starts one row height plus
                // vgap lower.
                if (++col == columnCount) {
                    row++; col = 0;
                    x = 0; y += h + vgap;
                }
            }
        }
    }


    /**
     * Sums cell sizes plus insets and gaps between neighbours: widths {100, 100}, hgap 24 and zero
     * insets give 224.
     */
    private Dimension layoutSize(Container target, Size size, Function<Component, Dimension> measure) {
        var columnSetup = sizeToColumnSetup.apply(size);
        var info = computeCellSizes(target, size, measure);
        var insets = target.getInsets();

        int columnCount = info.widths.length;
        int rowCount    = info.heights.length;

        int totalColumnWidth = IntStream.of(info.widths).sum();
        int totalRowHeight   = IntStream.of(info.heights).sum();
        var width = insets.left + totalColumnWidth + insets.right + (columnCount - 1) * columnSetup.hgap;
        var height = insets.top + totalRowHeight + insets.bottom + (rowCount - 1) * columnSetup.vgap;

        return new Dimension(width, height);
    }


    private LayoutInfo computeCellSizes(Container target, Size size, Function<Component, Dimension> measure) {
        // The cache is keyed on the Size alone, whichever measure function is passed, so a
        // repeated size skips both rendering and measuring.
        if(size == recentlyUsedSize)
            return cachedLayoutInfo;

        var columnSetup = sizeToColumnSetup.apply(size);
        int columnCount = columnSetup.getColumns().size();

        ((FormPanel) target).renderBlocks(size, columnCount);

        // Columns start at their minimum widths and only grow as children are measured.
        var widths = columnSetup.getColumns().stream().mapToInt(Column::getMinimumWidth).toArray();

        // heights needs +1 for forgiveness (what would be row == len)
        var heights = new int[target.getComponentCount() / columnCount + 1];
        // Starts at -1 so the first child increments it to column 0 without starting a new row.
        var col = -1;
        var row = 0;

        for (var m : visibleComponents(target)) {
            if (++col == columnCount) {
                col = 0; row++;
            }
            var d = measure.apply(m);
            widths[col] = Math.max(widths[col], d.width);
            heights[row] = Math.max(heights[row], d.height);
        }
        // The array above was sized from all children, visible or not, e.g. 4 children in 2
        // columns give 3 entries; only rows 0 to row are kept, and with no visible child a single
        // zero-height row remains.
        var rowHeights = new int[row + 1]; // discard extra heights
        System.arraycopy(heights, 0, rowHeights, 0, rowHeights.length);

        cachedLayoutInfo = new LayoutInfo(widths, rowHeights);
        recentlyUsedSize = size;
        return cachedLayoutInfo;
    }


    /**
     * A short string representation.
     */
    @Override
    public String toString() {
        var builder = new StringBuilder(getClass().getName());
        return builder.toString();
    }


    // Private Helper

    private static List<Component> visibleComponents(Container container) {
        // Hidden children take no cell, so the placement and measuring loops see the same ordered
        // list.
        return IntStream.range(0, container.getComponentCount())
            .mapToObj(container::getComponent)
            .filter(Component::isVisible)
            .collect(Collectors.toList());
    }

    private static final class LayoutInfo {
        private final int[] widths;
        private final int[] heights;

        LayoutInfo(int[] widths, int[] heights) {
            this.widths = widths;
            this.heights = heights;
        }
    }

}
