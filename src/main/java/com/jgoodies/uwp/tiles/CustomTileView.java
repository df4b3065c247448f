package com.jgoodies.uwp.tiles;

import com.jgoodies.layout.builder.FormBuilder;

import javax.swing.JPanel;

/**
 * This tile view shows whatever is placed in the tile content. The foreground color of
 * the content must be set depending on the tile's background color.
 * <pre>{@code
 *
 * panel
 * |
 * +--content
 * |
 * +--name and logo bar
 *    |
 *    +--nameLabel
 *    +--logoLabel
 *
 * }</pre>
 */
public final class CustomTileView extends AbstractTileView<CustomTile> {

    /**
     * Instantiates a tile view based on the given tile.
     *
     * @param tile the custom tile to present
     * @throws NullPointerException if {@code tile} is {@code null}
     */
    public CustomTileView(CustomTile tile) {
        // The tile's foreground is captured here, so set it on the tile beforehand.
        super(tile);
    }


    @Override
    protected JPanel build() {
        // Builds into the existing panel so that the mouse listener and the tile client property
        // stay attached.
        return new FormBuilder()
                .columns("6epx, fill:pref:grow, 5epx")
                .rows("1epx, f:0:g, p, 4epx")
                .panel(panel)
                .border(outerBorder)
                .debug(false)
                .add(tile.getContent()).xy(2, 2)
                .add(buildNameAndLogo()).xy(2, 3)
                .build();
    }

    private JPanel buildNameAndLogo() {
        return new FormBuilder()
                .columns("left:0:grow, 2epx, pref")
                .rows("bottom:p")
                .add(nameLabel).xy(1, 1)
                .add(logoLabel).xy(3, 1)
                .build();
    }


    @Override
    protected boolean contentSet() {
        return getTile().getContent() != null;
    }


    @Override
    protected int getEffectiveLogoSize() {
        // Smaller than the default 32 because in this view the logo sits next to the name in a
        // single row.
        return 16;
    }
}
