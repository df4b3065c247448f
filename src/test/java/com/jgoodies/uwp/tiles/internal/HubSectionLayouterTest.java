/*
 * Tests HubSectionLayouter on tiles that report only a size. With the flag true the tiles are
 * placed one below another in list order, leaving gaps. With false a later small tile fills a gap
 * and the grid gets shorter. A second test checks that grid width and height cover only the placed
 * tiles and that an empty list gives width 0.
 */
package com.jgoodies.uwp.tiles.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jgoodies.uwp.tiles.Tile;

import java.awt.Point;
import java.util.List;

import org.junit.jupiter.api.Test;

class HubSectionLayouterTest {

    /**
     * Origins come from the layouter's getOrigin, so these tiles just return a fixed size and a
     * null origin.
     */
    private static Tile tile(Tile.Size size) {
        return new Tile() {
            @Override public Size getSize() { return size; }
            @Override public Point getOrigin() { return null; }
        };
    }

    @Test
    void keepingTheOrderLeavesGapsThatPackingFills() {
        Tile wide = tile(Tile.Size.WIDE);
        Tile medium = tile(Tile.Size.MEDIUM);
        Tile large = tile(Tile.Size.LARGE);
        Tile small = tile(Tile.Size.SMALL);
        List<Tile> tiles = List.of(wide, medium, large, small);

        // Each tile lands below the previous one: wide at row 0, medium at 2, large at 4, small at
        // 8, so the grid is 9 rows tall and 4 wide.
        HubSectionLayouter keeping = new HubSectionLayouter(4, tiles.size(), true);
        keeping.findOrigins(tiles);
        assertEquals(new Point(0, 0), keeping.getOrigin(wide));
        assertEquals(new Point(0, 2), keeping.getOrigin(medium));
        assertEquals(new Point(0, 4), keeping.getOrigin(large));
        assertEquals(new Point(0, 8), keeping.getOrigin(small));
        assertEquals(4, keeping.getGridWidth());
        assertEquals(9, keeping.getGridHeight());

        // With false, large stays at (0, 4), but small moves up to (2, 2) beside medium, so the
        // grid is one row shorter: 8.
        HubSectionLayouter packing = new HubSectionLayouter(4, tiles.size(), false);
        packing.findOrigins(tiles);
        assertEquals(new Point(0, 4), packing.getOrigin(large));
        assertEquals(new Point(2, 2), packing.getOrigin(small));
        assertEquals(8, packing.getGridHeight());
    }

    @Test
    void gridCoversOnlyThePlacedTiles() {
        Tile first = tile(Tile.Size.SMALL);
        Tile second = tile(Tile.Size.MEDIUM);
        // Even with 32 as the first argument, medium goes beside small at (1, 0), and the grid is
        // 3 wide and 2 high, the extent of the two placed tiles.
        HubSectionLayouter layouter = new HubSectionLayouter(32, 2, true);
        layouter.findOrigins(List.of(first, second));
        assertEquals(new Point(1, 0), layouter.getOrigin(second));
        assertEquals(3, layouter.getGridWidth());
        assertEquals(2, layouter.getGridHeight());

        // With no tiles the grid width is 0.
        HubSectionLayouter empty = new HubSectionLayouter(4, 0, true);
        empty.findOrigins(List.of());
        assertEquals(0, empty.getGridWidth());
    }
}
