package com.jgoodies.fluent.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A section of a {@link Hub}: a header and tiles that are placed in a grid
 * of the section's width. The layout either keeps the tile order, leaving gaps
 * where a tile doesn't fit, or packs tiles into the first free space.
 */
public final class HubSection extends Bean {

    public static final String PROPERTY_HEADER                  = "header";
    public static final String PROPERTY_WIDTH                   = "width";
    public static final String PROPERTY_TILES                   = "tiles";
    public static final String PROPERTY_LAYOUT_KEEPS_TILE_ORDER = "layoutKeepsTileOrder";

    private final List<Tile> tiles = new ArrayList<>();
    private String header;
    /**
     * Grid columns in small tile widths; HubView widens the grid if a tile is wider than this.
     */
    private int width = 4;
    private boolean layoutKeepsTileOrder;


    /**
     * Sections are created only through the builders below.
     */
    private HubSection() {
    }


    // Accessors **************************************************************

    public String getHeader() {
        return header;
    }

    public void setHeader(String newValue) {
        String oldValue = header;
        header = newValue;
        // A null or blank header is allowed; HubView then hides the section's header label.
        firePropertyChange(PROPERTY_HEADER, oldValue, newValue);
    }

    /**
     * @return the number of grid columns, in small tile widths
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int newValue) {
        Preconditions.checkArgument(newValue > 0, "The width must be positive.");
        int oldValue = width;
        width = newValue;
        firePropertyChange(PROPERTY_WIDTH, oldValue, newValue);
    }

    public boolean isLayoutKeepsTileOrder() {
        return layoutKeepsTileOrder;
    }

    public void setLayoutKeepsTileOrder(boolean newValue) {
        boolean oldValue = layoutKeepsTileOrder;
        layoutKeepsTileOrder = newValue;
        firePropertyChange(PROPERTY_LAYOUT_KEEPS_TILE_ORDER, oldValue, newValue);
    }

    /**
     * @return a read-only view of this section's tiles
     */
    public List<Tile> getTiles() {
        return Collections.unmodifiableList(tiles);
    }

    public Stream<Tile> tiles() {
        return tiles.stream();
    }

    public void addTile(Tile tile) {
        Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
        tiles.add(tile);
        // The old value is null because the read-only view would equal the new one, and equal
        // values would fire no event. With null, every add notifies the listeners.
        firePropertyChange(PROPERTY_TILES, null, getTiles());
    }


    // Builder ****************************************************************

    /**
     * The builder methods shared by the section builder and adder.
     *
     * @param <B> the concrete builder type
     */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<B extends AbstractBuilder<B>> {

        /**
         * Each builder fills one section. Repeated build or endSection calls return this same
         * instance, so later builder calls change sections already handed out.
         */
        private final HubSection target = new HubSection();

        public B header(String text) {
            target.setHeader(text);
            return (B) this;
        }

        public B width(int value) {
            target.setWidth(value);
            return (B) this;
        }

        /**
         * Keeps the tile order: a tile that doesn't fit leaves a gap rather than
         * letting a later tile move into the free space.
         */
        public B layoutKeepsTileOrder() {
            target.setLayoutKeepsTileOrder(true);
            return (B) this;
        }

        /**
         * Packs the tiles: each tile goes to the first free space, even if this
         * reorders them.
         */
        public B layoutPacksTiles() {
            target.setLayoutKeepsTileOrder(false);
            return (B) this;
        }

        /**
         * Begins a new object tile; {@code endTile()} adds it and returns this builder.
         */
        public ObjectTile.Adder<B> beginTile() {
            // The tile adder ends by calling add on this builder, so endTile() continues the
            // section chain.
            return new ObjectTile.Adder<>(this::add);
        }

        public B add(Tile tile) {
            target.addTile(tile);
            return (B) this;
        }

        /**
         * A null element fails in addTile; the tiles before it stay added.
         */
        public B addAll(List<Tile> tiles) {
            tiles.forEach(this::add);
            return (B) this;
        }

        public <E> B addEach(Iterable<E> elements, Function<E, Tile> elementToTile) {
            // The function is applied in iteration order, and a null result fails like a null tile
            // in addAll.
            elements.forEach(element -> add(elementToTile.apply(element)));
            return (B) this;
        }

        protected HubSection buildSection() {
            return target;
        }
    }


    public static final class Builder extends AbstractBuilder<Builder> {

        public HubSection build() {
            return buildSection();
        }
    }


    /**
     * Adds a section to a hub builder.
     *
     * @param <B> the hub builder type
     */
    public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<HubSection, B> addFunction;

        Adder(Function<HubSection, B> addFunction) {
            this.addFunction = addFunction;
        }

        /**
         * Returns whatever the hub builder's function returns, so the hub chain can continue.
         */
        public B endSection() {
            return addFunction.apply(buildSection());
        }
    }

}
