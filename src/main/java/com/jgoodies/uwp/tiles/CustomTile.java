package com.jgoodies.uwp.tiles;

import java.awt.Color;
import java.util.function.Function;

import javax.swing.JComponent;

/**
 * A tile displays any {@link JComponent}.
 *
 * @see CustomTileView
 */
public class CustomTile extends AbstractTile {

    public static final String PROPERTY_CONTENT = "content";

    private JComponent content;


    // Instantiation **********************************************************************

    /**
     * Instantiates a custom tile with wide size, the default state background
     * and a white foreground.
     */
    public CustomTile() {
        // Defaults are wide size, the DEFAULT state background and a white foreground.
        setSize(Size.WIDE);
        // Resolves the background through the shared resources.
        setBackground(TileState.DEFAULT);
        // The view reads this foreground at construction, so it must be set before a view is
        // created.
        setForeground(Color.WHITE);
    }


    // Public API *************************************************************************

    /**
     * Returns the custom component to display inside the Tile.
     *
     * @return the custom component to display inside the Tile
     */
    public JComponent getContent() {
        return content;
    }


    /**
     * Sets the custom component to display inside the Tile.
     *
     * @param newValue the custom component to display inside the Tile
     */
    public void setContent(JComponent newValue) {
        JComponent oldValue = content;
        // Null is allowed. Then contentSet() is false and the view shows the logo as content
        // instead of in the bar.
        content = newValue;
        firePropertyChange(PROPERTY_CONTENT, oldValue, newValue);
    }


    // Fluent Builder *********************************************************************

    /**
     * A builder for configuring and creating custom tiles.
     *
     * @param <B> the type of the concrete builder implementation
     */
    static abstract class AbstractBuilder<B extends AbstractBuilder<?>>
            extends com.jgoodies.uwp.tiles.AbstractTile.AbstractBuilder<CustomTile, B> {

        @Override
        protected CustomTile createTarget() {
            // Runs inside the superclass constructor. Because it reads no fields, Adder's
            // addFunction not yet being assigned is harmless.
            return new CustomTile();
        }


        /**
         * Sets the component to display as tile content.
         *
         * @param content the custom component to display inside the tile
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public B content(JComponent content) {
            target.setContent(content);
            return (B) this;
        }
    }

    /**
     * A builder that creates a CustomTile.
     */
    public static final class Builder extends AbstractBuilder<Builder> {

        /**
         * Returns the created custom tile.
         *
         * @return the created custom tile
         */
        @Override
        public CustomTile build() {
            // Overridden to widen access from protected to public for the plain builder.
            return super.build();
        }
    }

    /**
     * This type extends {@code AbstractBuilder} by adding an API part
     * for building tiles in a layout.
     *
     * @param <B> the type of the generic layout builder
     */
    public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

        private final Function<Tile, B> addFunction;


        /**
         * Instantiates an Adder that terminates the
         * building process by delegating it to the given function.
         *
         * @param addFunction the function to delegate to after the build process
         */
        public Adder(Function<Tile, B> addFunction) {
            // Assigned after the target tile was already created by the superclass constructor.
            this.addFunction = addFunction;
        }


        /**
         * Passes the built tile to the add function and returns its result.
         *
         * @return the result of the add function
         */
        public B endCustomTile() {
            // Passes this builder's single target to the function. Calling this twice adds the
            // same tile twice.
            return addFunction.apply(build());
        }
    }
}
