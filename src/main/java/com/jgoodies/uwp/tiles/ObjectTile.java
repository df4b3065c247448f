package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Strings;

import java.awt.Color;
import java.util.function.Function;

/**
 * A colored tile that presents a number or text.
 * <p>
 * The following is a common code snippet showing you how to create two object tiles.
 * The first one presents a property with a simple message, the second one a numeric property.
 * Both tiles are rendered in the default wide size:
 * <p>
 * <pre>{@code
 * ObjectTile tile1 = new ObjectTile.Builder()
 *         .title("EHRs")
 *         .subtitle("<br>meet interoperability standards")
 *         .build();
 *
 * ObjectTile tile2 = new ObjectTile.Builder()
 *         .title("Active users")
 *         .subtitle("<br>logged in last hour")
 *         .number(27)
 *         .build();
 * }</pre>
 * <p>
 * <strong>View</strong>:<br>
 * The {@link ObjectTileView} renders the logo icon, the title, the
 * subtitle and labels with the right-aligned number and unit.
 *
 * @see ObjectTileView
 * @see AbstractTile for more tile properties
 * @see Tile
 */
public final class ObjectTile extends AbstractTile {

    public static final String PROPERTY_TITLE = "title";
    public static final String PROPERTY_SUBTITLE = "subtitle";
    public static final String PROPERTY_NUMBER = "number";
    public static final String PROPERTY_NUMBER_UNIT = "numberUnit";


    private String title;
    private String subtitle;
    private String number;
    private String numberUnit;


    public ObjectTile() {
        // New object tiles default to the wide size, a white foreground and the default tile state
        // background; builders may override these.
        setSize(Size.WIDE);
        setBackground(TileState.DEFAULT);
        setForeground(Color.WHITE);
    }

    /**
     * Returns the tile's main text that is presented in the upper left tile zone.
     *
     * @return the title of this tile or null
     * @see #setTitle(String)
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the tile's main text that is presented in the upper left tile zone.
     *
     * @param newValue the new title value
     * @see #getTitle()
     */
    public void setTitle(String newValue) {
        // The old value is kept in a local to report both values in the property change event.
        String title = this.title;
        this.title = newValue;
        firePropertyChange(PROPERTY_TITLE, title, newValue);
    }

    /**
     * Returns the tile's subtitle that is presented in the lower left tile zone.
     *
     * @return the subtitle of this tile or null
     * @see #setSubtitle(String)
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Sets the tile's subtitle that is presented in the lower left tile zone.
     *
     * @param newValue the new subtitle value
     * @see #getSubtitle()
     */
    public void setSubtitle(String newValue) {
        String subtitle = this.subtitle;
        this.subtitle = newValue;
        firePropertyChange(PROPERTY_SUBTITLE, subtitle, newValue);
    }

    /**
     * Returns the tile's number that is presented in the upper right tile zone.
     *
     * @return the number of this tile or null
     * @see #setNumber(String)
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the tile's number that is presented in the upper right tile zone.
     *
     * @param newValue the new number value
     * @see #getNumber()
     */
    public void setNumber(String newValue) {
        String number = this.number;
        this.number = newValue;
        firePropertyChange(PROPERTY_NUMBER, number, newValue);
    }

    /**
     * Returns the tile's number unit that is presented in the lower right tile zone.
     *
     * @return the number unit of this tile or null
     * @see #setNumberUnit(String)
     */
    public String getNumberUnit() {
        return numberUnit;
    }

    /**
     * Sets the tile's number unit that is presented in the lower right tile zone.
     *
     * @param newValue the new number unit value
     * @see #getNumberUnit()
     */
    public void setNumberUnit(String newValue) {
        String numberUnit = this.numberUnit;
        this.numberUnit = newValue;
        firePropertyChange(PROPERTY_NUMBER_UNIT, numberUnit, newValue);
    }


    public static abstract class AbstractBuilder<B extends AbstractBuilder<?>>
            extends AbstractTile.AbstractBuilder<ObjectTile, B> {

        /**
         * The package-private constructor limits direct subclasses to this package; the public
         * Builder and Adder are the entry points.
         */
        AbstractBuilder() {
            // Only instantiable within this package
        }

        @Override
        protected ObjectTile createTarget() {
            return new ObjectTile();
        }


        // Builder Methods for Subclass Properties ----------------------------------

        public B title(String str, Object...args) {
            // The text is formatted with the given arguments through Strings.get before it is
            // stored.
            target.setTitle(Strings.get(str, args));
            // Unchecked cast; it is valid because B is bound to the concrete builder subclass.
            return (B) this;
        }

        /**
         * The formatter receives the object as is and decides how to turn it into the title text.
         */
        public <T> B title(T object, Function<T, String> formatter) {
            target.setTitle(formatter.apply(object));
            return (B) this;
        }

        public B subtitle(String str, Object...args) {
            target.setSubtitle(Strings.get(str, args));
            return (B) this;
        }

        public B number(String str, Object...args) {
            target.setNumber(Strings.get(str, args));
            return (B) this;
        }

        public <T> B number(T object, Function<T, String> formatter) {
            // The formatted result is passed on without format arguments.
            return number(formatter.apply(object));
        }

        public B number(long value) {
            // Numbers are stored as text; e.g. 27 becomes "27" and is shown without grouping or
            // unit.
            return number(String.valueOf(value));
        }

        /**
         * Unlike the other text properties, the unit is stored without formatting.
         */
        public B numberUnit(String value) {
            target.setNumberUnit(value);
            return (B) this;
        }


    }

    /**
     * Builds instances of the enclosing outer class.
     */
    public static final class Builder extends AbstractBuilder<Builder> {

        @Override
        public ObjectTile build()  {
            return super.build();
        }

    }

    /**
     * An Adder can be used to build an embedded tile within a surrounding builder
     * that owns this adder. When the tile is fully built, {@link #endTile()}
     * hands it to the add function and returns that function's result.
     *
     * @see Hub.Builder
     * @see HubSection.Builder
     */
    public static final class Adder<B> extends AbstractBuilder<Adder<B>> {

        /**
         * Receives the built tile and returns the owning builder so that chained calls can
         * continue there.
         */
        private final Function<ObjectTile, B> addFunction;

        public Adder(Function<ObjectTile, B> addFunction) {
            this.addFunction = addFunction;
        }

        public B endTile() {
            // Each call builds a tile and passes it to the add function.
            return addFunction.apply(build());
        }

    }


}
