package com.jgoodies.fluent.tiles;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Places tiles in a grid with a fixed number of columns and as many rows as needed.
 * Tiles are placed in reading order: a layout that keeps the tile order starts
 * searching at the previous tile's origin, a packing layout at the grid's origin.
 */
final class TileGrid {

    private final int columns;
    /**
     * One array per row, true where a cell is taken. Rows are added as tiles occupy them, and rows
     * not yet added count as free.
     */
    private final List<boolean[]> rows = new ArrayList<>();


    private TileGrid(int columns) {
        this.columns = columns;
    }


    /**
     * @return the number of columns needed for the given section width and tiles
     */
    static int columns(int sectionWidth, List<Tile> tiles) {
        int columns = sectionWidth;
        for (Tile tile : tiles) {
            columns = Math.max(columns, tile.getSize().getWidth());
        }
        return columns;
    }


    /**
     * Finds the origins (column, row) for the given tiles.
     *
     * @param tiles      the tiles to place
     * @param columns    the grid's number of columns, at least the widest tile's width
     * @param keepsOrder whether to keep the tile order or to pack the tiles
     * @return the tiles' origins in the order of the tiles
     */
    static List<Point> place(List<Tile> tiles, int columns, boolean keepsOrder) {
        TileGrid grid = new TileGrid(columns);
        List<Point> origins = new ArrayList<>(tiles.size());
        Point start = new Point(0, 0);
        for (Tile tile : tiles) {
            // Example with 4 columns: MEDIUM at (0,0), LARGE at (0,2), then SMALL. Keeping order
            // searches from (0,2) and puts it at (0,6); packing restarts at (0,0) and puts it at
            // (2,0).
            Point origin = grid.findFreeOrigin(keepsOrder ? start : new Point(0, 0), tile.getSize());
            grid.occupy(origin, tile.getSize());
            origins.add(origin);
            start = origin;
        }
        return origins;
    }


    private Point findFreeOrigin(Point start, Tile.Size size) {
        int x = start.x;
        // Ends because rows past the grid are free. The tile must not be wider than the columns,
        // which columns() ensures.
        for (int y = start.y; ; y++) {
            for (; x + size.getWidth() <= columns; x++) {
                if (isFree(x, y, size)) {
                    return new Point(x, y);
                }
            }
            // The start column applies only to the start row; later rows are searched from column
            // 0.
            x = 0;
        }
    }


    private boolean isFree(int x, int y, Tile.Size size) {
        for (int row = y; row < y + size.getHeight(); row++) {
            for (int column = x; column < x + size.getWidth(); column++) {
                if (row < rows.size() && rows.get(row)[column]) {
                    return false;
                }
            }
        }
        return true;
    }


    private void occupy(Point origin, Tile.Size size) {
        for (int row = origin.y; row < origin.y + size.getHeight(); row++) {
            // Adds rows up to the tile's bottom edge before marking cells.
            while (rows.size() <= row) {
                rows.add(new boolean[columns]);
            }
            for (int column = origin.x; column < origin.x + size.getWidth(); column++) {
                rows.get(row)[column] = true;
            }
        }
    }

}
