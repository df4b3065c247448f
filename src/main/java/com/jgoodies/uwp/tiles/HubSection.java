package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A hub section showing one or more tiles.
 */
public class HubSection extends Bean {

    /**
     * Width changes are reported under "size", not "width".
     */
    public static final String PROPERTY_TITLE = "title";
    public static final String PROPERTY_TILES = "tiles";
    public static final String PROPERTY_SIZE = "size";
    public static final String PROPERTY_LAYOUT_KEEPS_TILE_ORDER = "layoutKeepsTileOrder";

    /**
     * Owned by the section. It is exposed only as an unmodifiable view or a stream, so changes go
     * through the add, remove and move methods that fire events.
     */
    private final List<Tile> tiles;
    private String title;
    private int width;
    private Consumer<MouseEvent> onTitleContextMenu;
    private boolean layoutKeepsTileOrder;

    // Initialization/Disposal ************************************************************


    /**
     * Instantiates a hub section with 4 columns width and no title.
     */
    protected HubSection() {
        this.tiles = new ArrayList<>();
        // A default width of 4 columns. The setter itself does not enforce the positive range;
        // only the builder does.
        this.width = 4;
    }


    // Public Accessors *******************************************************************

    public final int getWidth() {
        return width;
    }


    public final void setWidth(int newValue) {
        int oldValue = width;
        width = newValue;
        firePropertyChange(PROPERTY_SIZE, oldValue, newValue);
    }


    public final String getTitle() {
        return title;
    }


    public final void setTitle(String newValue) {
        String oldValue = title;
        title = newValue;
        firePropertyChange(PROPERTY_TITLE, oldValue, newValue);
    }


    public final Consumer<MouseEvent> getOnTitleContextMenu() {
        return onTitleContextMenu;
    }


    public final void setOnTitleContextMenu(Consumer<MouseEvent> handler) {
        onTitleContextMenu = handler;
    }


    public final boolean getLayoutKeepsTileOrder() {
        return layoutKeepsTileOrder;
    }


    public final void setLayoutKeepsTileOrder(boolean newValue) {
        boolean oldValue = layoutKeepsTileOrder;
        layoutKeepsTileOrder = newValue;
        firePropertyChange(PROPERTY_LAYOUT_KEEPS_TILE_ORDER, oldValue, newValue);
    }


    public final List<Tile> getTiles() {
        // A read-only live view, not a snapshot. It reflects later additions and removals.
        return Collections.unmodifiableList(tiles);
    }


    public final Stream<Tile> tiles() {
        // Streams the live list, so the section must not be modified while the stream is consumed.
        return tiles.stream();
    }


    // Other Public Operations ************************************************************

    /**
     * Adds the given tile to this section.
     * The tile must be non-null.
     *
     * @param tile the tile to add
     * @return this section to allow for call-chaining
     * @throws NullPointerException if {@code tile} is {@code null}
     */
    public final HubSection addTile(Tile tile) {
        Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
        tiles.add(tile);
        // The old value is null, so this event always fires, even though the new value is a view
        // of the same list.
        firePropertyChange(PROPERTY_TILES, null, getTiles());
        return this;
    }


    /**
     * Adds the {@code tile} to this section at the {@code index}
     * position.
     *
     * @param index the index position
     * @param tile  the tile to add
     * @throws NullPointerException      if {@code tile} is {@code null}
     * @throws IndexOutOfBoundsException if {@code index < 0 || index > getTiles().size()}
     */
    public final void addTile(int index, Tile tile) {
        Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
        tiles.add(index, tile);
        firePropertyChange(PROPERTY_TILES, null, getTiles());
    }


    public final void removeTile(Tile tile) {
        Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
        // Removes the first equal tile. The event fires even when the tile was not present.
        tiles.remove(tile);
        firePropertyChange(PROPERTY_TILES, null, getTiles());
    }


    /**
     * Valid for oldIndex 1 through size-1. The removal fires no event; only the following addTile
     * notifies listeners, once.
     */
    public final void moveTileUp(int oldIndex) {
        final int newIndex = oldIndex - 1;
        final Tile tile = tiles.remove(oldIndex);
        addTile(newIndex, tile);
    }


    /**
     * Valid for oldIndex 0 through size-2. After the removal, oldIndex + 1 is still at most the
     * shortened size.
     */
    public final void moveTileDown(int oldIndex) {
        final int newIndex = oldIndex + 1;
        final Tile tile = tiles.remove(oldIndex);
        addTile(newIndex, tile);
    }


    // Fluent Builder **************************************************************************

    /**
     * A builder that can be used to add tiles to hub sections.
     *
     * @param <B> the type of the concrete builder implementation
     */
    public static abstract class AbstractBuilder<B extends AbstractBuilder<?>> {

        protected final HubSection target;


        protected AbstractBuilder() {
            // Each builder owns one section, which is returned as is by buildHubSection.
            this.target = new HubSection();
        }


        /**
         * Sets the width to the given value.
         * The value must be positive.
         *
         * @param value the new width
         * @return this builder for chaining
         * @throws IllegalArgumentException if the {@code value} is not positive
         */
        @SuppressWarnings("unchecked")
        public B width(int value) {
            // Enforces width of at least 1, for example 1 to 4 columns. setWidth accepts any
            // value.
            Preconditions.checkArgument(value >= 1, "The hub section width must be positive.");
            target.setWidth(value);
            return (B) this;
        }


        /**
         * Sets the optional section title to the given value.
         *
         * @param value the new title
         * @return this builder for chaining
         * @throws NullPointerException     if {@code value} is {@code null}
         * @throws IllegalArgumentException if {@code value} is empty or whitespace
         */
        @SuppressWarnings("unchecked")
        public B title(String value) {
            // Only the builder rejects blank titles. setTitle accepts null.
            Preconditions.checkNotBlank(value, "The %s must not be null, empty, or whitespace.", "title");
            target.setTitle(value);
            return (B) this;
        }


        /**
         * Sets a handler that is invoked on a context menu request in the section title.
         *
         * @param value the handler to be invoked
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public B titleContextMenu(Consumer<MouseEvent> value) {
            target.setOnTitleContextMenu(value);
            return (B) this;
        }


        /**
         * Set the layout strategy. A section layout either tries to keep the tile order
         * and positions or to pack the tiles more densely into the available space.
         *
         * @param value {@code true} if the tile order should be kept stable (and rather
         *              to unused space left), otherwise {@code false}
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public B layoutKeepsTileOrder(boolean value) {
            target.setLayoutKeepsTileOrder(value);
            return (B) this;
        }


        /**
         * Sets the layout strategy. A section layout either tries to keep the tile order
         * and positions or to pack the tiles more densely into the available space.
         * <p>
         * This retains the natural order of tiles and represents the
         * WYSIWYG principle: What you see is what you get.
         * There will be a "gap", i.e. an empty spot rather than moving a tile into it
         * where it could fit.
         *
         * @return this builder for chaining
         */
        public B layoutKeepsTileOrder() {
            return layoutKeepsTileOrder(true);
        }


        /**
         * Let this section's layout pack the tiles into the free space, even if this
         * means to reorder them.
         * <p>
         * This layout reuses empty space.
         * It makes it possible to display a large tile first followed by small tiles,
         * which will be displayed next to the large tile.
         *
         * @return this builder for chaining
         */
        public B layoutPacksTiles() {
            return layoutKeepsTileOrder(false);
        }


        /**
         * Begins the definition of adding a new tile.
         *
         * @return an Adder for setting a tile's properties
         */
        public ObjectTile.Adder<B> beginTile() {
            // The tile Adder ends by calling add, which returns this builder, so chaining
            // continues at section level.
            return new ObjectTile.Adder<>(this::add);
        }


        /**
         * Adds the given tile to this builder.
         * The tile must be non-null.
         *
         * @param tile the tile to be added
         * @return this builder for chaining
         * @throws NullPointerException if {@code tile} is {@code null}
         */
        @SuppressWarnings("unchecked")
        public B add(Tile tile) {
            Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
            target.addTile(tile);
            return (B) this;
        }


        /**
         * Adds the given tiles to this builder.
         * The tiles must be non-null.
         *
         * @param tiles the tiles to be added
         * @return this builder for chaining
         * @throws NullPointerException if {@code tiles} is {@code null}
         */
        @SuppressWarnings("unchecked")
        public B addAll(Tile... tiles) {
            Preconditions.checkNotNull(tiles, "The %s must not be null.", "tiles");
            // Checks the array, not its elements. Each element is checked in add, which throws at
            // the first null after earlier tiles were already added.
            return addAll(Arrays.asList(tiles));
        }


        /**
         * Adds the given tiles to this builder.
         * The tiles must be non-null.
         *
         * @param tiles the tiles to be added
         * @return this builder for chaining
         * @throws NullPointerException if {@code tiles} is {@code null}
         */
        @SuppressWarnings("unchecked")
        public B addAll(List<Tile> tiles) {
            Preconditions.checkNotNull(tiles, "The %s must not be null.", "tiles");
            // Tiles are added in list order, one event per tile.
            tiles.forEach(this::add);
            return (B) this;
        }


        @SuppressWarnings("unchecked")
        public <E> B addEach(Iterable<E> elements, Function<E, Tile> elementToTile) {
            // A null tile returned by the mapping function fails in add, leaving earlier tiles in
            // place.
            elements.forEach(element -> add(elementToTile.apply(element)));
            return (B) this;
        }


        @SuppressWarnings("unchecked")
        public <E> B addEach(Stream<E> stream, Function<E, Tile> elementToTile) {
            // Consumes the stream, so it cannot be reused afterwards.
            stream.forEach(element -> add(elementToTile.apply(element)));
            return (B) this;
        }


        /**
         * Applies the given consumer to this builder and returns this builder.
         * This builder will be passed into the given consumer.
         *
         * @param consumer the consumer to apply
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public B doWith(Consumer<B> consumer) {
            consumer.accept((B) this);
            return (B) this;
        }


        /**
         * Applies the given consumer for each element of the given stream,
         * then returns this builder.
         * This builder will be passed into the given consumer.
         *
         * @param stream                    the elements to process
         * @param elementAndBuilderConsumer the consumer to apply
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public <E> B doWithEach(Stream<E> stream, BiConsumer<E, B> elementAndBuilderConsumer) {
            // The same builder is passed for each element, so the consumer's calls accumulate on
            // this section.
            stream.forEach(element -> elementAndBuilderConsumer.accept(element, (B) this));
            return (B) this;
        }


        /**
         * Returns the created hub section.
         *
         * @return the target hub section
         */
        protected HubSection buildHubSection() {
            return target;
        }
    }

    /**
     * A builder that creates a hub section.
     */
    public static final class Builder extends AbstractBuilder<Builder> {

        /**
         * Returns the created hub section, see also {@link #buildHubSection()}.
         *
         * @return the created hub section
         */
        public HubSection build() {
            return buildHubSection();
        }
    }

    /**
     * This type extends {@code AbstractBuilder} by adding an API part
     * for building hub sections.
     *
     * @param <B> the type of the generic layout builder
     */
    public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<HubSection, B> addFunction;


        /**
         * Instantiates an Adder that terminates the
         * building process by delegating it to the given function.
         *
         * @param addFunction the function to delegate to after the build process
         */
        Adder(Function<HubSection, B> addFunction) {
            // Package-private, so only classes in this package can start a section Adder.
            this.addFunction = addFunction;
        }


        /**
         * Passes the built hub section to the add function and returns its result.
         *
         * @return the result of the add function
         */
        public B endSection() {
            // Calling this twice hands the same section to the function again.
            return addFunction.apply(buildHubSection());
        }
    }
}
