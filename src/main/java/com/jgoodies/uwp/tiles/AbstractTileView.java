/*
 * Shows an AbstractTile as a Swing panel. The constructor copies the tile's foreground once,
 * creates the labels, panel and border, then listens to the tile's property changes and the
 * panel's mouse events. The panel is built lazily on the first getPanel call. That call first
 * syncs every tile property into the labels and border, then asks the subclass to lay them out.
 * After that, property events update only the affected widgets. The mouse handler recolours the
 * border on hover and forwards popup and left-click gestures to the tile's handlers.
 */
package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.internal.VisibilityUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.layout.CellConstraints;
import com.jgoodies.looks.LookUtils;
import com.jgoodies.navigation.views.View;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * Use this class to view a tile defined in terms of properties
 * like background color, text color, size, etc.
 * <p>
 * The {@code nameLabel}, {@code logoLabel} and {@code badgeLabel} take over the
 * foreground color of the tile.
 *
 * @see Tile
 */
public abstract class AbstractTileView<T extends AbstractTile> implements View {

    /**
     * Client property key under which the panel stores its tile; getTileFor reads the same key to
     * map an event source back to the tile.
     */
    private static final String TILE_KEY = "tile";

    protected final T tile;
    /**
     * Copied once at construction, so later calls to the tile's setForeground are not reflected in
     * the label and icon colours.
     */
    protected final Color foreground;
    protected JLabel nameLabel;
    protected JLabel logoLabel;
    protected JLabel badgeLabel;
    protected JPanel panel;
    protected ActiveLineBorder outerBorder;


    // Initialization and Constants *******************************************************

    /**
     * Instantiates a tile view based on the given tile.
     *
     * @param tile the tile to present
     * @throws NullPointerException if {@code tile} is {@code null}
     */
    protected AbstractTileView(T tile) {
        // The null check runs before anything reads the tile, so a null tile fails here rather
        // than in initComponents.
        this.tile = Preconditions.checkNotNull(tile, "The %s must not be null.", "tile");
        this.foreground = tile.getForeground();
        initComponents();
        // Must follow initComponents because it attaches a listener to the panel created there.
        initEventHandling();
    }


    /**
     * Retrieves and returns the Tile married with the given InputEvent.
     * This is the Tile that was clicked and triggered the event.
     * May return {@code null} if the source component of the InputEvent
     * is not a tile panel.
     *
     * @param evt the event to get the tile for
     * @return the Tile married with the given InputEvent
     */
    public static Tile getTileFor(InputEvent evt) {
        // Returns null unless the source is a JPanel carrying a Tile under TILE_KEY, for example
        // an event from a child label.
        Object source = evt.getSource();
        if (source instanceof JPanel) {
            Object value = ((JPanel) source).getClientProperty(TILE_KEY);
            if (value instanceof Tile) {
                return (Tile) value;
            }
        }
        return null;
    }


    protected void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();
        nameLabel = factory.createLabel();
        nameLabel.setFont(getNameFont());
        logoLabel = new JLabel();
        badgeLabel = new JLabel();
        badgeLabel.setFont(getBaseFont());
        badgeLabel.setForeground(foreground);
        // The panel starts with no children, and getPanel takes a component count of zero to mean
        // build has not run yet.
        panel = new JPanel((LayoutManager) null);
        panel.putClientProperty(TILE_KEY, tile);
        // A two-pixel border in the tile's own background colour is invisible at rest; the mouse
        // handler lightens it to show hover.
        outerBorder = new ActiveLineBorder(tile.getBackground(), 2);
    }


    private void initEventHandling() {
        AbstractTileView<T>.MouseHandler mouseHandler = new MouseHandler();
        tile.addPropertyChangeListener(this::onTilePropertyChanged);
        panel.addMouseListener(mouseHandler);
    }


    // Public API *************************************************************************

    public T getTile() {
        return tile;
    }


    @Override
    public JPanel getPanel() {
        // A null event makes matches true for every property name, so all four property branches
        // refresh before the subclass lays out the widgets.
        if (panel.getComponentCount() == 0) {
            onTilePropertyChanged(null);// Sync with the tile properties
            build();
        }
        return panel;
    }


    // Intermediate Layouts ***************************************************************

    protected JComponent buildBrandingBar() {
        // The column spec gives the name a growing column, then a 2epx gap, a logo column and a
        // badge column. The visibility conditions are evaluated once, at build time, so later
        // branding, badge or content changes do not add or remove cells.
        return new FormBuilder()
                .columns("left:0:grow, 2epx, pref, 0dlu, pref")
                .rows("bottom:p")
                .add(nameVisible(), nameLabel).xy(1, 1)
                .add(logoInBrandingBar(), logoLabel).at(new CellConstraints(3, 1, 1, 1, CellConstraints.CENTER, CellConstraints.CENTER, brandingBarLogoInsets()))
                .add(badgeVisible(), paddedBadge()).xy(5, 1)
                .build();
    }


    protected abstract JComponent build();


    protected abstract boolean contentSet();


    protected void onTilePropertyChanged(PropertyChangeEvent evt) {
        // A single event may match several branches only when it is null or has a null property
        // name; a named event updates just its own widget.
        if (matches(evt, AbstractTile.PROPERTY_BACKGROUND)) {
            panel.setBackground(tile.getBackground());
            outerBorder.setLineColor(tile.getBackground());
        }
        if (matches(evt, AbstractTile.PROPERTY_LOGO)) {
            if (tile.getLogo() != null) {
                // The icon is regenerated at the subclass's logo size in the foreground copied at
                // construction, so a null logo hides the label instead of clearing its icon.
                logoLabel.setIcon(tile.getLogo().toIcon(getEffectiveLogoSize(), foreground));
                logoLabel.setVisible(true);
            } else {
                logoLabel.setVisible(false);
            }
        }
        if (matches(evt, AbstractTile.PROPERTY_NAME)) {
            VisibilityUtils.setTextAndVisibilityAndForeground(nameLabel, tile.getName(), foreground);
        }
        if (matches(evt, AbstractTile.PROPERTY_BADGE)) {
            // getBadge cannot return null here, because the tile defaults to Badge.NONE and its
            // setBadge rejects null.
            badgeLabel.setText(tile.getBadge().getDisplayString());
        }
    }


    // Resources **************************************************************************

    protected Font getBaseFont() {
        return new JButton().getFont();
    }


    protected Font getLargeFont() {
        // Scales the base size by about four thirds; for example, a 12pt button font becomes a
        // 16pt font.
        return getBaseFont().deriveFont(getBaseFont().getSize() * 1.3334f);
    }


    protected Font getNameFont() {
        return getBaseFont();
    }


    protected int getEffectiveLogoSize() {
        // Subclasses override this; CustomTileView returns 16, which also sets the logo size in
        // its icon rendering.
        return 32;
    }


    // Unsorted ***************************************************************************

    /**
     * Returns a tile color that is a bit brighter than the given one.
     *
     * @param base the base color to derive the brighter color from
     * @return a bit brighter color
     */
    protected Color lighter(Color base) {
        return LookUtils.getSlightlyBrighter(base, 1.3f);
    }


    protected final boolean nameVisible() {
        return getTile().getBranding() == AbstractTile.Branding.NAME
                || getTile().getBranding() == AbstractTile.Branding.NAME_AND_LOGO;
    }


    protected final boolean badgeVisible() {
        return Strings.isNotBlank(getTile().getBadge().getDisplayString());
    }


    protected final boolean logoVisible() {
        return getTile().getBranding() == AbstractTile.Branding.LOGO
                || getTile().getBranding() == AbstractTile.Branding.NAME_AND_LOGO;
    }


    /**
     * The logo goes in the content area only when there is no content, and logoInBrandingBar is
     * the complement, so the logo never appears in both places.
     */
    protected final boolean logoInContent() {
        return logoVisible() && !contentSet();
    }


    protected final boolean logoInBrandingBar() {
        return logoVisible() && contentSet();
    }

    final class MouseHandler extends MouseAdapter {

        @Override
        public void mouseEntered(MouseEvent evt) {
            // Events already consumed by another listener leave the border unchanged.
            if (evt.isConsumed()) {
                return;
            }
            outerBorder.setLineColor(lighter(tile.getBackground()));
            getPanel().repaint();
        }


        @Override
        public void mouseExited(MouseEvent evt) {
            if (evt.isConsumed()) {
                return;
            }
            outerBorder.setLineColor(tile.getBackground());
            getPanel().repaint();
        }


        @Override
        public void mousePressed(MouseEvent evt) {
            if (evt.isConsumed()) {
                return;
            }
            // Platforms differ on whether press or release is the popup trigger, so both
            // mousePressed and mouseReleased check for it.
            if (evt.isPopupTrigger()) {
                onContextMenuRequested(evt);
            }
        }


        @Override
        public void mouseReleased(MouseEvent evt) {
            if (evt.isConsumed()) {
                return;
            }
            if (evt.isPopupTrigger()) {
                onContextMenuRequested(evt);
                // Returning here keeps a popup-triggering release from also firing the click
                // action.
                return;
            }
            // A click fires only for the left button, on release, and only when an action handler
            // is set.
            if (tile.getOnAction() != null && SwingUtilities.isLeftMouseButton(evt)) {
                // The action event reuses the mouse event's source panel, id, timestamp and
                // modifiers, with the fixed command string "TileClick".
                ActionEvent actionEvent = new ActionEvent(evt.getSource(), evt.getID(), "TileClick", evt.getWhen(), evt.getModifiers());
                tile.getOnAction().accept(actionEvent);
            }
        }


        private void onContextMenuRequested(MouseEvent evt) {
            if (tile.getOnContextMenu() != null) {
                tile.getOnContextMenu().accept(evt);
            }
        }
    }

    private static Insets brandingBarLogoInsets() {
        // Zero insets passed through screen scaling, used as the logo cell's insets in the
        // branding bar.
        return ScreenScaling.physicalInsets(0, 0, 0, 0);
    }

    private JComponent paddedBadge() {
        // Adds a 3epx left pad so the badge text keeps a gap from the logo column.
        return Forms.padded(badgeLabel, "0, 3epx, 0, 0");
    }


    protected static boolean matches(PropertyChangeEvent evt, String... propertyNames) {
        // At least one name is required. A null event or a null property name counts as a match,
        // so callers then refresh everything.
        Preconditions.checkNotNullOrEmpty(propertyNames, "The %s must not be null or empty.");
        if (evt == null) {
            return true;
        }
        String propertyName = evt.getPropertyName();
        if (propertyName == null) {
            return true;
        }
        for (String name : propertyNames) {
            if (propertyName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static final class ActiveLineBorder extends LineBorder {

        ActiveLineBorder(Color lineColor, int thickness) {
            super(lineColor, thickness);
        }


        void setLineColor(Color value) {
            // Writes LineBorder's protected colour field so the same border instance can be
            // recoloured in place; callers must repaint the panel to show the change.
            lineColor = value;
        }
    }
}
