/*
 * Maps each constant to one glyph code point in a TrueType font that is read from the classpath
 * once, when the enum is initialized, and shared by every constant. Icons are built by passing the
 * constant itself to GlyphIcon; the constant supplies the font, code point and name through the
 * interface methods below.
 */
package com.jgoodies.app.gui.icon.sap;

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
 * Definition of the SAP Icons.
 *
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
	VERTICAL_GRIP('\ue1fa')
	;

	private static final String FONT_PATH = "com/jgoodies/app/gui/icon/sap/SAP-icons.ttf";
	private static final Font BASE_FONT;
	static {
		// The font is looked up through the current thread's context class loader, and
		// try-with-resources closes the stream once the font has been created.
		try (InputStream inputStream = Thread.currentThread()
				.getContextClassLoader()
				.getResourceAsStream(FONT_PATH)) {
			BASE_FONT = Font.createFont(Font.TRUETYPE_FONT, inputStream);
		} catch (FontFormatException | IOException e) {
			// Rethrowing unchecked makes the enum's initialization fail, so every later use of
			// SAPIcon fails as well.
			throw new RuntimeException(e);
		}
	}

	private final char code;


	private SAPIcon(char code) {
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
		// For example, TRAVEL_REIMBURSEMENT gives "travel-reimbursement".
		return name().toLowerCase(Locale.ENGLISH).replace('_', '-');
	}


	@Override
	public Icon toIcon() {
		return new GlyphIcon(this);
	}


	@Override
	public Icon toIcon(int size, Color color) {
		// Only this overload gives a size, and it converts the size with ScreenScaling.toPhysical
		// first; toIcon() passes just the constant.
		return new GlyphIcon(this, ScreenScaling.toPhysical(size), color);
	}

}
