package com.jgoodies.uwp.tiles;

import com.jgoodies.common.base.Strings;
import com.jgoodies.common.jsdl.internal.VisibilityUtils;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.layout.builder.FormBuilder;
import com.jgoodies.layout.layout.CellConstraints;

import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A tile view that presents a number or text.
 * <p>
 * <strong>Styling</strong>:<br>
 * The root panel uses the outer border and the foreground from the underlying tile.
 * <p>
 * The logo size is either 16EPX or 32EPX, depending on whether the logo
 * is shown in the content or not.
 * <p>
 * <strong>Layout</strong>:<br>
 * The outer-most layout is 6EPX to the left and 5EPX to the right side,
 * 1EPX on top and 4EPX at the bottom.
 * If shown in the content, the logo is centered horizontally and vertically
 * and uses the tile's logo insets.
 *
 * @see ObjectTile
 */
public final class ObjectTileView extends AbstractTileView<ObjectTile> {

    private JLabel titleLabel;
    private JLabel subtitleComponent;
    private JLabel numberLabel;
    private JLabel numberUnitLabel;


    public ObjectTileView(ObjectTile tile) {
        super(tile);
    }


    @Override
    protected void initComponents() {
        // The base class initializes shared components such as the logo label, panel, border and
        // foreground before the labels below use them.
        super.initComponents();

        JGComponentFactory factory = JGComponentFactory.getCurrent();

        titleLabel = factory.createLabel();
        titleLabel.setFont(getLargeFont());
        titleLabel.setForeground(foreground);

        // The subtitle keeps the factory default font; it is wrapped in HTML when its text is set
        // so that it can wrap and use markup.
        subtitleComponent = factory.createLabel();

        numberLabel = factory.createLabel();
        numberLabel.setFont(getLargeFont());
        numberLabel.setForeground(foreground);

        numberUnitLabel = factory.createLabel();
        numberUnitLabel.setFont(getBaseFont());
        numberUnitLabel.setForeground(foreground);

    }


    @Override
    protected JPanel build() {
        // A 1epx top and 4epx bottom padding frame the title and subtitle rows at the top, a
        // growing spacer and the branding row at the bottom.
        return FormBuilder.create()
                .columns("6epx, fill:pref:grow, 5epx")
                .rows("1epx, p, p, 0:g, p, 4epx")
                .panel(panel)
                .border(outerBorder)
                .add(buildTitleBar()).xy(2, 2)
                .add(buildSubtitleBar()).xy(2, 3)
                .add(logoInContent(), logoLabel).at(new CellConstraints(2, 2, 1, 4, CellConstraints.CENTER, CellConstraints.CENTER, tile.getLogoInsets()))
                .add(buildBrandingBar()).xy(2, 5)
                .build();
    }

    private JPanel buildTitleBar() {
        return FormBuilder.create()
                .columns("left:0:grow, 2epx, pref")
                .rows("p")
                .add(titleLabel).xy(1, 1)
                .add(numberLabel).xy(3, 1)
                .build();
    }

    private JPanel buildSubtitleBar() {
        // Reads the label text, so this depends on the unit text having been applied before the
        // panel is built.
        boolean hasUnit = Strings.isNotBlank(numberUnitLabel.getText());
        return FormBuilder.create()
                .columns("left:default:grow, 2epx, pref")
                .rows("p")
                .add(hasUnit, subtitleComponent).xy(1, 1)
                .add(!hasUnit, subtitleComponent).xyw(1, 1, 3)
                .add(numberUnitLabel).xy(3, 1)
                .build();
    }


    // Content Update ***********************************************************

    @Override
    protected boolean contentSet() {
        // The title and subtitle count as content; the number and unit alone do not.
        return Strings.isNotEmpty(getTile().getTitle()) || Strings.isNotEmpty(getTile().getSubtitle());
    }

    @Override
    protected void onTilePropertyChanged(PropertyChangeEvent evt) {
        super.onTilePropertyChanged(evt);
        if (matches(evt, ObjectTile.PROPERTY_TITLE)) {
            VisibilityUtils.setTextAndVisibilityAndForeground(titleLabel, tile.getTitle(), foreground);
        }
        if (matches(evt, ObjectTile.PROPERTY_SUBTITLE)) {
            String subtitle = tile.getSubtitle();
            // The HTML wrapper turns on label markup rendering; null stays null so the label can
            // be hidden.
            VisibilityUtils.setTextAndVisibilityAndForeground(subtitleComponent, subtitle == null ? null : ("<html>" + subtitle + "</html>"), foreground);
        }
        if (matches(evt, ObjectTile.PROPERTY_NUMBER)) {
            VisibilityUtils.setTextAndVisibilityAndForeground(numberLabel, tile.getNumber(), foreground);
        }
        if (matches(evt, ObjectTile.PROPERTY_NUMBER_UNIT)) {
            VisibilityUtils.setTextAndVisibilityAndForeground(numberUnitLabel, tile.getNumberUnit(), foreground);
        }
    }

    @Override
    protected int getEffectiveLogoSize() {
        // A logo in the content is shown larger than a logo in the branding bar.
        return logoInContent() ? 32 : 16;
    }

}
