package com.jgoodies.uwp.tiles;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A tile that has one of four sizes.
 * <p>
 * Three of the four tile sizes are square: S1x1 (small), M2x2 (medium), L4x4 (large).
 * The fourth tile size is larger horizontally: W4x2 (wide) tile.
 * <p>
 * This interface is rather open to be implemented by custom application tiles.
 * It models only the properties that are necessary to properly layout
 * the tiles in a hub section.
 *
 * @see AbstractTile
 * @see ObjectTile
 */
public interface Tile {

    String PROPERTY_SIZE = "size";
    String PROPERTY_ORIGIN = "origin";

    /**
     * Returns the tile's size.
     *
     * @return the tile's size
     */
    Size getSize();

    /**
     * Returns the tile's origin in the hub section's grid.
     * <p>
     * Defined by the horizontal and vertical position of the upper left
     * coordinate defined by the column and row index of the grid point.
     * The leftmost column and the topmost row are both defined by index zero.
     *
     * @return this tile's origin
     */
    Point getOrigin();


    // Enums ******************************************************************

    enum Size {

        /**
         * Sizes are in grid cells; the layout multiplies them by the base tile size plus the gaps
         * between cells.
         */
        SMALL(1, 1),
        MEDIUM(2, 2),
        WIDE(4, 2),
        LARGE(4, 4);

        private final Dimension dimension;

        Size(int width, int height) {
            // The shared Dimension returned by getDimension is mutable; changing it would alter
            // this enum constant for every caller.
            dimension = new Dimension(width, height);
        }

        public int getWidth() {
            return dimension.width;
        }

        public int getHeight() {
            return dimension.height;
        }

        public Dimension getDimension() {
            return dimension;
        }
    }



}
