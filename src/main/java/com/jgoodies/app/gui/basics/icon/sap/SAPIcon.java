/*
 * Maps each constant to one glyph code point in a TrueType font bundled on the classpath, so a
 * constant serves both as an icon name and as an icon source. The font is read once when the enum
 * class initializes, and every constant shares that Font through getBaseFont. Icons are built by
 * wrapping the constant in a GlyphIcon, and both toIcon variants add one pixel of bottom padding.
 */
package com.jgoodies.app.gui.basics.icon.sap;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.jsdl.icon.GlyphIcon;
import com.jgoodies.common.jsdl.icon.GlyphIconValue;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Insets;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.swing.Icon;

/**
 * A subset of the glyphs of the SAP font SAP-icons.ttf.
 */
public enum SAPIcon implements GlyphIconValue, DynamicIconValue {
	ACTION_SETTINGS('\ue0a6'),
	ATTACHMENTS('\ue04a'),
	BEGIN('\ue047'),
	CALENDAR('\ue046'),
    COMPARE('\ue086'),
    CREATE_CUSTOMER_EVTL('\ue179'),
	CUSTOMER('\ue0ea'),
	FACTORY('\ue078'),
	FLAG('\ue0aa'),
	FLIGHT('\ue075'),
	HEALTH_CHECK('\ue0fd'),
	HINT('\ue05c'),
	INVENTORY('\ue15d'),
	LEAVE_REQUEST('\ue02b'),
	PEOPLE('\ue05d'),
	PROCESS('\ue0c7'),
	PURCHASE_ORDER('\ue13e'),
	MEAL('\ue0d5'),
	MENU('\ue1de'),
	NOTES('\ue01f'),
	PIE_CHART('\ue015'),
	SALARY('\ue0d6'),
	SEARCH('\ue00d'),
	SHOPPING_CART('\ue043'),
	STAR('\ue065'),
	STEP('\ue0fe'),
    SYS_ENTER('\ue1c2'),
	TEST_LAB('\ue06b'),
	TRAVEL_REIMBURSEMENT('\ue132'),
    VERTICAL_GRIP('\ue1fa'),
		;

		private static final String FONT_PATH = "com/jgoodies/app/gui/basics/icon/sap/SAP-icons.ttf";

	private static final Font BASE_FONT;

	static {
		// Runs during class initialization, so an unreadable or malformed font surfaces as an
		// ExceptionInInitializerError on first use of any constant. Try-with-resources closes the
		// stream in either case.
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(FONT_PATH)) {
			BASE_FONT = Font.createFont(Font.TRUETYPE_FONT, in);
		} catch (FontFormatException | IOException ffe) {
			throw new RuntimeException(ffe);
		}
	}

	private final char code;


	SAPIcon(char code) {
		this.code = code;
	}

	@Override
	public Font getBaseFont() {
		return BASE_FONT;
	}

	@Override
	public char getCode() {
		return code;
	}

	@Override
	public String getName() {
		// Example: TRAVEL_REIMBURSEMENT becomes "travel-reimbursement". Locale.ENGLISH keeps the
		// lowercase mapping independent of the default locale.
		return name().toLowerCase(Locale.ENGLISH).replace('_', '-');
	}

	@Override
	public Icon toIcon() {

		// Adds one pixel of padding below the glyph
		return IconUtils.pad(new GlyphIcon(this), new Insets(0, 0, 1, 0));
	}

    /**
     * Unlike the no-argument variant, the requested size is converted with
     * ScreenScaling.toPhysical before it reaches GlyphIcon.
     */
    @Override
    public Icon toIcon(int size, Color color) {

        // Adds one pixel of padding below the glyph
        return IconUtils.pad(new GlyphIcon(this, ScreenScaling.toPhysical(size), color), new Insets(0, 0, 1, 0));
    }
}
