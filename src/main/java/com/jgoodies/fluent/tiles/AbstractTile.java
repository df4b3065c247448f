package com.jgoodies.fluent.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.fluent.internal.FluentResources;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

/**
 * The base class of tiles that have a size, a state, colors, a name and a logo.
 * <p>
 * A tile's colors default to the colors that the installed Fluent resources
 * map the tile's state to; explicitly set colors win.
 */
public abstract class AbstractTile extends Bean implements Tile {

    public static final String PROPERTY_STATE      = "state";
    public static final String PROPERTY_BACKGROUND = "background";
    public static final String PROPERTY_FOREGROUND = "foreground";
    public static final String PROPERTY_NAME       = "name";
    public static final String PROPERTY_LOGO       = "logo";
    public static final String PROPERTY_BRANDING   = "branding";

    /**
     * By default a tile is medium sized, in the default state, and shows its name and logo.
     */
    private Size size = Size.MEDIUM;
    private TileState state = TileState.DEFAULT;
    private Color background;
    private Color foreground;
    private String name;
    private DynamicIconValue logo;
    private Branding branding = Branding.NAME_AND_LOGO;
    private Consumer<ActionEvent> onAction;
    private Consumer<MouseEvent> onContextMenu;


    // Accessors **************************************************************

    @Override
    public Size getSize() {
        return size;
    }

    public void setSize(Size newValue) {
        // PROPERTY_SIZE is inherited from Tile.
        Preconditions.checkNotNull(newValue, "The %s must not be null.", PROPERTY_SIZE);
        Size oldValue = size;
        size = newValue;
        firePropertyChange(PROPERTY_SIZE, oldValue, newValue);
    }

    public TileState getState() {
        return state;
    }

    public void setState(TileState newValue) {
        Preconditions.checkNotNull(newValue, "The %s must not be null.", PROPERTY_STATE);
        TileState oldValue = state;
        state = newValue;
        firePropertyChange(PROPERTY_STATE, oldValue, newValue);
    }

    /**
     * @return the explicitly set background, or the background of the tile's state
     */
    public Color getBackground() {
        // A null background falls back to the state's color, so setting null restores it. A state
        // change fires only PROPERTY_STATE, so listeners that show colors must react to it too.
        return background != null ? background : FluentResources.getInstance().toBackground(state);
    }

    public void setBackground(Color newValue) {
        Color oldValue = background;
        background = newValue;
        // The event reports the explicitly set value, which may be null, not the effective color.
        firePropertyChange(PROPERTY_BACKGROUND, oldValue, newValue);
    }

    /**
     * @return the explicitly set foreground, or the foreground of the tile's state
     */
    public Color getForeground() {
        // Same fallback as the background: the explicit color wins, and null means the state's
        // color.
        return foreground != null ? foreground : FluentResources.getInstance().toForeground(state);
    }

    public void setForeground(Color newValue) {
        Color oldValue = foreground;
        foreground = newValue;
        firePropertyChange(PROPERTY_FOREGROUND, oldValue, newValue);
    }

    public String getName() {
        return name;
    }

    public void setName(String newValue) {
        String oldValue = name;
        name = newValue;
        firePropertyChange(PROPERTY_NAME, oldValue, newValue);
    }

    public DynamicIconValue getLogo() {
        return logo;
    }

    public void setLogo(DynamicIconValue newValue) {
        DynamicIconValue oldValue = logo;
        logo = newValue;
        firePropertyChange(PROPERTY_LOGO, oldValue, newValue);
    }

    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding newValue) {
        Preconditions.checkNotNull(newValue, "The %s must not be null.", PROPERTY_BRANDING);
        Branding oldValue = branding;
        branding = newValue;
        firePropertyChange(PROPERTY_BRANDING, oldValue, newValue);
    }

    public Consumer<ActionEvent> getOnAction() {
        return onAction;
    }

    public void setOnAction(Consumer<ActionEvent> handler) {
        // The handlers fire no property change, unlike the other setters.
        onAction = handler;
    }

    public Consumer<MouseEvent> getOnContextMenu() {
        return onContextMenu;
    }

    public void setOnContextMenu(Consumer<MouseEvent> handler) {
        onContextMenu = handler;
    }


    // Nested Types ***********************************************************

    /**
     * Describes which parts of the branding, the name and/or the logo, a tile shows.
     */
    public enum Branding {
        NONE, LOGO, NAME, NAME_AND_LOGO;

        /**
         * NAME_AND_LOGO shows both parts, NONE shows neither.
         */
        boolean showsName() {
            return this == NAME || this == NAME_AND_LOGO;
        }

        boolean showsLogo() {
            return this == LOGO || this == NAME_AND_LOGO;
        }
    }


    /**
     * The state of a tile, mapped to its colors by the Fluent resources.
     */
    public enum TileState {
        /**
         * There is no builder shortcut for NEUTRAL or DEFAULT; use state() for those.
         */
        ERROR,
        WARNING,
        SUCCESS,
        NEUTRAL,
        INFO,
        DEFAULT
    }


    /**
     * A generic builder for tiles.
     *
     * @param <T> the type of tile to be built
     * @param <B> the type of the concrete builder
     */
    @SuppressWarnings("unchecked")
    public abstract static class AbstractBuilder<T extends AbstractTile, B extends AbstractBuilder<T, ?>> {

        /**
         * Every builder method writes to this tile; build() returns it.
         */
        protected final T target;

        /**
         * Called from this class's constructor, so implementations must not read
         * fields of their own.
         */
        protected abstract T createTarget();

        protected AbstractBuilder() {
            // The target exists before any builder method runs, but subclass fields are not yet
            // initialized here.
            this.target = createTarget();
        }

        public B background(Color value) {
            target.setBackground(value);
            // The unchecked cast holds only if B is the concrete builder's own type.
            return (B) this;
        }

        public B state(TileState value) {
            target.setState(value);
            return (B) this;
        }

        public B error() {
            return state(TileState.ERROR);
        }

        public B warning() {
            return state(TileState.WARNING);
        }

        public B success() {
            return state(TileState.SUCCESS);
        }

        public B info() {
            return state(TileState.INFO);
        }

        public B name(String format, Object... args) {
            // The name is formatted with the args before it is stored.
            target.setName(Strings.get(format, args));
            return (B) this;
        }

        public B logo(DynamicIconValue value) {
            target.setLogo(value);
            return (B) this;
        }

        public B branding(Branding value) {
            target.setBranding(value);
            return (B) this;
        }

        public B size(Size value) {
            target.setSize(value);
            return (B) this;
        }

        public B small() {
            return size(Size.SMALL);
        }

        public B medium() {
            return size(Size.MEDIUM);
        }

        public B wide() {
            return size(Size.WIDE);
        }

        public B large() {
            return size(Size.LARGE);
        }

        public B onAction(Consumer<ActionEvent> handler) {
            target.setOnAction(handler);
            return (B) this;
        }

        public B onContextMenu(Consumer<MouseEvent> handler) {
            target.setOnContextMenu(handler);
            return (B) this;
        }

        /**
         * Returns the same tile on each call. It is protected so that subclasses can expose a
         * build() with their own type.
         */
        protected T build() {
            return target;
        }
    }

}
