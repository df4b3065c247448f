package com.jgoodies.uwp.tiles;

import com.jgoodies.navigation.views.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * A registry that maps tiles to views.
 * <p>
 * It is allowed to register more than one view creator for a tile class.
 * A lookup returns the most recently registered creator whose tile class
 * is assignable from the given tile's class.
 * <p>
 * If you like to replace an existing view creator, i.e. override a view,
 * just register a new creator for the tile class.
 *
 * @see Tile
 * @see View
 */
public final class TileToViewRegistry {

    /**
     * Copy-on-write lets lookups iterate without locking while registrations happen elsewhere; new
     * entries are inserted at index 0, so the newest ones are found first.
     */
    private static final List<TileConverter<?>> CONVERTERS = new CopyOnWriteArrayList<>();


    private TileToViewRegistry() {
        // This registry cannot be instantiated
    }


    /**
     * Registers a creator that creates a view for a specified tile class.
     *
     * @param clazz   the class of the modeled tile class
     * @param creator the creator that converts a tile object into the corresponding UI view
     * @param <T>     the type parameter of the tile class
     */
    public static <T extends Tile> void register(Class<T> clazz, Function<T, View> creator) {
        // Inserting at the front gives the latest registration precedence, which allows a view to
        // be overridden.
        CONVERTERS.add(0, new TileConverter<>(clazz, creator));
    }

    /**
     * Creates and returns a view for the given tile. Throws an exception if
     * no view creator for the tile class has been registered before.
     *
     * @param tile the tile object as the input for the view creator
     * @param <T>  the type parameter of the tile
     * @return the view that visualizes the given tile
     */
    @SuppressWarnings("unchecked")
    public static <T extends Tile> View createView(T tile) {
        // The cast relies on every tile being an instance of its own runtime class; the matched
        // creator receives the tile as is.
        Function<T, View> creator = lookupCreator((Class<T>) tile.getClass());
        if (creator == null) {
            throw new IllegalArgumentException("No converter found for tile class " + tile.getClass());
        }
        return creator.apply(tile);
    }


    @SuppressWarnings("unchecked")
    private static <T extends Tile> Function<T, View> lookupCreator(Class<T> tileClass) {
        // A creator registered for a supertype also matches subclasses; the first match in
        // newest-first order wins, even over a more specific class registered earlier.
        TileConverter<?> match = CONVERTERS.stream()
                .filter(converter -> converter.tileClass.isAssignableFrom(tileClass))
                .findFirst().orElse(null);
        return match == null ? null : (Function<T, View>) match.tileCreator;
    }


    // Models an entry in the converter registry
    private static final class TileConverter<T extends Tile> {

        final Class<T> tileClass;
        final Function<T, View> tileCreator;

        TileConverter(Class<T> tileClass, Function<T, View> tileCreator) {
            this.tileClass = tileClass;
            this.tileCreator = tileCreator;
        }
    }


}
