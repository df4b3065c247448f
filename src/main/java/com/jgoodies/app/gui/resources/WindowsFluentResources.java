/*
 * Supplies the Fluent UI with Windows fonts, icons, tile colors, localized tab bar actions and a
 * light theme. install() registers a new instance as the FluentResources instance. Every font is
 * read from UIManager when that instance is built, so the "jgoodies-fluent.*" font keys must
 * already be set when install() runs. The AppBar, tab bar, Hub and Tile font getters fall back to
 * a base font when their own key is absent. Action texts come from a bundle cached for the last
 * locale asked for. Icons are built anew on each call, except the AppBar "more" icon, which is
 * built once and reused.
 */
package com.jgoodies.app.gui.resources;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.common.jsdl.internal.ActionResource;
import com.jgoodies.common.jsdl.util.IconUtils;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.fluent.internal.IFluentResources;
import com.jgoodies.fluent.resources.Fluent;
import com.jgoodies.fluent.resources.WindowsThemes;
import com.jgoodies.fluent.tabs.TabBar;
import com.jgoodies.fluent.tiles.AbstractTile;

import java.awt.Color;
import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Prepares navigation view icons and other icons for the app bar, tab bar, etc.
 * <p>
 * Provides Windows specific {@link #getTheme() light theme} and fonts.
 *
 * @see WindowsAccentColors
 * @see WindowsIcon
 * @see Theme
 */
public class WindowsFluentResources implements IFluentResources {

  /**
   * Constructing the instance here is when all font fields read UIManager, so fonts set in
   * UIManager later are not seen by this instance.
   */
  public static void install() {
    FluentResources.setInstance(new WindowsFluentResources());
  }

  // Instance Fields ********************************************************************

  // Fonts
  private final Font displayFont         = UIManager.getFont("jgoodies-fluent.display.font");
  private final Font titleLargeFont      = UIManager.getFont("jgoodies-fluent.titleLarge.font");
  private final Font titleFont           = UIManager.getFont("jgoodies-fluent.title.font");
  private final Font subtitleFont        = UIManager.getFont("jgoodies-fluent.subtitle.font");
  private final Font bodyLargeFont       = UIManager.getFont("jgoodies-fluent.bodyLarge.font");
  private final Font bodyStrongFont      = UIManager.getFont("jgoodies-fluent.bodyStrong.font");
  private final Font bodyFont            = UIManager.getFont("jgoodies-fluent.body.font");
  private final Font captionFont         = UIManager.getFont("jgoodies-fluent.caption.font");
  /**
   * UIManager.getFont returns null for a missing key; the nullable fields from here on are covered
   * by fallbacks in their getters.
   */
  private final Font tabBarFont          = UIManager.getFont("jgoodies-fluent.TabBar.font");

  // AppBar
  private final Font appBarTitleFont          = UIManager.getFont("jgoodies-fluent.AppBar.title.font");
  /**
   * If this key is missing, getAppBarButtonFont falls back to bodyFont.
   */
  private final Font appBarButtonFont         = UIManager.getFont("jgoodies-fluent.AppBar.button.font");
  private final Font appBarButtonSelectedFont = UIManager.getFont("jgoodies-fluent.AppBar.button.selected.font");

  // Hub
  private final Font hubFont             = UIManager.getFont("jgoodies-fluent.Hub.font");
  /**
   * If this key is missing, getHubSectionFont falls back to bodyLargeFont.
   */
  private final Font hubSectionFont      = UIManager.getFont("jgoodies-fluent.HubSection.font");

  // Tiles
  private final Font tileBaseFont        = UIManager.getFont("jgoodies-fluent.Tile.base.font");
  /**
   * If this key is missing, getTileTitleFont falls back to bodyFont.
   */
  private final Font tileTitleFont       = UIManager.getFont("jgoodies-fluent.Tile.title.font");

  /**
   * Created lazily by getAppBarMoreIcon and returned on every later call.
   */
  private Icon moreIcon;

  // Cached
  private Locale       cachedLocale;
  /**
   * Single-entry cache paired with cachedLocale; asking for another locale replaces both.
   */
  private ResourceBundle cachedBundle;


  // Instance Creation ******************************************************************

  protected WindowsFluentResources() {
  }


  // Implementing the IFluentResources Interface ****************************************

  @Override
  public Theme getTheme() {
    return WindowsThemes.light();
  }

  @Override
  public Font getDisplayFont() {
    // The base font getters have no fallback and return null if UIManager had no value for their
    // key.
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

  @Override
  public Font getAppBarTitleFont() {
    // Falls back to bodyStrongFont; if neither key was set, the result is null.
    return appBarTitleFont != null ? appBarTitleFont : bodyStrongFont;
  }

  @Override
  public Font getAppBarButtonFont() {
    return appBarButtonFont != null ? appBarButtonFont : bodyFont;
  }

  @Override
  public Font getAppBarButtonSelectedFont() {
    return appBarButtonSelectedFont != null ? appBarButtonSelectedFont : bodyStrongFont;
  }

  @Override
  public Icon getAppBarMenuIcon() {
    return WindowsIcon.CHEVRON_DOWN_MED.toIcon(14);
  }

  @Override
  public Icon getAppBarMenuIconDisabled() {
    // Same glyph and size as the enabled menu icon, drawn in gray.
    return WindowsIcon.CHEVRON_DOWN_MED.toIcon(14, Color.GRAY);
  }

  @Override
  public Icon getAppBarMoreIcon() {
    // First call builds the padded icon; later calls reuse it. Unlike the back icons,
    // WindowsIcon.MORE is padded directly, not via toIcon(14).
    if (moreIcon == null) {
      moreIcon = IconUtils.pad(WindowsIcon.MORE, ScreenScaling.physicalInsets(2, 0 , 0, 0));
    }
    return moreIcon;
  }

  @Override
  public Icon getBackIcon() {
    // A new padded icon is built on every call. The back icons use the same physicalInsets(2, 0,
    // 0, 0) padding as the more icon.
    return IconUtils.pad(WindowsIcon.BACK.toIcon(14), ScreenScaling.physicalInsets(2, 0 , 0, 0));
  }

  @Override
  public Icon getBackIconDisabled() {
    return IconUtils.pad(WindowsIcon.BACK.toIcon(14, Color.GRAY), ScreenScaling.physicalInsets(2, 0 , 0, 0));
  }

  @Override
  public Icon getNavigationViewMenuIcon() {
    return WindowsIcon.GLOBAL_NAV_BUTTON.toIcon(14);
  }

  @Override
  public Icon getNavigationViewSearchIcon() {
    return WindowsIcon.SEARCH.toIcon(14);
  }

  @Override
  public Icon getNavigationViewSearchFieldIcon() {
    return WindowsIcon.SEARCH_MEDIUM.toIcon(14);
  }

  @Override
  public Icon getNavigationViewSettingsIcon() {
    // Zero insets, so the padding leaves the icon's extent unchanged.
    return IconUtils.pad(WindowsIcon.SETTINGS.toIcon(14), ScreenScaling.physicalInsets(0, 0, 0, 0));
  }

  @Override
  public String getNavigationViewSearchText(Locale locale) {
    // ResourceBundle.getString throws MissingResourceException if the bundle lacks the key.
    return getBundle(locale).getString("NavigationView.Search");
  }

  @Override
  public Font getTabBarFont() {
    return tabBarFont != null ? tabBarFont : captionFont;
  }

  @Override
  public ActionResource getTabBarNewTabResource(Locale locale) {
    // The icon is tinted with the tab bar theme's foreground. getBundle is called twice with the
    // same locale object, so the second call is served from the cache.
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.NewTab.Action.text"))
       .icon(WindowsIcon.ADD.toIcon(14, getTabBarTheme().foreground()))
       .accelerator(getBundle(locale).getString("TabBar.NewTab.Action.accelerator"))
       .build();
  }

  @Override
  public ActionResource getTabBarNewTabToTheRightResource(Locale locale) {
    // Text only: no icon and no accelerator.
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.NewTabToTheRight.Action.text"))
       .build();
  }

  @Override
  public ActionResource getTabBarSearchTabsResource(Locale locale) {
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.SearchTabs.Action.text"))
       .icon(WindowsIcon.CHEVRON_DOWN.toIcon(14, getTabBarTheme().foreground()))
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
    // The refresh, pin and unpin icons are untinted, unlike the add and cancel icons, which use
    // the tab bar foreground.
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.RefreshTab.Action.text"))
       .icon(IconUtils.pad(WindowsIcon.REFRESH.toIcon(14), ScreenScaling.physicalInsets(0, 0 , 0, 0)))
       .accelerator(getBundle(locale).getString("TabBar.RefreshTab.Action.accelerator"))
       .build();
  }

  @Override
  public ActionResource getTabBarPinTabResource(Locale locale) {
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.PinTab.Action.text"))
       .icon(IconUtils.pad(WindowsIcon.PIN.toIcon(14), ScreenScaling.physicalInsets(0, 0 , 0, 0)))
       .build();
  }

  @Override
  public ActionResource getTabBarUnpinTabResource(Locale locale) {
    // Unpin uses the same PIN glyph as the pin action; only the text differs.
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.UnpinTab.Action.text"))
       .icon(IconUtils.pad(WindowsIcon.PIN.toIcon(14), ScreenScaling.physicalInsets(0, 0 , 0, 0)))
       .build();
  }

  @Override
  public ActionResource getTabBarCloseTabResource(Locale locale) {
    // The rollover icon is built identically to the normal icon, so hovering does not change its
    // look.
    return new ActionResource.Builder()
       .text(getBundle(locale).getString("TabBar.CloseTab.Action.text"))
       .icon(WindowsIcon.CANCEL.toIcon(14, getTabBarTheme().foreground()))
       .rolloverIcon(WindowsIcon.CANCEL.toIcon(14, getTabBarTheme().foreground()))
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
    // Always the light tab bar theme, matching the light theme from getTheme.
    return WindowsThemes.TAB_BAR_LIGHT;
  }

  @Override
  public Color toBackground(AbstractTile.TileState state) {
    // Maps each tile state to a Windows accent color; for example, ERROR gives RED1 and NEUTRAL
    // gives plain white. A null state throws NullPointerException at the switch.
    switch (state) {
      case ERROR:
        return WindowsAccentColors.RED1;
      case WARNING:
        return WindowsAccentColors.ORANGE1;
      case SUCCESS:
        return WindowsAccentColors.GREEN1;
      case NEUTRAL:
        return Color.WHITE;
      case INFO:
        return WindowsAccentColors.GRAY1;
      case DEFAULT:
        return WindowsAccentColors.BLUE1;
    }
    // Reached only for a TileState constant that none of the cases lists.
    throw new IllegalStateException("Unknown tile state " + state);
  }

  @Override
  public Color toForeground(AbstractTile.TileState state) {
    // Every colored state gets white text; only NEUTRAL, whose background is white, gets black.
    switch (state) {
      case ERROR:
      case WARNING:
      case SUCCESS:
      case INFO:
      case DEFAULT:
        return Color.WHITE;
      case NEUTRAL:
        return Color.BLACK;
    }
    throw new IllegalStateException("Unknown tile state " + state);
  }

  @Override
  public Font getHubFont() {
    // Falls back to titleFont when no Hub font is configured.
    return hubFont != null ? hubFont : titleFont;
  }

  @Override
  public Font getHubSectionFont() {
    return hubSectionFont != null ? hubSectionFont : bodyLargeFont;
  }

  @Override
  public Font getTileBaseFont() {
    // Falls back to captionFont, the same default as the tab bar font.
    return tileBaseFont != null ? tileBaseFont : captionFont;
  }

  @Override
  public Font getTileTitleFont() {
    return tileTitleFont != null ? tileTitleFont : bodyFont;
  }

  private ResourceBundle getBundle(Locale locale) {
    // Compares locales by identity, so an equal but distinct Locale object causes the bundle to be
    // loaded again.
    if (cachedLocale == locale) {
      return cachedBundle;
    }
    // Loads the localized texts through Fluent for the requested locale and keeps them for the
    // next call with that same object.
    cachedBundle = new Fluent().getBundle(locale);
    cachedLocale = locale;
    return cachedBundle;
  }
}
