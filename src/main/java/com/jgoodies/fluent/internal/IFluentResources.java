/*
 * Declares the fonts, icons, themes and localized texts that Fluent components read from one
 * resource provider. Implementors supply the abstract getters, and the default methods derive
 * further values from them: app bar back icons, the global navigation icon and a dynamic search
 * icon value. Each localizable text and tab bar action comes in a locale-free form that forwards
 * to its locale-taking counterpart with the JVM default locale, so implementors only write the
 * locale versions.
 */
package com.jgoodies.fluent.internal;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.common.jsdl.internal.ActionResource;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.fluent.tabs.TabBar;
import com.jgoodies.fluent.tiles.AbstractTile;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;

import javax.swing.Icon;

public interface IFluentResources {

    Theme getTheme();
    Font getDisplayFont();
    Font getTitleLargeFont();
    Font getTitleFont();
    Font getSubtitleFont();
    Font getBodyLargeFont();
    Font getBodyStrongFont();
    Font getBodyFont();
    Font getCaptionFont();
    Font getAppBarTitleFont();
    Font getAppBarButtonFont();
    Font getAppBarButtonSelectedFont();
    /**
     * The menu and back icons each have a disabled counterpart, and the back pair also feeds the
     * default app bar back icons below.
     */
    Icon getAppBarMenuIcon();
    Icon getAppBarMenuIconDisabled();
    Icon getAppBarMoreIcon();
    Icon getBackIcon();
    Icon getBackIconDisabled();
    Icon getNavigationViewMenuIcon();
    Icon getNavigationViewSearchIcon();
    Icon getNavigationViewSearchFieldIcon();
    Icon getNavigationViewSettingsIcon();

    /**
     * The app bars' back button uses the general back icons unless an implementation
     * provides specific ones.
     */
    default Icon getAppBarBackIcon() {
        return getBackIcon();
    }
    /**
     * Falls back to the general disabled back icon, mirroring getAppBarBackIcon, so override both
     * together to keep the enabled and disabled glyphs matched.
     */
    default Icon getAppBarBackIconDisabled() {
        return getBackIconDisabled();
    }

    /**
     * The icon and theme of the button that opens and closes a navigation pane.
     */
    default Icon getGlobalNavigationIcon() {
        return getNavigationViewMenuIcon();
    }
    /**
     * Fixed to WindowsThemes.MENU_BLUE regardless of what getTheme returns, unless an
     * implementation overrides it.
     */
    default Theme globalNavigationTheme() {
        return WindowsThemes.MENU_BLUE;
    }

    /**
     * The navigation view's search glyph as a value; by default it renders the
     * search icon whatever size and color is requested.
     */
    default DynamicIconValue getNavigationViewSearchIconValue() {
        // Builds a new anonymous value on each call, and both toIcon variants delegate to
        // getNavigationViewSearchIcon, so the result follows whatever that method returns at the
        // time of rendering.
        return new DynamicIconValue() {
            @Override
            public Icon toIcon() {
                return getNavigationViewSearchIcon();
            }
            @Override
            public Icon toIcon(int size, Color color) {
                return getNavigationViewSearchIcon();
            }
        };
    }

    /**
     * Locale.getDefault() is read on every call, so a later change of the default locale changes
     * the returned text.
     */
    default String getNavigationViewSearchText() {
        return getNavigationViewSearchText(Locale.getDefault());
    }
    /**
     * This locale-aware variant is the one implementations must supply, since the no-argument
     * overload above routes here.
     */
    String getNavigationViewSearchText(Locale locale);

    Font getTabBarFont();

    /**
     * The same pattern holds for every tab bar action below: the default method fills in the JVM
     * default locale, and the abstract overload supplies the localized action resource.
     */
    default ActionResource getTabBarNewTabResource() {
        return getTabBarNewTabResource(Locale.getDefault());
    }
    ActionResource getTabBarNewTabResource(Locale locale);

    default ActionResource getTabBarNewTabToTheRightResource() {
        return getTabBarNewTabToTheRightResource(Locale.getDefault());
    }
    ActionResource getTabBarNewTabToTheRightResource(Locale locale);

    default ActionResource getTabBarMoveTabToNewWindowResource() {
        return getTabBarMoveTabToNewWindowResource(Locale.getDefault());
    }
    ActionResource getTabBarMoveTabToNewWindowResource(Locale locale);

    default ActionResource getTabBarRefreshTabResource() {
        return getTabBarRefreshTabResource(Locale.getDefault());
    }
    ActionResource getTabBarRefreshTabResource(Locale locale);

    default ActionResource getTabBarPinTabResource() {
        return getTabBarPinTabResource(Locale.getDefault());
    }
    ActionResource getTabBarPinTabResource(Locale locale);

    default ActionResource getTabBarUnpinTabResource() {
        return getTabBarUnpinTabResource(Locale.getDefault());
    }
    ActionResource getTabBarUnpinTabResource(Locale locale);

    default ActionResource getTabBarCloseTabResource() {
        return getTabBarCloseTabResource(Locale.getDefault());
    }
    ActionResource getTabBarCloseTabResource(Locale locale);

    default ActionResource getTabBarCloseOtherTabsResource() {
        return getTabBarCloseOtherTabsResource(Locale.getDefault());
    }
    ActionResource getTabBarCloseOtherTabsResource(Locale locale);

    default ActionResource getTabBarCloseTabsToTheRightResource() {
        return getTabBarCloseTabsToTheRightResource(Locale.getDefault());
    }
    ActionResource getTabBarCloseTabsToTheRightResource(Locale locale);

    default ActionResource getTabBarSearchTabsResource() {
        return getTabBarSearchTabsResource(Locale.getDefault());
    }
    ActionResource getTabBarSearchTabsResource(Locale locale);

    TabBar.TabBarTheme getTabBarTheme();
    Font getHubFont();
    Font getHubSectionFont();
    Font getTileTitleFont();
    Font getTileBaseFont();
    /**
     * Maps a tile state to its background color, and toForeground is the matching mapping for the
     * foreground, taking the same state.
     */
    Color toBackground(AbstractTile.TileState tileState);
    Color toForeground(AbstractTile.TileState tileState);

}
