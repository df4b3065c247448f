/*
 * Paints a font glyph centered in a filled circle with an outline. create derives the fill,
 * outline and glyph colors from a base color and a button state, and converts the icon size and
 * font size to physical pixels. IconTabItem builds one instance per button state, and Swing shows
 * the one matching the button's state.
 */
package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.jsdl.icon.GlyphIconValue;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.design.basics.tabs.internal.ColorValue;
import com.jgoodies.design.basics.tabs.internal.SAPColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * An icon that paints a glyph centered in a filled circle with an outline.
 */
public final class TabIcon implements Icon {

    private final int size;
    private final Color foreground;
    private final Color outerColor;
    private final Color background;
    private final Font font;
    private final char character;

    public enum ButtonState { PLAIN, ROLLOVER, PRESSED, SELECTED }

    private TabIcon(int size, Font font, char glyph,
                    Color outerColor, Color background, Color foreground) {
        this.size = size;
        this.font = font;
        this.character = glyph;
        this.foreground = foreground;
        this.outerColor = outerColor;
        this.background = background;
    }

    public static TabIcon create(GlyphIconValue icon, ColorValue baseColor,
                                 ButtonState buttonState) {
        // Uses a 48 by 48 icon with a 24 point glyph, both converted by ScreenScaling.
        return create(48, 24, icon, baseColor, buttonState);
    }

    public static TabIcon create(int iconSize, float fontSize, GlyphIconValue icon,
                                 ColorValue baseColor, ButtonState buttonState) {

        Color base = baseColor.toColor();
        Color outer = base;
        Color background = null;
        Color foreground = null;
        // PLAIN gives a white fill, ROLLOVER a light gray fill, both with a base-colored glyph;
        // SELECTED and PRESSED fill with the base color and draw the glyph white, and PRESSED also
        // turns the outline medium gray.
        switch (buttonState) {
        case PLAIN:
            background = SAPColor.WHITE.toColor();
            foreground = base;
            break;
        case ROLLOVER:
            background = SAPColor.LIGHT_GRAY.toColor();
            foreground = base;
            break;
        case PRESSED:
            outer = SAPColor.MEDIUM_GRAY.toColor();
            background = base;
            foreground = SAPColor.WHITE.toColor();
            break;
        case SELECTED:
            background = base;
            foreground = SAPColor.WHITE.toColor();
            break;
        }
        Font font = icon.getBaseFont().deriveFont(ScreenScaling.toPhysical(fontSize));
        return new TabIcon(ScreenScaling.toPhysical(iconSize), font,
                icon.getCode(), outer, background, foreground);
    }

    @Override
    public int getIconHeight() {
        return size;
    }

    @Override
    public int getIconWidth() {
        return size;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Lifts the baseline by half of this value: with size 48 and glyph height 32, charY is 48
        // - (16 + 8) / 2 = 36 instead of 44.
        int verticalOffset = 8;
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Moves the origin so the shapes draw from 0,0; the last line moves it back.
        g2.translate(x, y);
        g2.setColor(background);
        g2.fillOval(0, 0, size, size);
        g2.setColor(outerColor);
        g2.drawOval(0, 0, size, size);
        Font oldFont = g.getFont();
        g2.setFont(font);

        final int charWidth = g2.getFontMetrics().charWidth(character);
        final int charHeight = g2.getFontMetrics().getHeight();
        // Centers the glyph horizontally with a one-pixel shift: size 48 and width 24 give 1 + 12
        // = 13.
        final int charX = 1 + (size - charWidth) / 2;
        final int charY = size - (size - charHeight + verticalOffset) / 2;
        g2.setColor(foreground);
        g2.drawString(String.valueOf(character), charX, charY);
        // Restores the font and the translation so painting after this icon is not shifted or
        // drawn in the glyph font.
        g2.setFont(oldFont);
        g2.translate(-x, -y);
    }
}
