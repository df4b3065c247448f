/*
 * Fixed palette of named RGB colors, each exposed through ColorValue so that tab elements can take
 * either a palette entry or any other color source.
 */
package com.jgoodies.design.basics.tabs.internal;

import java.awt.Color;

/**
 * Provides colors analog to the SAP web styling colors.
 */
public enum SAPColor implements ColorValue {

	BRAND_BLUE(new Color(0, 157, 224)), HIGHLIGHT_BLUE(new Color(0, 124, 192)), DEEP_GRAY(new Color(54, 62, 67)),

	WHITE(new Color(255, 255, 255)), LIGHT_GRAY(new Color(242, 242, 242)), MEDIUM_GRAY(new Color(229, 229, 229)),

	ACCENT_YELLOW(new Color(240, 171, 0)), ACCENT_ORANGE(new Color(242, 112, 32)),
	ACCENT_PURPLE(new Color(171, 33, 142)), ACCENT_BLUE(new Color(0, 73, 144)), LIGHTER_GRAY(new Color(247, 247, 247)),
	MEDIUM_LIGHT_GRAY(new Color(204, 204, 204)), MEDIUM_DARK_GRAY(new Color(191, 191, 191)), GRAY(new Color(153, 153, 153)),
	DARK_GRAY(new Color(102, 102, 102)), DARKEST_GRAY(new Color(51, 51, 51)), BLACK(new Color(0, 0, 0)),

	/**
	 * NEUTRAL has the same RGB value as DARKEST_GRAY (51, 51, 51), so their Colors compare equal
	 * although the constants differ.
	 */
	NEUTRAL(new Color(51, 51, 51)), POSITIVE(new Color(0, 120, 51)), CRITICAL(new Color(209, 73, 0)),
	NEGATIVE(new Color(204, 25, 25)), LIGHT_BLUE(new Color(223, 241, 243));

	/**
	 * toColor returns this same instance on every call; java.awt.Color is immutable, so callers
	 * cannot change the palette.
	 */
	private final Color color;

	SAPColor(Color color) {
		this.color = color;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Color toColor() {
		return color;
	}
}
