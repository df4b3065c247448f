package com.jgoodies.fluent.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.base.Strings;
import com.jgoodies.fluent.BasicTheme;
import com.jgoodies.fluent.FluentLayouts;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.factories.Forms;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Presents a {@link Hub}: the hub's header above its sections, which are laid out
 * side by side or one below the other, as the hub's orientation says. Each section
 * shows its header above its tiles, placed in a grid of base-sized cells.
 * <p>
 * Headers use the theme's foreground; the scrollable panel uses the theme's background.
 */
public final class HubView {

    /**
     * The edge of a small tile in effective pixels; it is also the scroll unit increment.
     */
    public static final int DEFAULT_BASE_TILE_SIZE = 48;

    private final Hub hub;
    private final BasicTheme theme;
    private final int baseTileSize;
    private final IFluentResources resources;
    private Font headerFont;


    /**
     * @param hub   the hub to present
     * @param theme provides the header foreground and the scroll pane background
     */
    public HubView(Hub hub, BasicTheme theme) {
        this(hub, theme, DEFAULT_BASE_TILE_SIZE);
    }


    /**
     * @param hub                   the hub to present
     * @param effectiveBaseTileSize the edge length of a small tile in effective pixels
     */
    public HubView(Hub hub, int effectiveBaseTileSize) {
        // Without a theme, header colors come from the resources' theme, and the padding-only
        // scroll pane is transparent.
        this(hub, null, effectiveBaseTileSize);
    }


    private HubView(Hub hub, BasicTheme theme, int effectiveBaseTileSize) {
        this.hub = Preconditions.checkNotNull(hub, "The %s must not be null.", "hub");
        this.theme = theme;
        this.baseTileSize = effectiveBaseTileSize;
        this.resources = FluentResources.getInstance();
    }


    /**
     * Sets the font of the hub's header; {@code null} for the resources' hub font.
     */
    public void setHeaderFont(Font font) {
        this.headerFont = font;
    }


    // Building ***************************************************************

    public JComponent buildPanel() {
        List<HubSection> sections = hub.getSections();
        boolean horizontal = hub.getOrientation() == Hub.Orientation.HORIZONTAL;
        // For three horizontal sections this gives "pref, 48epx, pref, 48epx, pref"; vertical
        // sections are separated by 32epx.
        String specs = String.join(horizontal ? ", 48epx, " : ", 32epx, ",
                Collections.nCopies(sections.size(), horizontal ? "pref" : "p"));
        FormBuilder builder = new FormBuilder()
                .columns(horizontal ? specs : "left:pref")
                .rows(horizontal ? "t:p" : specs)
                .opaque(false);
        // Section i lies in column or row 2i+1, with the gaps in between.
        for (int i = 0; i < sections.size(); i++) {
            JComponent sectionPanel = buildSectionPanel(sections.get(i));
            if (horizontal) {
                builder.add(sectionPanel).xy(2 * i + 1, 1);
            } else {
                builder.add(sectionPanel).xy(1, 2 * i + 1);
            }
        }
        JComponent sectionsPanel = builder.build();
        // Without a header, the 24epx gap is also left out.
        if (Strings.isBlank(hub.getHeader())) {
            return sectionsPanel;
        }
        JLabel headerLabel = new JLabel(hub.getHeader());
        headerLabel.setFont(headerFont != null ? headerFont : resources.getHubFont());
        headerLabel.setForeground(getForeground());
        return new FormBuilder()
                .columns("left:pref")
                .rows("p, 24epx, p")
                .opaque(false)
                .add(headerLabel).xy(1, 1)
                .add(sectionsPanel).xy(1, 3)
                .build();
    }


    /**
     * Builds a scroll pane for this hub with the default content padding.
     *
     * @param background the viewport's background
     */
    public JScrollPane buildScrollablePanel(Color background) {
        // A null background makes the scroll pane and viewport transparent.
        return buildScrollablePanel(background, FluentLayouts.CONTENT_PADDING_DEFAULT);
    }


    /**
     * Builds a scroll pane for this hub with the given padding;
     * the viewport uses the theme's background, or is transparent without a theme.
     */
    public JScrollPane buildScrollablePanel(Paddings.Padding padding) {
        return buildScrollablePanel(theme == null ? null : theme.background(), padding);
    }


    public JScrollPane buildScrollablePanel(String encodedPadding) {
        return buildScrollablePanel(Paddings.createPadding(encodedPadding));
    }


    private JScrollPane buildScrollablePanel(Color background, Paddings.Padding padding) {
        JScrollPane scrollPane = new JScrollPane(Forms.padded(buildPanel(), padding));
        scrollPane.setBorder(null);
        // One scroll step moves by one small tile edge; the 4epx gaps are not counted.
        scrollPane.getHorizontalScrollBar().setUnitIncrement(baseTileSize);
        scrollPane.getVerticalScrollBar().setUnitIncrement(baseTileSize);
        if (background == null) {
            // Both the scroll pane and its viewport must be non-opaque, or the viewport would
            // still paint its background.
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
        } else {
            scrollPane.getViewport().setBackground(background);
        }
        return scrollPane;
    }


    private JComponent buildSectionPanel(HubSection section) {
        JLabel headerLabel = new JLabel(section.getHeader());
        headerLabel.setFont(resources.getHubSectionFont());
        headerLabel.setForeground(getForeground());
        // The label is always added; when hidden, the 12epx gap still separates it from any tiles.
        headerLabel.setVisible(Strings.isNotBlank(section.getHeader()));

        List<Tile> tiles = section.getTiles();
        // At least the widest tile's width. A LARGE tile in a width 2 section makes the grid 4
        // columns wide.
        int columns = TileGrid.columns(section.getWidth(), tiles);
        List<Point> origins = TileGrid.place(tiles, columns, section.isLayoutKeepsTileOrder());
        // Rows reach the lowest tile edge. A MEDIUM tile at y=1 needs 3 rows; with no tiles, rows
        // stays 0 and only the header row is built.
        int rows = 0;
        for (int i = 0; i < tiles.size(); i++) {
            rows = Math.max(rows, origins.get(i).y + tiles.get(i).getSize().getHeight());
        }
        FormBuilder builder = new FormBuilder()
                .columns(cellSpecs(columns))
                .rows(rows == 0 ? "p" : "p, 12epx, " + cellSpecs(rows))
                .opaque(false)
                .add(headerLabel).xyw(1, 1, 2 * columns - 1);
        for (int i = 0; i < tiles.size(); i++) {
            Tile tile = tiles.get(i);
            Point origin = origins.get(i);
            // Grid cell x lies in form column 2x+1; a span of w cells covers 2w-1 columns with the
            // gaps in between. Rows are shifted by the header and its gap.
            builder.add(new TileView((AbstractTile) tile).buildPanel()).xywh(
                    2 * origin.x + 1,
                    2 * origin.y + 3,
                    2 * tile.getSize().getWidth() - 1,
                    2 * tile.getSize().getHeight() - 1);
        }
        return builder.build();
    }


    /**
     * Returns specs for the given number of grid cells with 4epx gaps in between,
     * e.g. "f:48epx, 4epx, f:48epx" for two cells.
     */
    private String cellSpecs(int count) {
        // Never called with 0: columns is at least the positive section width, and rows is checked
        // for 0 first.
        StringBuilder specs = new StringBuilder();
        for (int i = 0; i < count; i++) {
            specs.append(i == 0 ? "" : ", 4epx, ").append("f:").append(baseTileSize).append("epx");
        }
        return specs.toString();
    }


    private Color getForeground() {
        // Without a theme, the resources' current theme supplies the color.
        return theme != null ? theme.foreground() : resources.getTheme().foreground();
    }

}
