/*
 * Supplies fonts, colors, icons and paddings to the design layer for the Windows look, and install
 * registers an instance as the shared design resources. The constructor reads UIManager defaults
 * into static fields, so all instances share one cache and each new instance overwrites it.
 * Getters return the cached values, some falling back to the body fonts or black when a key was
 * missing. Link and value-state colors are picked on each call from whether the current Fluent
 * theme's foreground is black. Object header fonts are looked up in UIManager on every call.
 */
package com.jgoodies.app.gui.resources;

import com.jgoodies.app.gui.basics.WindowsAccentColors;
import com.jgoodies.app.gui.basics.icon.windows.WindowsIcon;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.object_header.ObjectHeader;
import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.design.resources.DesignResources;
import com.jgoodies.design.resources.IDesignResources;
import com.jgoodies.fluent.internal.FluentResources;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Accesses design resources for the Windows Look&Feel.
 * 
 *
 */
public final class WindowsDesignResources implements IDesignResources {

  // Shared Resource Instance *******************************************

  /**
   * Creates and sets the Windows Look&Feel design resources.
   */
  public static void install() {
    // Values are read during construction, so install needs to run after the look and feel has
    // placed its keys in UIManager. Keys added later are not seen until another instance is
    // created.
    IDesignResources instance = new WindowsDesignResources();
    DesignResources.setInstance(instance);
  }

  // Cached UIDefaults **************************************************

  private static Font formSubsectionTitleFont;
  private static Font formGroupTitleFont;

  private static Color listReportHeaderBackground;
  private static Font listReportHeaderContentFont;
  
  private static Icon chevronDownIcon;
  private static Icon chevronUpIcon;

  private static Font instructionFont;
  private static Color instructionForeground;
  private static Font keyCaptionFont;

  private static Font listItemPrimaryFontSmall;
  private static Font listItemPrimaryFontMedium;
  private static Color listItemPrimaryForegroundSmall;
  private static Color listItemPrimaryForegroundMedium;
  private static Font listItemSecondaryFontSmall;
  private static Font listItemSecondaryFontMedium;
  private static Color listItemSecondaryForegroundSmall;
  private static Color listItemSecondaryForegroundMedium;
  private static Paddings.Padding listItemPadding;

  /**
   * Fallbacks for the form title and initial-page fonts when their own keys are absent.
   */
  private static Font bodyLargeFont;
  private static Font bodyStrongFont;
  
  // Setup and Initialization *******************************************

  private void setup() {
    bodyLargeFont = UIManager.getFont("jgoodies-fluent.bodyLarge.font");
    bodyStrongFont = UIManager.getFont("jgoodies-fluent.bodyStrong.font");
    
    // Both chevrons are rendered at size 12 and serve as the collapse and expand header icons.
    chevronDownIcon = WindowsIcon.CHEVRON_DOWN_MED.toIcon(12);
    chevronUpIcon = WindowsIcon.CHEVRON_UP_MED.toIcon(12);
    
    instructionFont = UIManager.getFont("jgoodies-design.InitialPage.instruction.font");
    instructionForeground = UIManager.getColor("jgoodies-design.InitialPage.instruction.foreground");
    keyCaptionFont = UIManager.getFont("jgoodies-design.InitialPage.keyCaption.font");

    listReportHeaderBackground = UIManager.getColor("jgoodies-design.ListReport.header.background");
    listReportHeaderContentFont = UIManager.getFont("jgoodies-design.ListReport.headerContent.font");
    
    listItemPrimaryFontSmall = UIManager.getFont("jgoodies-design.ListItem.primary.font.small");
    listItemPrimaryFontMedium = UIManager.getFont("jgoodies-design.ListItem.primary.font.medium");
    listItemPrimaryForegroundSmall = UIManager.getColor("jgoodies-design.ListItem.primary.foreground.small");
    listItemPrimaryForegroundMedium = UIManager.getColor("jgoodies-design.ListItem.primary.foreground.medium");
    listItemSecondaryFontSmall = UIManager.getFont("jgoodies-design.ListItem.secondary.font.small");
    listItemSecondaryFontMedium = UIManager.getFont("jgoodies-design.ListItem.secondary.font.medium");
    listItemSecondaryForegroundSmall = UIManager.getColor("jgoodies-design.ListItem.secondary.foreground.small");
    listItemSecondaryForegroundMedium = UIManager.getColor("jgoodies-design.ListItem.secondary.foreground.medium");
    // Fixed rather than read from UIManager, and getListItemPadding returns it for every list
    // style.
    listItemPadding = Paddings.createPadding("6epx, 16epx, 6epx, 8epx");

    formSubsectionTitleFont = UIManager.getFont("jgoodies-design.Form.subsection.title.font");
    formGroupTitleFont = UIManager.getFont("jgoodies-design.Form.group.title.font");
  }

  /**
   * Each construction rereads UIManager and replaces the static values that earlier instances
   * return too.
   */
  protected WindowsDesignResources() {
    setup();
  }

  // Icons **************************************************************
  
  @Override
  public Icon getCollapseHeaderIcon() {
    return chevronUpIcon;
  }

  @Override
  public Icon getExpandHeaderIcon() {
    return chevronDownIcon;
  }

  // Text ***************************************************************
  
  @Override
  public Color getLinkForeground() {
    // A fresh Color per call: 0x0066CC on a light theme, the lighter 0x88C4FF otherwise.
    return isLightTheme()
        ? new Color(0x0066CC)
        : new Color(0x88c4ff);
  }

  // Value State ********************************************************

  @Override
  public Color toColor(ValueState state) {
    // ERROR maps to the same red in both themes. NONE maps to dark gray 0x333333 on light and
    // white on dark. Any state not listed throws IllegalStateException, and a null state fails in
    // the switch with a NullPointerException.
    if (isLightTheme())
      switch (state) {
        case ERROR:   return WindowsAccentColors.RED1;
        case WARNING: return WindowsAccentColors.ORANGE2;
        case SUCCESS: return WindowsAccentColors.GREEN1;
        case NONE:    return new Color(0x333333);
      default:
        throw new IllegalStateException("Unknown state " + state);
    }
    else
      switch (state) {
        case ERROR:   return WindowsAccentColors.RED1;
        case WARNING: return WindowsAccentColors.YELLOW1;
        case SUCCESS: return new Color(0x81E509);
        case NONE:    return Color.WHITE;
      default:
        throw new IllegalStateException("Unknown state " + state);
    }
  }

  // Form ***************************************************************

  @Override
  public Font getFormSubsectionTitleFont() {
    // Falls back to the body-large font when the subsection key is missing.
    return formSubsectionTitleFont != null ? formSubsectionTitleFont : bodyLargeFont;
  }

  @Override
  public Font getFormGroupTitleFont() {
    return formGroupTitleFont != null ? formGroupTitleFont : bodyStrongFont;
  }

  // Object Header ******************************************************

  @Override
  public Font getObjectHeaderTitleFont(ObjectHeader.HeaderStyle style) {
    // Any style other than SMALL, including null, selects the medium key. A missing key yields
    // null, since there is no fallback here.
    return UIManager.getFont(style == ObjectHeader.HeaderStyle.SMALL
        ? "jgoodies-design.ObjectHeader.title.font.small"
        : "jgoodies-design.ObjectHeader.title.font.medium"
        );
  }

  @Override
  public Font getObjectHeaderSubtitleFont(ObjectHeader.HeaderStyle style) {
    return UIManager.getFont(style == ObjectHeader.HeaderStyle.SMALL
        ? "jgoodies-design.ObjectHeader.subtitle.font.small"
        : "jgoodies-design.ObjectHeader.subtitle.font.medium"
        );
  }

  @Override
  public Font getObjectHeaderOverlineFont(ObjectHeader.HeaderStyle style) {
    return UIManager.getFont(style == ObjectHeader.HeaderStyle.SMALL
        ? "jgoodies-design.ObjectHeader.overline.font.small"
        : "jgoodies-design.ObjectHeader.overline.font.medium"
        );
  }

  // Object List ********************************************************

  @Override
  public Color getListReportHeaderBackground() {
    // Returned as read, so this is null when the key was absent from UIManager.
    return listReportHeaderBackground;
  }

  @Override
  public Font getListReportHeaderContentFont() {
    return listReportHeaderContentFont;
  }

  // Initial Page *******************************************************
  
  @Override
  public Font getInitialPageInstructionFont() {
    return instructionFont != null
        ? instructionFont
        : bodyStrongFont;
  }

  @Override
  public Color getInitialPageInstructionForeground() {
    // The fallback is black whatever the theme.
    return instructionForeground != null
        ? instructionForeground
        : Color.BLACK;
  }

  @Override
  public Font getInitialPageKeyCaptionFont() {
    return keyCaptionFont != null
        ? keyCaptionFont
        : bodyStrongFont;
  }

  // List and List Items ************************************************

  @Override
  public Font getListItemPrimaryFont(ListViewStyle style) {
    // Like the other list-item getters, any style but SMALL, including null, gets the medium
    // value, and a missing key gives null.
    return style == ListViewStyle.SMALL
        ? listItemPrimaryFontSmall
        : listItemPrimaryFontMedium;
  }

  @Override
  public Font getListItemSecondaryFont(ListViewStyle style) {
    return style == ListViewStyle.SMALL
        ? listItemSecondaryFontSmall
        : listItemSecondaryFontMedium;
  }

  @Override
  public Color getListItemPrimaryForeground(ListViewStyle style) {
    return style == ListViewStyle.SMALL
        ? listItemPrimaryForegroundSmall
        : listItemPrimaryForegroundMedium;
  }

  @Override
  public Color getListItemSecondaryForeground(ListViewStyle style) {
    return style == ListViewStyle.SMALL
        ? listItemSecondaryForegroundSmall
        : listItemSecondaryForegroundMedium;
  }
  
  @Override
  public Paddings.Padding getListItemPadding(ListViewStyle style) {
    // The style is ignored; every list style shares one padding.
    return listItemPadding;
  }

  // Helper Code ********************************************************
  
  private static boolean isLightTheme() {
    // Only an exact match with opaque black counts as light. A dark-gray foreground such as
    // 0x202020 is treated as a dark theme.
    return Color.BLACK.equals(FluentResources.getInstance().getTheme().foreground());
  }

}
