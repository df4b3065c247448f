/*
 * Defines a fixed palette of Windows-style accent colors as RGB constants. The class is final and
 * its constructor is private, so the nine constants declared here are the only instances, and
 * DEFAULT reuses one of them.
 */
package com.jgoodies.app.gui.basics;

import com.jgoodies.common.jsdl.internal.AccentColor;

/**
 * Defines a set of accent colors in the style of Windows.
 */
public final class WindowsAccentColor extends AccentColor {


	private WindowsAccentColor(int r, int g, int b) {
		super(r, g, b);
	}


	public static final WindowsAccentColor YELLOW1 = new WindowsAccentColor(255, 185, 0);
	public static final WindowsAccentColor ORANGE1 = new WindowsAccentColor(255, 140, 0);
	public static final WindowsAccentColor ORANGE2 = new WindowsAccentColor(247, 99, 12);
	public static final WindowsAccentColor RED1 = new WindowsAccentColor(209, 52, 56);
	public static final WindowsAccentColor BLUE1 = new WindowsAccentColor(0, 120, 215);
	public static final WindowsAccentColor GRAY1 = new WindowsAccentColor(122, 117, 116);
	public static final WindowsAccentColor GRAY2 = new WindowsAccentColor(93, 90, 88);
	public static final WindowsAccentColor GREEN1 = new WindowsAccentColor(73, 130, 5);
	public static final WindowsAccentColor GREEN2 = new WindowsAccentColor(16, 124, 16);

	/**
	 * An alias rather than a new color: DEFAULT == BLUE1 holds, so changing the default means
	 * pointing it at another constant.
	 */
	public static final WindowsAccentColor DEFAULT = BLUE1;
}
