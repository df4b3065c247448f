package com.jgoodies.uwp.tiles.internal;

import com.jgoodies.uwp.tiles.Tile;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the grid position of each tile in a hub section.
 * <p>
 * The grid is as wide as the section; tiles wider than the section start
 * at the left edge and stick out. Tiles with an origin keep it.
 * The other tiles are placed at the first free position in reading order
 * (left to right, then top to bottom) where they fit:
 * <ul>
 * <li>if the layout keeps the tile order, the search starts at the previous tile,
 *     so a tile never comes before an earlier tile, and gaps may remain;</li>
 * <li>otherwise the search starts at the top left, so later tiles
 *     fill gaps left by earlier ones.</li>
 * </ul>
 * The grid width and height are the extent of the placed tiles.
 */
public final class HubSectionLayouter {

    private final int sectionWidth;
    private final boolean keepsTileOrder;
    private final Map<Tile, Point> origins;
    /**
     * The occupied cells, one row per entry; grows downwards as needed.
     */
    private final List<boolean[]> cells = new ArrayList<>();
    private int gridWidth;
    private int gridHeight;


    public HubSectionLayouter(int sectionWidth, int tileCount, boolean keepsTileOrder) {
        this.sectionWidth = sectionWidth;
        this.keepsTileOrder = keepsTileOrder;
        // Identity map: tiles that are equal but distinct get their own origins. tileCount is the
        // expected number of entries.
        this.origins = new IdentityHashMap<>(tileCount);
    }


    public int getGridWidth() {
        return gridWidth;
    }


    public int getGridHeight() {
        return gridHeight;
    }


    /**
     * Returns the origin found for the given tile,
     * or {@code null} if the tile has not been laid out.
     */
    public Point getOrigin(Tile tile) {
        return origins.get(tile);
    }


    public void findOrigins(List<Tile> tiles) {
        for (Tile tile : tiles) {
            // Tiles with fixed origins are placed first, so the other tiles flow around them,
            // whatever their position in the list.
            if (tile.getOrigin() != null) {
                place(tile, tile.getOrigin().x, tile.getOrigin().y);
            }
        }
        int x = 0;
        int y = 0;
        for (Tile tile : tiles) {
            if (tile.getOrigin() != null) {
                continue;
            }
            // Without kept order every search restarts at the top left. Example: section width 4
            // and tiles 3x1, 2x1, 1x1 go to (0,0), (0,1), (3,0); with kept order the 1x1 goes to
            // (2,1).
            if (!keepsTileOrder) {
                x = 0;
                y = 0;
            }
            int w = tile.getSize().getWidth();
            int h = tile.getSize().getHeight();
            // A tile wider than the section fits only at x = 0.
            int rowWidth = Math.max(sectionWidth, w);
            // Steps through the grid in reading order; it always ends, because rows below the
            // stored ones are free.
            while (x + w > rowWidth || !isFree(x, y, w, h)) {
                x++;
                if (x + w > rowWidth) {
                    x = 0;
                    y++;
                }
            }
            place(tile, x, y);
            // With kept order the next search starts right after this tile.
            x += w;
        }
    }


    private boolean isFree(int x, int y, int w, int h) {
        // Cells outside the stored rows and columns count as free.
        for (int row = y; row < y + h && row < cells.size(); row++) {
            boolean[] rowCells = cells.get(row);
            for (int col = x; col < x + w && col < rowCells.length; col++) {
                if (rowCells[col]) {
                    return false;
                }
            }
        }
        return true;
    }


    private void place(Tile tile, int x, int y) {
        int w = tile.getSize().getWidth();
        int h = tile.getSize().getHeight();
        for (int row = y; row < y + h; row++) {
            while (cells.size() <= row) {
                cells.add(new boolean[0]);
            }
            boolean[] rowCells = cells.get(row);
            if (rowCells.length < x + w) {
                // Rows grow to at least the section width, and wider only for tiles that stick
                // out.
                rowCells = Arrays.copyOf(rowCells, Math.max(x + w, sectionWidth));
                cells.set(row, rowCells);
            }
            for (int col = x; col < x + w; col++) {
                rowCells[col] = true;
            }
        }
        origins.put(tile, new Point(x, y));
        // The extent includes tiles that stick out past the section width.
        gridWidth = Math.max(gridWidth, x + w);
        gridHeight = Math.max(gridHeight, y + h);
    }

}
