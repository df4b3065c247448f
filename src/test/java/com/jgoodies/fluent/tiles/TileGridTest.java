/*
 * Checks tile placement in a grid of a given column count. Placement either keeps the tiles in
 * order or lets later tiles fill earlier gaps, and the column count is widened to fit the widest
 * tile.
 */
package com.jgoodies.fluent.tiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.util.List;

import org.junit.jupiter.api.Test;

class TileGridTest {

    private static List<Tile> tiles(Tile.Size... sizes) {
        return java.util.Arrays.stream(sizes)
                .map(size -> (Tile) new ObjectTile.Builder().size(size).build())
                .toList();
    }

    @Test
    void keepingOrderLeavesGapsWhilePackingFillsThem() {
        // A medium tile, a wide tile that doesn't fit next to it, then a small tile.
        List<Tile> tiles = tiles(Tile.Size.MEDIUM, Tile.Size.WIDE, Tile.Size.SMALL);

        // With 4 columns the medium tile fills columns 0-1 of rows 0-1. The wide tile needs all 4
        // columns, so it starts at row 2. Keeping order puts the small tile after it at row 4 and
        // leaves columns 2-3 of rows 0-1 empty.
        List<Point> kept = TileGrid.place(tiles, 4, true);
        assertEquals(List.of(new Point(0, 0), new Point(0, 2), new Point(0, 4)), kept);

        // Packing moves the small tile into that gap at column 2, row 0.
        List<Point> packed = TileGrid.place(tiles, 4, false);
        assertEquals(List.of(new Point(0, 0), new Point(0, 2), new Point(2, 0)), packed);
    }

    @Test
    void gridIsAtLeastAsWideAsTheWidestTile() {
        // The request for 2 columns is raised to 4, the width the wide tile needs.
        assertEquals(4, TileGrid.columns(2, tiles(Tile.Size.SMALL, Tile.Size.WIDE)));
        assertEquals(List.of(new Point(0, 0), new Point(1, 0), new Point(0, 1)),
                TileGrid.place(tiles(Tile.Size.SMALL, Tile.Size.SMALL, Tile.Size.SMALL), 2, true));
    }

}
