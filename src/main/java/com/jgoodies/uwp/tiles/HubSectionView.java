package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.Listeners;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.uwp.tiles.internal.HubSectionLayouter;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A view that displays a hub section's tiles in a grid.
 * <p>
 * When building the panel, a tile placement algorithm implemented in the {@link HubSectionLayouter}
 * finds a position for each tile in the section's tile grid.
 * Whether the layout keeps the tile order is controlled by the section.
 * <p>
 * Each tile in a hub section is rendered using another UI component
 * and positioned in the grid; the renderer is retrieved from the static
 * tile-to-view registry.
 *
 * @see HubSection
 */
public final class HubSectionView {

    static {
        // Registering these defaults in a static initializer means they exist before any section
        // panel is built; being registered first, any later registration for the same classes
        // takes precedence.
        TileToViewRegistry.register(ObjectTile.class, ObjectTileView::new);
        TileToViewRegistry.register(CustomTile.class, CustomTileView::new);
    }


    private final HubView hubView;
    private final HubSection section;
    private final int sectionSize;
    private final int effectiveBaseTileSize;
    private final JGComponentFactory factory;


    public HubSectionView(HubView hubView, HubSection section, int effectiveBaseTileSize) {
        this.hubView = hubView;
        this.section = Preconditions.checkNotNull(section, "The %s must not be null.", "section");
        // The section width is read once here, so a later change to the section's width is not
        // reflected by this view.
        sectionSize = section.getWidth();
        this.effectiveBaseTileSize = effectiveBaseTileSize;
        factory = JGComponentFactory.getCurrent();
    }


    /**
     * Returns the hub section displayed by this HubSectionView.
     *
     * @return the associated HubSection
     */
    public HubSection getHubSection() {
        return section;
    }


    public JComponent buildPanel() {
        HubSectionLayouter layouter = new HubSectionLayouter(sectionSize, section.getTiles().size(), section.getLayoutKeepsTileOrder());
        layouter.findOrigins(section.getTiles());
        JComponent sectionHeader = createSectionHeader(section.getTitle());
        // A zero grid dimension means the section has no tiles; building the form would otherwise
        // request a negative repeat count and zero-span cells.
        if (layouter.getGridWidth() == 0 || layouter.getGridHeight() == 0) {
            return sectionHeader; // No tiles: header only
        }

        // Tile columns and rows alternate with 4epx gaps, so n grid cells become 2n-1 form cells;
        // e.g. a grid width of 4 gives 7 columns. The header spans all of them in row 1, followed
        // by a 12epx gap row.
        FormBuilder builder = FormBuilder.create()
                .columns("%1$s*(f:%2$sepx, 4epx), f:%2$sepx", layouter.getGridWidth() - 1, effectiveBaseTileSize)
                .rows("p, 12epx, %1$s*(f:%2$sepx, 4epx), f:%2$sepx", layouter.getGridHeight() - 1, effectiveBaseTileSize)
                .add(sectionHeader).xyw(1, 1, (2*layouter.getGridWidth()) - 1);

        for (Tile tile : section.getTiles()) {
            Point origin = layouter.getOrigin(tile);
            // Layouter origins are zero based while form cells are one based.
            int x = 1+ origin.x;
            int y = 1+ origin.y;
            int w = tile.getSize().getWidth();
            int h = tile.getSize().getHeight();
            JComponent component = TileToViewRegistry.createView(tile).getPanel();
            // Grid cell x maps to form column 2x-1 and a span of w cells covers 2w-1 columns
            // including inner gaps; rows are shifted by 2 for the header and its gap. E.g. origin
            // (2,1) of a WIDE tile gives x=5, y=4, w=7, h=3.
            builder.add(component).xywh((x*2)-1, 2+(y*2)-1, (w*2)-1, (h*2)-1);
        }
        return builder.build();
    }


    /**
     * Invoked on the platform's context-menu gesture over the header; does nothing if the section
     * has no title handler.
     */
    private void onSectionHeaderContextMenu(MouseEvent evt) {
        if (getHubSection().getOnTitleContextMenu() != null) {
            getHubSection().getOnTitleContextMenu().accept(evt);
        }
    }


    private JComponent createSectionHeader(String text) {
        JLabel label = factory.createLabel(text);
        label.setFont(hubView.getFont());
        label.setForeground(hubView.getForeground());
        label.addMouseListener(Listeners.contextMenu(this::onSectionHeaderContextMenu));
        return label;
    }


}
