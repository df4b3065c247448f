package com.jgoodies.fluent.tiles;

/**
 * A tile in a {@link HubSection}. Tiles are not components,
 * they are presented by a {@link HubView}.
 * <p>
 * Three of the four tile sizes are square: small (1x1 grid cells), medium (2x2)
 * and large (4x4); the wide size spans 4x2 cells.
 */
public interface Tile {

    String PROPERTY_SIZE = "size";

    /**
     * Must not return null; the grid and the view read the width and height from it.
     */
    Size getSize();


    enum Size {

        SMALL(1, 1),
        MEDIUM(2, 2),
        /**
         * The widest size is 4 cells, so a section of width 4 holds every size without widening.
         */
        WIDE(4, 2),
        LARGE(4, 4);

        private final int width;
        private final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * @return the width in grid cells
         */
        public int getWidth() {
            return width;
        }

        /**
         * @return the height in grid cells
         */
        public int getHeight() {
            return height;
        }
    }

}
