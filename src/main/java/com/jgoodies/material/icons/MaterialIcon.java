package com.jgoodies.material.icons;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.jsdl.icon.GlyphIcon;
import com.jgoodies.common.jsdl.icon.GlyphIconValue;
import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.swing.Icon;

/**
 * An enumeration of Material icons, glyphs of the Material Icons font;
 * the code points follow the font's {@code codepoints} list, see {@link CodePointsToEnum}.
 */
public enum MaterialIcon implements GlyphIconValue, DynamicIconValue {

    /**
     * Each code must match the glyph's code point in the font. A wrong code shows another glyph or
     * none.
     */
    ADD                 ('\uE145'),
    ARROW_BACK          ('\uE5C4'),
    ARROW_DOWNWARD      ('\uE5DB'),
    CANCEL              ('\uE5C9'),
    KEYBOARD_ARROW_DOWN ('\uE313'),
    MENU                ('\uE5D2'),
    MORE_VERT           ('\uE5D4'),
    PIN                 ('\uF045'),
    REFRESH             ('\uE5D5'),
    SEARCH              ('\uE8B6'),
    SETTINGS            ('\uE8B8');


    /**
     * Logical size of the zero-argument toIcon; scaled to physical size on every call.
     */
    private static final int DEFAULT_SIZE = 20;

    /**
     * A class-path resource, so the font must be packaged under this exact name.
     */
    private static final String FONT_PATH = "com/jgoodies/material/icons/MaterialIcons-Regular.ttf";

    /**
     * Loaded on first use and then shared by all constants.
     */
    private static Font materialIconsFont;

    private final char code;


    MaterialIcon(char code) {
        this.code = code;
    }


    /**
     * The font is read on first use. If reading fails, the field stays null, so the next call
     * tries again.
     */
    private static Font getMaterialIconsFont() {
        if (materialIconsFont == null) {
            // Resolved through the context class loader, so the font file must be visible to that
            // loader.
            try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(FONT_PATH)) {
                materialIconsFont = Font.createFont(Font.TRUETYPE_FONT, stream);
            } catch (FontFormatException | IOException ex) {
                // Wrapped as unchecked so that getBaseFont keeps its exception-free signature.
                throw new RuntimeException(ex);
            }
        }
        return materialIconsFont;
    }


    @Override
    public Font getBaseFont() {
        return getMaterialIconsFont();
    }

    @Override
    public char getCode() {
        return code;
    }

    /**
     * @return the glyph's name in the font, e.g. "keyboard_arrow_down"
     */
    @Override
    public String getName() {
        // Locale.ENGLISH keeps the result independent of the default locale, for example under
        // Turkish casing rules. KEYBOARD_ARROW_DOWN becomes "keyboard_arrow_down".
        return name().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public Icon toIcon() {
        // The logical size is converted to physical pixels on every call, so the icon follows the
        // current screen scaling.
        return new GlyphIcon(this, ScreenScaling.toPhysical(DEFAULT_SIZE));
    }

    @Override
    public Icon toIcon(int effectiveSize, Color color) {
        // Like toIcon(), the size is given in logical units.
        return new GlyphIcon(this, ScreenScaling.toPhysical(effectiveSize), color);
    }

}
