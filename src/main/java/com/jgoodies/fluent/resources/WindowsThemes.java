/*
 * Supplies shared Windows-style themes: light and dark base themes, two fixed blue themes, and
 * light and dark tab-bar color sets. The light and dark base themes take their accent from
 * defaultAccent(), and the Color-taking overloads derive an accent variant via Theme.withAccent
 * instead of building a new theme. The dark tab-bar colors are read from DARK, so edits to DARK
 * also change the dark tab bar.
 */
package com.jgoodies.fluent.resources;

import com.jgoodies.common.jsdl.internal.AccentColor;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.tabs.TabBar;

import java.awt.Color;

public final class WindowsThemes {

	/**
	 * Must stay declared before LIGHT and DARK: static fields initialize in source order, and
	 * defaultAccent() would return null if BLUE1 were not yet assigned.
	 */
	private static final Color BLUE1   = new AccentColor(0, 120, 215); // DEFAULT
	
	private static final Theme LIGHT = new Theme(defaultAccent(),
			new Color(243, 243, 243),
			new Color(232, 232, 232),
			new Color(224, 224, 224),
			new Color(232, 232, 232),
			Color.BLACK,
			null, null, null
	);
	private static final Theme DARK = new Theme(defaultAccent(),
			new Color(43, 43, 43),
			new Color(64, 64, 64),
			new Color(85, 85, 85),
			new Color(43, 43, 43),
			Color.WHITE,
			null,null,null);

	/**
	 * Dark background with white text, used by navigation panes.
	 */
	public static final Theme DARK_AND_BLUE = new Theme(BLUE1,
			new Color(0x2B, 0x2B, 0x2B),
			new Color(0x40, 0x40, 0x40),
			new Color(0x55, 0x55, 0x55),
			null,
			Color.WHITE,
			null, null, null);

	/**
	 * The accent color doubles as the background, with white text; used by the global
	 * navigation button.
	 */
	public static final Theme MENU_BLUE = new Theme(BLUE1,
			BLUE1,
			new Color(0x19, 0x72, 0xB9),
			new Color(0x33, 0x82, 0xC1),
			null,
			Color.WHITE,
			null, null, null);

	private WindowsThemes() {
		// Never
	}
	
	public static Color defaultAccent() {
		return BLUE1;
	}
	
	public static Theme light() {
		return LIGHT;
	}
	
	/**
	 * Delegates to withAccent on the shared LIGHT instance, which light() also returns.
	 */
	public static Theme light(Color accent) {
		return LIGHT.withAccent(accent);
	}

	public static Theme dark() {
		return DARK;
	}
	
	public static Theme dark(Color accent) {
		return DARK.withAccent(accent);
	}

	
	public static final TabBar.TabBarTheme TAB_BAR_LIGHT = new TabBarThemeLight();
	
	private static class TabBarThemeLight implements TabBar.TabBarTheme {
		
		/**
		 * Gray levels rise from strip (216) to rollover (226) to selected (243), so the selected
		 * tab is the lightest and equals the first gray passed to LIGHT.
		 */
		private final static Color BACKGROUND           = new Color(216,216,216);
		private final static Color SELECTED_BACKGROUND  = new Color(243,243,243);
		private final static Color ROLLOVER_BACKGROUND  = new Color(226,226,226);
		private final static Color TAB_SEPARATOR        = new Color(170,170,170);
		
		@Override
		public Color foreground() {
			return Color.BLACK;
		}

		@Override
		public Color background() {
			return BACKGROUND;
		}

		@Override
		public Color selectedBackground() {
			return SELECTED_BACKGROUND;
		}

		@Override
		public Color rolloverBackground() {
			return ROLLOVER_BACKGROUND;
		}

		@Override
		public Color separator() {
			return TAB_SEPARATOR;
		}
	}

	/**
	 * Initialized after DARK, whose colors its background and selected-background getters read on
	 * each call.
	 */
	public static final TabBar.TabBarTheme TAB_BAR_DARK = new TabBarThemeDark();
	
	private static class TabBarThemeDark implements TabBar.TabBarTheme {
		
		private final static Color ROLLOVER_BACKGROUND  = new Color(54,54,54);
		private final static Color TAB_SEPARATOR        = new Color(120,120,120);
		
		@Override
		public Color foreground() {
			return Color.WHITE;
		}

		@Override
		public Color background() {
			// Reads the rollover_background field of DARK directly, while the selected background
			// below goes through DARK.background().
			return DARK.rollover_background;
		}

		@Override
		public Color selectedBackground() {
			return DARK.background();
		}

		@Override
		public Color rolloverBackground() {
			return ROLLOVER_BACKGROUND;
		}

		@Override
		public Color separator() {
			return TAB_SEPARATOR;
		}
	}
}
