/*
 * Supplies the Windows look for JGoodies UWP components by implementing IUWPResources. The fonts
 * and the padded "more" icon are read once, during class initialization, from UIManager keys under
 * "jgoodies-uwp.". Most other icons are rendered anew from WindowsIcon glyphs on every call, and
 * tool tips come from the UWP resource bundle. install() registers an instance with UWPResources.
 * The UIManager defaults must hold these keys before the class is first touched, or the font
 * getters return null.
 */
package com.jgoodies.app.gui;

import com.jgoodies.app.gui.icon.windows.WindowsIcon;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.internal.IUWPResources;
import com.jgoodies.uwp.internal.UWPResources;
import com.jgoodies.uwp.resources.UWP;
import com.jgoodies.uwp.resources.WindowsAccentColor;
import com.jgoodies.uwp.resources.WindowsThemes;
import com.jgoodies.uwp.tiles.AbstractTile;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Provides Windows specific resources for JGoodies UWP.
 */
public final class WindowsUWPResources implements IUWPResources {

	/**
	 * Static initializers run in text order, so the bundle exists before the static block calls
	 * setup().
	 */
	private static ResourceBundle bundle        = new UWP().getBundle();

	private static Font           tabBarFont;
	private static Font           appBarTitleFont;
	private static Font           appBarCommandFont;
	private static Font           pivotBarFont;
	private static Font           pivotBarSelectedFont;
	private static Font           hubFont;

	private static Icon           moreIcon;

	private static void setup() {
		tabBarFont = UIManager     .getFont("jgoodies-uwp.TabBar.font");
		appBarTitleFont = UIManager.getFont("jgoodies-uwp.AppBar.title.font");
		appBarCommandFont = UIManager.getFont("jgoodies-uwp.AppBar.command.font");
		pivotBarFont = UIManager   .getFont("jgoodies-uwp.PivotBar.font");
		pivotBarSelectedFont = UIManager.getFont("jgoodies-uwp.PivotBar.selected.font");
		hubFont = UIManager        .getFont("jgoodies-uwp.Hub.font");

		// The icon is wrapped with all-zero insets, so its size is that of the plain glyph.
		moreIcon = IconUtils.pad(WindowsIcon.MORE.toIcon(), ScreenScaling.physicalInsets(0, 0, 0, 0));
	}

	static {
		// Initialize the static fields when this class is initialized.
		setup();
	}

	/**
	 * Installs the Windows-specific UWP resources.
	 */
	public static void install() {
		// Each call hands a new instance to UWPResources; every instance returns the same static
		// values.
		UWPResources.setInstance(new WindowsUWPResources());
	}


	@Override
	public Theme getTheme() {
		return WindowsThemes.LIGHT_AND_BLUE_TOP_LEVEL;
	}

	@Override
	public Theme globalNavigationTheme() {
		return WindowsThemes.MENU_BLUE;
	}

	@Override
	public Icon getGlobalNavigationIcon() {
		// Navigation and back icons are drawn at size 20 on every call.
		return WindowsIcon.GLOBAL_NAV_BUTTON.toIcon(20);
	}


	@Override
	public Font getAppBarTitleFont() {
		return appBarTitleFont;
	}

	@Override
	public Font getAppBarCommandFont() {
		return appBarCommandFont;
	}

	@Override
	public Font getPivotBarFont() {
		return pivotBarFont;
	}

	@Override
	public Font getPivotBarSelectedFont() {
		return pivotBarSelectedFont;
	}

	@Override
	public Icon getBackIcon() {
		return WindowsIcon.BACK.toIcon(20);
	}

	@Override
	public Icon getBackIconDisabled() {
		// The disabled back icon is the same glyph as getBackIcon, drawn in gray.
		return WindowsIcon.BACK.toIcon(20, Color.GRAY);
	}

	@Override
	public Icon getMoreIcon() {
		return moreIcon;
	}

	@Override
	public Font getTabBarFont() {
		return tabBarFont;
	}

	@Override
	public Icon getCloseTabIcon() {
		// The close-tab icon and its rollover state differ only in color: dark gray normally, red
		// under the mouse.
		return WindowsIcon.CANCEL.toIcon(13, Color.DARK_GRAY);
	}

	@Override
	public Icon getCloseTabIconRollover() {
		return WindowsIcon.CANCEL.toIcon(13, Color.RED);
	}

	@Override
	public String getCloseTabToolTip() {
		// Tool tip texts come from the UWP bundle; ResourceBundle.getString throws
		// MissingResourceException if a key is absent.
		return bundle.getString("TabBar.CloseTab");
	}

	@Override
	public Icon getPinTabIcon() {
		// Unlike the other size-13 tab icons, the pin icon is padded, with two units on the first
		// inset side.
		return IconUtils.pad(WindowsIcon.PIN.toIcon(13, Color.GRAY), ScreenScaling.physicalInsets(2, 0, 0, 0));
	}

	@Override
	public Icon getNewTabIcon() {
		return WindowsIcon.ADD.toIcon(13, Color.BLACK);
	}

	@Override
	public String getNewTabToolTip() {
		return bundle.getString("TabBar.NewTab");
	}

	@Override
	public Icon getShowTabPreviewIcon() {
		// The show and hide preview icons are opposite chevrons, down and up, both black at size
		// 13.
		return WindowsIcon.CHEVRON_DOWN.toIcon(13, Color.BLACK);
	}

	@Override
	public String getShowTabPreviewToolTip() {
		return bundle.getString("TabBar.ShowPreview");
	}

	@Override
	public Icon getHideTabPreviewIcon() {
		return WindowsIcon.CHEVRON_UP.toIcon(13, Color.BLACK);
	}

	@Override
	public String getHideTabPreviewToolTip() {
		return bundle.getString("TabBar.HidePreview");
	}

	/**
	 * Error, warning and success use the same accent colors as the Design value states, plus gray
	 * for INFO and blue for DEFAULT; a null state throws NullPointerException from the switch.
	 */
	@Override
	public Color toBackground(AbstractTile.TileState state) {
		switch(state) {
		case ERROR:
			return WindowsAccentColor.RED1;
		case WARNING:
			return WindowsAccentColor.ORANGE2;
		case SUCCESS:
			return WindowsAccentColor.GREEN1;
		case INFO:
			return WindowsAccentColor.GRAY1;
		case DEFAULT:
			return WindowsAccentColor.BLUE1;
		}

		// Reached only by a tile state constant that has no case above.
		throw new IllegalStateException("Unknown tile state " + state);
	}

	@Override
	public Font getHubFont() {
		return hubFont;
	}

}
