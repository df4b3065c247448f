package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.UWPResources;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A view that displays a hub's section in a flow layout either vertically or horizontally.
 * <p>
 * <strong>Styling</strong><br>
 * The view takes the optionally set font and foreground color to render the section headers.
 *
 * @see Hub
 */
public final class HubView {

    public static final int DEFAULT_BASE_TILE_SIZE = 48;

    /**
     * Top, left, bottom and right padding around the hub content inside the scroll pane.
     */
    public static final Paddings.Padding DEFAULT_PADDING = Paddings.createPadding("24epx, 48epx, 16epx, 16epx");
    /**
     * Same top and left padding as the default, but without padding on the bottom and right.
     */
    public static final Paddings.Padding DEFAULT_PADDING_NO_PADS_BOTTOM_AND_RIGHT = Paddings.createPadding("24epx, 48epx, 0, 0");

    private final Hub hub;
    private final int baseTileSize;
    private final IUWPResources resources;

    private Font font;
    private Color foreground;


    public HubView(Hub hub) {
        this(hub, DEFAULT_BASE_TILE_SIZE);
    }

    /**
     * The size is passed unchanged to every section view as the edge length of one grid cell.
     */
    public HubView(Hub hub, int effectiveBaseTileSize) {
        this.hub = Preconditions.checkNotNull(hub, "The %s must not be null.", "hub");
        this.baseTileSize = effectiveBaseTileSize;
        this.resources = UWPResources.getInstance();
    }

    /**
     * Returns the hub this HubView is based on.
     *
     * @return the hub managed in this HubView
     */
    public Hub getHub() {
        return hub;
    }

    Font getFont() {
        // Falls back to the resource font while no font has been set, so setFont(null) restores
        // the default.
        return font != null ? font : resources.getHubFont();
    }

    /**
     * Sets an optional font that will be used to render section header in the hub view.
     * The default font is taken from the {@link IUWPResources#getHubFont()}.
     * Calling this method with null will reset the font to the default.
     *
     * @param font the font to be used in this HubView
     * @see #getForeground()
     */
    public void setFont(Font font) {
        this.font = font;
    }

    Color getForeground() {
        return foreground != null ? foreground : Color.WHITE;
    }

    /**
     * Sets an optional foreground color that will be used to render section header in the hub view.
     * The default foreground color is <code>Color.WHITE</code>.
     * Calling this method with null will reset the foreground color to the default.
     *
     * @param foreground the foreground color to be used in this HubView
     * @see #getFont()
     */
    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    boolean isHorizontal() {
        return hub.getOrientation() == Hub.Orientation.HORIZONTAL;
    }


    // Building Hub Views =======================================================

    /**
     * Builds and returns a JScrollPane for this HubView.
     * The border will be removed,
     * and the horizontal unit-increment will be set to 48.
     *
     * @return a scrollable panel for the Hub
     */
    public JScrollPane buildScrollablePanel() {
        return buildScrollablePanel(null);
    }

    public JComponent buildPanel() {
        return isHorizontal()
                ? buildHorizontalPanel()
                : buildVerticalPanel();
    }

    /**
     * Builds and returns a JScrollPane for this HubView.
     * The border will be removed,
     * and the horizontal unit-increment will be set to 48.
     *
     * @param background the optional background of the content's viewport; if null, the viewport will be transparent
     * @return a scrollable panel for the Hub
     */
    public JScrollPane buildScrollablePanel(Color background) {
        return buildScrollablePanel(background, DEFAULT_PADDING);
    }

    /**
     * Builds and returns a JScrollPane for this HubView.
     * The border will be removed,
     * and the horizontal unit-increment will be set to 48.
     *
     * @param background   the optional background of the content's viewport; if null, the viewport will be transparent
     * @param encodedSizes the padding for the UI content inside the scroll area
     * @return a scrollable panel for the Hub
     */
    public JScrollPane buildScrollablePanel(Color background, String encodedSizes) {
        return buildScrollablePanel(background, Paddings.createPadding(encodedSizes));
    }

    /**
     * Builds and returns a JScrollPane for this HubView.
     * The border will be removed,
     * and the horizontal unit-increment will be set to 48.
     *
     * @param background the optional background of the content's viewport; if null, the viewport will be transparent
     * @param padding    the padding for the UI content inside the scroll area
     * @return a scrollable panel for the Hub
     */
    public JScrollPane buildScrollablePanel(Color background, Paddings.Padding padding) {
        // The scroll pane gets a freshly built panel on every call; components are not shared
        // between calls.
        JScrollPane scrollPane = new JScrollPane(Forms.padded(buildPanel(), padding));
        scrollPane.setBorder(null);
        // 48 matches the default base tile size, so one arrow step scrolls by about one small tile
        // regardless of the configured size.
        scrollPane.getHorizontalScrollBar().setUnitIncrement(48);
        // Without a background both the scroll pane and its viewport must be non-opaque, otherwise
        // the viewport paints its own default background.
        if (background == null) {
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
        } else {
            scrollPane.getViewport().setBackground(background);
        }
        return scrollPane;
    }


    private JComponent buildHorizontalPanel() {
        int sections = hub.getSections().size();
        // The column spec repeats size-1 times, so an empty hub returns an empty transparent panel
        // instead of building a form.
        if (sections == 0) {
            JPanel emptyContent = new JPanel(null);
            emptyContent.setOpaque(false);
            return emptyContent;
        }
        // Sections alternate with 16epx gap columns; section i goes into column 2i-1. Rows align
        // to the top so that shorter sections do not center.
        FormBuilder builder = FormBuilder.create()
                .columns("pref, %s*(16epx, pref)", hub.getSections().size() - 1)
                .rows("t:p");
        int x = 1;
        for (HubSection section : hub.getSections()) {
            // A new section view is created per build, so the hub font and foreground are read at
            // build time.
            builder.add(new HubSectionView(this, section, baseTileSize).buildPanel()).xy(x, 1);
            x += 2;
        }
        return builder.build();
    }


    private JComponent buildVerticalPanel() {
        // Same guard as the horizontal case; the row spec needs at least one section.
        if (hub.getSections().isEmpty()) {
            JPanel emptyContent = new JPanel(null);
            emptyContent.setOpaque(false);
            return emptyContent;
        }
        FormBuilder builder = FormBuilder.create()
                .columns("left:pref")
                .rows("p, %s*(16epx, p)", hub.getSections().size() - 1);

        int y = 1;
        for (HubSection section : hub.getSections()) {
            builder.add(new HubSectionView(this, section, baseTileSize).buildPanel()).xy(1, y);
            y += 2;
        }
        return builder.build();
    }


}
