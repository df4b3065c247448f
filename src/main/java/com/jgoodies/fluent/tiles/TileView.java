/*
 * Turns one tile into a colored panel whose texts, branding name and logo sit in a five-column
 * form grid; only an ObjectTile supplies title, subtitle, number and unit, so other tiles show
 * branding alone. The tile's colors are read once in the constructor and used both when building
 * and by the mouse handler. buildPanel attaches a MouseHandler, which swaps the border on
 * rollover, runs the tile's action on a left-button release inside the panel and passes popup
 * triggers to the context menu handler.
 */
package com.jgoodies.fluent.tiles;

import com.jgoodies.common.base.Strings;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * Presents a tile as a colored panel: an object tile's title and number on top,
 * its subtitle and number unit below, and the branding (name and/or logo) at the bottom.
 * Without title and subtitle, a branded logo is shown large in the center.
 * Clicks invoke the tile's action handler, popup triggers its context menu handler.
 */
final class TileView {

    /**
     * The large logo fills the center of a tile that has neither title nor subtitle; the small one
     * sits beside the name in the bottom-right cell.
     */
    private static final int LOGO_SIZE_LARGE = 32;
    private static final int LOGO_SIZE_SMALL = 16;

    private final AbstractTile tile;
    private final IFluentResources resources = FluentResources.getInstance();
    private final Color background;
    private final Color foreground;


    /**
     * Colors are copied here, so a panel keeps the colors the tile had when this view was made.
     */
    TileView(AbstractTile tile) {
        this.tile = tile;
        this.background = tile.getBackground();
        this.foreground = tile.getForeground();
    }


    JComponent buildPanel() {
        String title = null, subtitle = null, number = null, numberUnit = null;
        if (tile instanceof ObjectTile) {
            ObjectTile objectTile = (ObjectTile) tile;
            title = objectTile.getTitle();
            subtitle = objectTile.getSubtitle();
            number = objectTile.getNumber();
            numberUnit = objectTile.getNumberUnit();
        }
        // Decides where a logo goes: with title "Sales" the logo is small at cell (4, 4); with no
        // title and no subtitle it is large and spans columns 2 to 4, rows 2 to 4.
        boolean contentSet = Strings.isNotBlank(title) || Strings.isNotBlank(subtitle);
        AbstractTile.Branding branding = tile.getBranding();
        // A logo shows only if the branding asks for it and the tile has one.
        boolean logoVisible = branding.showsLogo() && tile.getLogo() != null;

        // The subtitle becomes HTML so it can wrap inside the growing middle row; top alignment
        // keeps it right under the title when that row stretches.
        JLabel subtitleLabel = createLabel(toHtml(subtitle), resources.getTileBaseFont());
        subtitleLabel.setVerticalAlignment(SwingConstants.TOP);
        boolean smallLogoVisible = logoVisible && contentSet;

        // Title, subtitle and name span the trailing column if it holds no number, unit or logo.
        JPanel panel = new FormBuilder()
                .columns("8epx, fill:0:grow, 4epx, pref, 8epx")
                .rows("6epx, p, f:0:g, p, 6epx")
                .background(background)
                .border(new LineBorder(background, 2))
                .add(createLabel(title, resources.getTileTitleFont())).xyw(2, 2, span(number))
                .add(createLabel(number, resources.getTileTitleFont())).xy(4, 2)
                .add(subtitleLabel).xyw(2, 3, span(numberUnit))
                .add(createLabel(numberUnit, resources.getTileBaseFont())).xy(4, 3, "right, top")
                .add(logoVisible && !contentSet, createLogoLabel(LOGO_SIZE_LARGE)).xywh(2, 2, 3, 3, "center, center")
                .add(branding.showsName(), createLabel(tile.getName(), resources.getTileBaseFont())).xyw(2, 4, smallLogoVisible ? 1 : 3)
                .add(smallLogoVisible, createLogoLabel(LOGO_SIZE_SMALL)).xy(4, 4)
                .build();
        // Each panel gets its own handler, which holds that panel so border and event source refer
        // to it.
        MouseHandler handler = new MouseHandler(panel);
        panel.addMouseListener(handler);
        // The hand cursor marks only tiles whose click does something.
        if (tile.getOnAction() != null) {
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        return panel;
    }


    /**
     * Blank trailing text lets the leading label cover columns 2 to 4, the gap included; with a
     * number such as "12" the title keeps to column 2.
     */
    private static int span(String trailingText) {
        return Strings.isBlank(trailingText) ? 3 : 1;
    }


    private JLabel createLabel(String text, Font font) {
        JLabel label = new JLabel(text);
        label.setFont(font);
        label.setForeground(foreground);
        // Blank or null texts, such as all four texts of a tile that is no ObjectTile, yield
        // hidden labels.
        label.setVisible(Strings.isNotBlank(text));
        return label;
    }


    private JLabel createLogoLabel(int size) {
        // The icon is drawn in the tile's foreground; without a logo the label has no icon.
        return new JLabel(tile.getLogo() == null ? null : tile.getLogo().toIcon(size, foreground));
    }


    /**
     * Turns a plain text into HTML, so that it wraps and keeps its line breaks.
     */
    private static String toHtml(String text) {
        // Returning null makes createLabel hide the subtitle.
        if (Strings.isBlank(text)) {
            return null;
        }
        // The ampersand is escaped first so the entities added next are not escaped again: "a<b"
        // and a new line then "c" become "<html>a&lt;b<br>c</html>".
        return "<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\n", "<br>") + "</html>";
    }


    /**
     * Highlights the border on rollover, invokes the action on click,
     * and the context menu handler on the popup trigger.
     */
    private final class MouseHandler extends MouseAdapter {

        private final JPanel panel;

        MouseHandler(JPanel panel) {
            this.panel = panel;
        }

        @Override
        public void mouseEntered(MouseEvent evt) {
            // Keeps the 2-pixel width of the normal border, so the content does not move on
            // rollover.
            panel.setBorder(new LineBorder(background.brighter(), 2));
        }

        @Override
        public void mouseExited(MouseEvent evt) {
            panel.setBorder(new LineBorder(background, 2));
        }

        @Override
        public void mousePressed(MouseEvent evt) {
            // Swing platforms differ in whether press or release carries the popup trigger, so
            // both are checked.
            if (evt.isPopupTrigger()) {
                onContextMenuRequested(evt);
            }
        }

        @Override
        public void mouseReleased(MouseEvent evt) {
            if (evt.isPopupTrigger()) {
                onContextMenuRequested(evt);
            } else if (tile.getOnAction() != null && SwingUtilities.isLeftMouseButton(evt)
                    && panel.contains(evt.getPoint())) {
                tile.getOnAction().accept(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED,
                        "TileClick", evt.getWhen(), evt.getModifiersEx()));
            }
        }

        private void onContextMenuRequested(MouseEvent evt) {
            if (tile.getOnContextMenu() != null) {
                tile.getOnContextMenu().accept(evt);
            }
        }
    }

}
