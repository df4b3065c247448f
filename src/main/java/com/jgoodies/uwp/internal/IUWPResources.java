/*
 * Declares the fonts, icons, tooltips and colors that the UWP components read, grouped by
 * component: themes, app and pivot bars, tab bars, and tiles. AbstractToolPanel keeps the instance
 * it gets from UWPResources.getInstance() when it is constructed.
 */
package com.jgoodies.uwp.internal;

import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.tiles.AbstractTile;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;

/**
 * Fonts, icons, colors and texts used by the UWP components.
 * An implementation is installed via {@link UWPResources#setInstance(IUWPResources)}.
 */
public interface IUWPResources {

    Theme getTheme();
    Theme globalNavigationTheme();
    Icon getGlobalNavigationIcon();

    Font getAppBarTitleFont();
    Font getAppBarCommandFont();
    Font getPivotBarFont();
    /**
     * Secondary tab buttons switch to this font while selected and back to getPivotBarFont
     * otherwise, driven by an item listener.
     */
    Font getPivotBarSelectedFont();
    Icon getBackIcon();
    Icon getBackIconDisabled();
    Icon getMoreIcon();

    Font getTabBarFont();
    Icon getCloseTabIcon();
    Icon getCloseTabIconRollover();
    String getCloseTabToolTip();
    Icon getPinTabIcon();
    Icon getNewTabIcon();
    String getNewTabToolTip();
    Icon getShowTabPreviewIcon();
    String getShowTabPreviewToolTip();
    Icon getHideTabPreviewIcon();
    String getHideTabPreviewToolTip();

    /**
     * Maps a tile state to the tile's background color.
     */
    Color toBackground(AbstractTile.TileState state);
    Font getHubFont();

}
