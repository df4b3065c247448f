/*
 * Supplies the Material look's fonts, icons, localized action resources, theme and tile colors
 * through the IFluentResources interface. Fonts are resolved once in a static initializer and
 * shared by all instances: typography fonts come from UIManager keys, while tab, app bar, hub and
 * tile fonts are derived from bundled Roboto faces at sizes scaled by ScreenScaling. Icons and
 * action resources are requested on every call, and localized texts come from a Fluent resource
 * bundle that each instance caches for the last locale it saw. Tile colors depend on the tile
 * state, and the default state takes the accent of the light theme returned by getTheme.
 */
package com.jgoodies.material;

import com.jgoodies.common.jsdl.internal.AccentColor;
import com.jgoodies.common.jsdl.internal.ActionResource;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.Fluent;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.fluent.tabs.TabBar;
import com.jgoodies.fluent.tiles.AbstractTile;
import com.jgoodies.material.icons.MaterialIcon;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.UIManager;

public final class MaterialFluentResources implements IFluentResources {

    // Fonts
    // *****************************************************************

    private static Font displayFont;
    private static Font titleLargeFont;
    private static Font titleFont;
    private static Font subtitleFont;
    private static Font bodyLargeFont;
    private static Font bodyStrongFont;
    private static Font bodyFont;
    private static Font captionFont;

    /**
     * These are derived from Roboto rather than read from UIManager, so their face and size do not
     * depend on the look and feel defaults.
     */
    private static Font tabLabelFont;
    private static Font appBarTitleFont;
    private static Font appBarButtonFont;
    private static Font appBarButtonSelectedFont;

    private static Font hubFont;
    private static Font hubSectionFont;
    private static Font tileTitleFont;
    private static Font tileBaseFont;

    static {

        // Load the Roboto variants
        Font robotoRegular = Roboto.getRobotoRegular();
        // Both Roboto getters load from the classpath and throw a RuntimeException on failure;
        // thrown here, that fails class initialization, so the first use of this class gets
        // ExceptionInInitializerError and later uses NoClassDefFoundError.
        Font robotoMedium = Roboto.getRobotoMedium();

        // Typography fonts come from the UIManager
        displayFont = UIManager.getFont("jgoodies-fluent.display.font");
        // UIManager.getFont returns null for an absent key, and these values are read only once,
        // so the typography getters return null unless the jgoodies-fluent keys are defined before
        // this class is first initialized.
        titleLargeFont = UIManager.getFont("jgoodies-fluent.titleLarge.font");
        titleFont = UIManager.getFont("jgoodies-fluent.title.font");
        subtitleFont = UIManager.getFont("jgoodies-fluent.subtitle.font");
        bodyLargeFont = UIManager.getFont("jgoodies-fluent.bodyLarge.font");
        bodyStrongFont = UIManager.getFont("jgoodies-fluent.bodyStrong.font");
        bodyFont = UIManager.getFont("jgoodies-fluent.body.font");
        captionFont = UIManager.getFont("jgoodies-fluent.caption.font");

        // Derive tabLabel Font
        tabLabelFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(13f));
        // Derive appBar Font
        appBarTitleFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(15f));
        // deriveFont with a float replaces only the size and keeps the Roboto face; the sizes are
        // logical points converted by ScreenScaling.toPhysical for the current screen.
        hubFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(32f));
        hubSectionFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(24f));

        // Derive appBarButton Font
        appBarButtonFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(15f));
        // The selected app bar button differs from the normal one only by using the Medium face at
        // the same size of 15.
        appBarButtonSelectedFont = robotoMedium.deriveFont(ScreenScaling.toPhysical(15f));

        // Derive tileTitle Font
        tileTitleFont = robotoMedium.deriveFont(ScreenScaling.toPhysical(15f));
        // Derive tileBase Font
        tileBaseFont = robotoRegular.deriveFont(ScreenScaling.toPhysical(12f));
    }


    // Typography Fonts
    // *****************************************************************

    @Override
    public Font getDisplayFont() {
        return displayFont;
    }


    @Override
    public Font getTitleLargeFont() {
        return titleLargeFont;
    }


    @Override
    public Font getTitleFont() {
        return titleFont;
    }

    @Override
    public Font getSubtitleFont() {
        return subtitleFont;
    }


    @Override
    public Font getBodyLargeFont() {
        return bodyLargeFont;
    }


    @Override
    public Font getBodyStrongFont() {
        return bodyStrongFont;
    }

    @Override
    public Font getBodyFont() {
        return bodyFont;
    }

    @Override
    public Font getCaptionFont() {
        return captionFont;
    }


    // Back Navigation Icon
    // *****************************************************************

    @Override
    public Icon getBackIcon() {
        // The enabled and disabled back icons share the arrow glyph and size 20; the disabled one
        // is tinted gray.
        return MaterialIcon.ARROW_BACK.toIcon(20);
    }


    @Override
    public Icon getBackIconDisabled() {
        return MaterialIcon.ARROW_BACK.toIcon(20, Color.GRAY);
    }


    // NavigationView Icons
    // *****************************************************************

    @Override
    public Icon getNavigationViewMenuIcon() {
        return MaterialIcon.MENU.toIcon(20);
    }


    @Override
    public Icon getNavigationViewSearchIcon() {
        return MaterialIcon.SEARCH.toIcon(20);
    }


    @Override
    public Icon getNavigationViewSearchFieldIcon() {
        // The search field uses the same search glyph and size as the search button.
        return MaterialIcon.SEARCH.toIcon(20);
    }


    @Override
    public Icon getNavigationViewSettingsIcon() {
        return MaterialIcon.SETTINGS.toIcon(20);
    }


    @Override
    public String getNavigationViewSearchText(Locale locale) {
        // Looks the text up in the bundle for the given locale; a missing key makes ResourceBundle
        // throw MissingResourceException.
        return getBundle(locale).getString("NavigationView.Search");
    }


    // Theme
    // *****************************************************************

    @Override
    public Theme getTheme() {
        // Always the light Windows theme, whatever the locale; toBackground takes its accent from
        // here.
        return WindowsThemes.light();
    }



    @Override
    public Font getAppBarTitleFont() {
        return appBarTitleFont;
    }


    @Override
    public Font getAppBarButtonFont() {
        return appBarButtonFont;
    }


    @Override
    public Font getAppBarButtonSelectedFont() {
        return appBarButtonSelectedFont;
    }


    @Override
    public Icon getAppBarMenuIcon() {
        return MaterialIcon.KEYBOARD_ARROW_DOWN.toIcon(20);
    }


    @Override
    public Icon getAppBarMenuIconDisabled() {
        return MaterialIcon.KEYBOARD_ARROW_DOWN.toIcon(20, Color.GRAY);
    }


    @Override
    public Icon getAppBarMoreIcon() {
        // Pads the glyph with 5 units of space on the top side, converted to physical pixels.
        return IconUtils.pad(
                MaterialIcon.MORE_VERT,
                ScreenScaling.physicalInsets(5, 0, 0, 0));
    }


    // TabBar
    // *****************************************************************

    @Override
    public Font getTabBarFont() {
        return tabLabelFont;
    }


    @Override
    public ActionResource getTabBarNewTabResource(Locale locale) {
        // The text and accelerator strings both come from the bundle for the given locale; the
        // icon is black at size 13 with the same top padding as the other tab bar icons.
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.NewTab.Action.text"))
                .icon(
                        IconUtils.pad(
                                MaterialIcon.ADD.toIcon(13, Color.BLACK),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .accelerator(getBundle(locale).getString("TabBar.NewTab.Action.accelerator"))
                .build();
    }


    @Override
    public ActionResource getTabBarNewTabToTheRightResource(Locale locale) {
        // Built with text only: no icon and no accelerator.
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.NewTabToTheRight.Action.text"))
                .build();
    }


    @Override
    public ActionResource getTabBarSearchTabsResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.SearchTabs.Action.text"))
                .icon(
                        MaterialIcon.ARROW_DOWNWARD.toIcon(13, Color.BLACK))
                .build();
    }


    @Override
    public ActionResource getTabBarMoveTabToNewWindowResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.MoveTabToNewWindow.Action.text"))
                .build();
    }


    @Override
    public ActionResource getTabBarRefreshTabResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.RefreshTab.Action.text"))
                .icon(
                        IconUtils.pad(
                                MaterialIcon.REFRESH.toIcon(14, Color.BLACK),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .build();
    }


    @Override
    public ActionResource getTabBarPinTabResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.PinTab.Action.text"))
                .icon(
                        IconUtils.pad(
                                MaterialIcon.PIN.toIcon(14, Color.BLACK),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .build();
    }


    @Override
    public ActionResource getTabBarUnpinTabResource(Locale locale) {
        // Unpin uses the same pin glyph, size and padding as the pin action, so only the text
        // tells them apart.
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.UnpinTab.Action.text"))
                .icon(
                        IconUtils.pad(
                                MaterialIcon.PIN.toIcon(14, Color.BLACK),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .build();
    }


    @Override
    public ActionResource getTabBarCloseTabResource(Locale locale) {
        // Carries a second, red rollover icon with the same glyph, size and padding as the black
        // one, so both icons have the same dimensions.
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.CloseTab.Action.text"))
                .icon(
                        IconUtils.pad(
                                MaterialIcon.CANCEL.toIcon(14, Color.BLACK),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .rolloverIcon(
                        IconUtils.pad(
                                MaterialIcon.CANCEL.toIcon(14, Color.RED),
                                ScreenScaling.physicalInsets(5, 0, 0, 0)))
                .accelerator(getBundle(locale).getString("TabBar.CloseTab.Action.accelerator"))
                .build();
    }


    @Override
    public ActionResource getTabBarCloseOtherTabsResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.CloseOtherTabs.Action.text"))
                .build();
    }


    @Override
    public ActionResource getTabBarCloseTabsToTheRightResource(Locale locale) {
        return new ActionResource.Builder()
                .text(getBundle(locale).getString("TabBar.CloseTabsToTheRight.Action.text"))
                .build();
    }


    @Override
    public TabBar.TabBarTheme getTabBarTheme() {
        return WindowsThemes.TAB_BAR_LIGHT;
    }


    // Tiles
    // *****************************************************************

    @Override
    public Color toBackground(AbstractTile.TileState state) {
        // The colored states use fixed AccentColor values, NEUTRAL is plain white and DEFAULT
        // follows the accent of getTheme, so it changes with that theme. A null state throws
        // NullPointerException from the switch.
        switch (state) {
            case ERROR:   return new AccentColor(209,  52,  56);
            case WARNING: return new AccentColor(247,  99,  12);
            case SUCCESS: return new AccentColor( 73, 130,   5);
            case NEUTRAL: return Color.WHITE;
            case INFO:    return new AccentColor(122, 117, 116);
            case DEFAULT: return getTheme().accent();
            // Reached only for a TileState constant not listed above.
            default: throw new IllegalStateException("Unknown tile state " + state);
        }
    }


    @Override
    public Color toForeground(AbstractTile.TileState state) {
        // Pairs with toBackground: white text on every colored background, black on the white
        // NEUTRAL one.
        switch (state) {
            case ERROR:
            case WARNING:
            case SUCCESS:
            case INFO:
            case DEFAULT: return Color.WHITE;
            case NEUTRAL: return Color.BLACK;
            default: throw new IllegalStateException("Unknown tile state " + state);
        }
    }

    @Override
    public Font getHubFont() {
        return hubFont;
    }

    @Override
    public Font getHubSectionFont() {
        return hubSectionFont;
    }

    @Override
    public Font getTileTitleFont() {
        return tileTitleFont;
    }

    @Override
    public Font getTileBaseFont() {
        return tileBaseFont;
    }


    // Helper Code
    // *****************************************************************

    private Locale cachedLocale;
    /**
     * Per-instance cache of the last loaded bundle, unlike the static fonts.
     */
    private ResourceBundle cachedBundle;


    private ResourceBundle getBundle(Locale locale) {
        // Compares locales by reference, so an equal but distinct Locale object loads the bundle
        // again and replaces the cache.
        if (cachedLocale == locale) {
            return cachedBundle;
        }
        // Only one locale is cached, so alternating between two locales loads the bundle through
        // Fluent on every switch.
        cachedBundle = new Fluent().getBundle(locale);
        cachedLocale = locale;
        return cachedBundle;
    }

}
