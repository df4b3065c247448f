package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.uwp.Badge;
import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.UWPResources;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

/**
 * Use this abstract class to implement the user-level UWP Tiles.
 * Please note, that tiles are <em>not</em> components.
 * They are parameter objects that are presented by a tile view.
 *
 * @see Tile
 */
public abstract class AbstractTile extends Bean implements Tile {

    /**
     * Property names passed to firePropertyChange; AbstractTileView matches incoming events
     * against these constants. The logo insets use "iconInsets", not "logoInsets".
     */
    public static final String PROPERTY_BACKGROUND = "background";
    public static final String PROPERTY_FOREGROUND = "foreground";
    public static final String PROPERTY_NAME = "name";
    public static final String PROPERTY_LOGO = "logo";
    public static final String PROPERTY_LOGO_INSETS = "iconInsets";
    public static final String PROPERTY_BRANDING = "branding";
    public static final String PROPERTY_BADGE = "badge";

    /**
     * Shared resources that map a TileState to a background color. Taken once when the tile is
     * constructed.
     */
    protected final IUWPResources resources;
    private Size size;
    private Point origin;
    private Color background;
    private Color foreground;
    private String name;
    private DynamicIconValue logo;
    /**
     * Defaults to zero insets, so a logo has no extra padding unless insets are set.
     */
    private Insets logoInsets = new Insets(0, 0, 0, 0);
    /**
     * Defaults to NAME_AND_LOGO, so the name and the logo both show until the branding is changed.
     */
    private Branding branding = Branding.NAME_AND_LOGO;
    /**
     * Never null: it starts as Badge.NONE and setBadge rejects null, so views may call getBadge()
     * without a null check.
     */
    private Badge badge = Badge.NONE;
    /**
     * Optional handlers, null when unset. They are not bound properties and fire no change event.
     */
    private Consumer<ActionEvent> onAction;
    private Consumer<MouseEvent> onContextMenu;

    // Initialization and Constants *******************************************************



    /**
     * Instantiates a tile that uses the shared UWP resources.
     */
    protected AbstractTile() {
        // Every tile holds the same shared resources instance, so all tiles map TileState to the
        // same colors.
        this.resources = UWPResources.getInstance();
    }


    // Public Accessors *******************************************************************

    @Override
    public Size getSize() {
        return size;
    }


    public void setSize(Size newValue) {
        Size oldValue = size;
        size = newValue;
        // Size and origin use literal property names because there are no PROPERTY_ constants for
        // them.
        firePropertyChange("size", oldValue, newValue);
    }


    @Override
    public Point getOrigin() {
        return origin;
    }


    public void setOrigin(Point newValue) {
        Point oldValue = origin;
        origin = newValue;
        firePropertyChange("origin", oldValue, newValue);
    }


    public Color getBackground() {
        return background;
    }


    public void setBackground(Color newValue) {
        Color oldValue = background;
        background = newValue;
        firePropertyChange(PROPERTY_BACKGROUND, oldValue, newValue);
    }


    /**
     * Convenience setter that resolves the state to a color through the shared resources.
     * Listeners receive a PROPERTY_BACKGROUND event, never a state.
     */
    public void setBackground(TileState state) {
        // Delegates to the Color setter, so a state-based background fires the same event as a
        // direct color.
        setBackground(resources.toBackground(state));
    }


    public Color getForeground() {
        return foreground;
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


    /**
     * A null logo is allowed. The view hides the logo label in that case.
     */
    public void setLogo(DynamicIconValue newValue) {
        DynamicIconValue oldValue = logo;
        logo = newValue;
        firePropertyChange(PROPERTY_LOGO, oldValue, newValue);
    }


    public Insets getLogoInsets() {
        return logoInsets;
    }


    /**
     * Insets are stored as given, so later changes to the passed object are visible through this
     * tile.
     */
    public void setLogoInsets(Insets newValue) {
        Insets oldValue = logoInsets;
        logoInsets = newValue;
        firePropertyChange(PROPERTY_LOGO_INSETS, oldValue, newValue);
    }


    public Branding getBranding() {
        return branding;
    }


    public void setBranding(Branding newValue) {
        // Null is rejected here because the views compare the branding against enum constants to
        // decide what is visible.
        Preconditions.checkNotNull(newValue, "The %s must not be null.", PROPERTY_BRANDING);
        Branding oldValue = branding;
        branding = newValue;
        firePropertyChange(PROPERTY_BRANDING, oldValue, newValue);
    }


    public Badge getBadge() {
        return badge;
    }


    public void setBadge(Badge newValue) {
        // Null is rejected so that badgeVisible() in the view can dereference the badge directly.
        Preconditions.checkNotNull(newValue, "The %s must not be null.", PROPERTY_BADGE);
        Badge oldValue = badge;
        badge = newValue;
        firePropertyChange(PROPERTY_BADGE, oldValue, newValue);
    }


    public Consumer<ActionEvent> getOnAction() {
        return onAction;
    }


    /**
     * Replaces any earlier handler. Passing null removes the click handling.
     */
    public void setOnAction(Consumer<ActionEvent> handler) {
        onAction = handler;
    }


    public Consumer<MouseEvent> getOnContextMenu() {
        return onContextMenu;
    }


    public void setOnContextMenu(Consumer<MouseEvent> handler) {
        onContextMenu = handler;
    }


    // Nested Types ***********************************************************************

    /**
     * Describes which parts of the branding, the tile name and/or the logo,
     * a tile shows.
     */
    public enum Branding {
        /**
         * The view shows the name for NAME and NAME_AND_LOGO, and the logo for LOGO and
         * NAME_AND_LOGO.
         */
        NONE, LOGO, NAME, NAME_AND_LOGO
    }

    /**
     * The state of a tile; it is mapped to a tile background color.
     */
    public enum TileState {
        /**
         * Each state except DEFAULT is reachable through a matching builder shortcut. DEFAULT is
         * applied by CustomTile's constructor.
         */
        ERROR,
        WARNING,
        SUCCESS,
        INFO,
        DEFAULT
    }

    /**
     * A generic builder class for configuring and creating tiles.
     *
     * @param <T> the type of tile to be built
     * @param <B> the type of the concrete builder implementation
     */
    public static abstract class AbstractBuilder<T extends AbstractTile, B extends AbstractBuilder<T, ?>> {

        /**
         * One target per builder, so every setter call mutates this same tile. build() returns it
         * rather than a copy.
         */
        protected final T target;

        /**
         * Called from the superclass constructor, before any subclass fields are initialized. An
         * implementation must not read its own fields, such as an Adder's add function.
         */
        protected abstract T createTarget();


        protected AbstractBuilder() {
            // Creating the target here lets every fluent setter assume a non-null target.
            this.target = createTarget();
        }


        /**
         * Sets the foreground color of the tile.
         */
        @SuppressWarnings("unchecked")
        public final B foreground(Color value) {
            target.setForeground(value);
            // The cast is unchecked but holds as long as each concrete builder binds B to its own
            // type.
            return (B) this;
        }


        /**
         * Sets the background color of the tile.
         */
        @SuppressWarnings("unchecked")
        public final B background(Color value) {
            target.setBackground(value);
            return (B) this;
        }


        /**
         * Defines the state of the tile and sets an appropriate background color.
         */
        @SuppressWarnings("unchecked")
        public final B state(TileState type) {
            // Resolves the state through the tile's resources, so the resulting color is decided
            // by UWPResources, not by the builder.
            target.setBackground(type);
            return (B) this;
        }


        /**
         * Indicates an error state by setting an error background color.
         */
        @SuppressWarnings("unchecked")
        public B error() {
            return state(TileState.ERROR);
        }


        /**
         * Indicates a warning by setting a warning background color.
         */
        @SuppressWarnings("unchecked")
        public B warning() {
            return state(TileState.WARNING);
        }


        /**
         * Indicates success by setting a success background color.
         */
        @SuppressWarnings("unchecked")
        public B success() {
            return state(TileState.SUCCESS);
        }


        /**
         * Indicates an information notice by setting an info background color.
         */
        @SuppressWarnings("unchecked")
        public B info() {
            return state(TileState.INFO);
        }


        /**
         * Sets the name of the tile.
         *
         * @param format the format of the text string
         * @param args   arguments referenced by the format specifiers in the format
         *               string
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public final B name(String format, Object... args) {
            // The name passes through Strings.get, so the format's specifiers are filled from
            // args.
            target.setName(Strings.get(format, args));
            return (B) this;
        }


        /**
         * Sets the icon of the tile.
         */
        @SuppressWarnings("unchecked")
        public final B logo(DynamicIconValue value) {
            target.setLogo(value);
            return (B) this;
        }


        /**
         * Sets the icon and the icon insets of the tile.
         */
        @SuppressWarnings("unchecked")
        public final B logo(DynamicIconValue value, Insets insets) {
            target.setLogo(value);
            // The logo is set first, then the insets, so listeners see two separate events.
            target.setLogoInsets(insets);
            return (B) this;
        }


        /**
         * Sets the icon insets of the tile.
         * This encloses the icon with the given number of pixel on each side.
         */
        @SuppressWarnings("unchecked")
        public final B logoInsets(Insets value) {
            target.setLogoInsets(value);
            return (B) this;
        }


        /**
         * Sets the size of the tile.
         */
        @SuppressWarnings("unchecked")
        public final B size(Size value) {
            target.setSize(value);
            return (B) this;
        }


        /**
         * Performs square and small size by
         * calling {@link #size(Size)} with {@link Size#SMALL}.
         */
        @SuppressWarnings("unchecked")
        public final B small() {
            return size(Size.SMALL);
        }


        /**
         * Performs square and medium size by
         * calling {@link #size(Size)} with {@link Size#MEDIUM}.
         */
        @SuppressWarnings("unchecked")
        public final B medium() {
            return size(Size.MEDIUM);
        }


        /**
         * Performs wide size by
         * calling {@link #size(Size)} with {@link Size#WIDE}.
         */
        @SuppressWarnings("unchecked")
        public final B wide() {
            return size(Size.WIDE);
        }


        /**
         * Performs square and large size by
         * calling {@link #size(Size)} with {@link Size#LARGE}.
         */
        @SuppressWarnings("unchecked")
        public final B large() {
            return size(Size.LARGE);
        }


        /**
         * Sets the left, top tile origin.
         *
         * @param x the tile's x origin
         * @param y the tile's y origin
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public final B origin(int x, int y) {
            // A new Point is created for every call, so builders never share an origin instance.
            target.setOrigin(new Point(x, y));
            return (B) this;
        }


        /**
         * Sets an optional handler that is invoked on a click.
         *
         * @param value the new handler
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public final B onAction(Consumer<ActionEvent> value) {
            target.setOnAction(value);
            return (B) this;
        }


        /**
         * Sets an optional handler that is invoked at a context menu request.
         *
         * @param value the new handler
         * @return this builder for chaining
         */
        @SuppressWarnings("unchecked")
        public final B onContextMenu(Consumer<MouseEvent> value) {
            target.setOnContextMenu(value);
            return (B) this;
        }


        @SuppressWarnings("unchecked")
        public B branding(Branding value) {
            target.setBranding(value);
            return (B) this;
        }


        /**
         * Notification Area specific information.
         */
        @SuppressWarnings("unchecked")
        public B badge(int value) {
            // Wraps the count in a new Badge. The view shows the badge only if its display string
            // is not blank.
            return badge(new Badge(value));
        }


        /**
         * Notification Area specific information.
         */
        @SuppressWarnings("unchecked")
        public B badge(Badge badge) {
            target.setBadge(badge);
            return (B) this;
        }


        /**
         * Returns the created tile.
         *
         * @return the created tile
         */
        protected T build() {
            // Returns the same instance the setters mutated. Calling build() again yields that
            // same tile.
            return target;
        }
    }
}
