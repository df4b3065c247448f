/*
 * Maps named icons to single characters of an icon font bundled as a classpath resource and builds
 * Swing icons that draw them. Each constant stores one char; getBaseFont lazily loads the font
 * once into a static field shared by all constants, and each GlyphIcon built by toIcon receives
 * the constant itself, which supplies that font and the char through GlyphIconValue. The static of
 * method parses a "windows:<name>" string into a constant, and getName yields the matching
 * hyphenated lower-case name, so the two mappings mirror each other. Sizes given to toIcon are
 * logical and pass through ScreenScaling before the icon is built.
 */
package com.jgoodies.app.gui.basics.icon.windows;

import com.jgoodies.common.base.Preconditions;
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
 * An enumeration of Windows Segoe Fluent icons.
 */
public enum WindowsIcon implements GlyphIconValue, DynamicIconValue {

    /**
     * Constant names double as the string names accepted by of and returned by getName, so
     * renaming a constant changes those names; the char argument is the only data each constant
     * holds.
     */
    ACCEPT                      ('\uE8FB'),
    ACCOUNTS                    ('\uE910'),
    ACTION_CENTER               ('\uE91C'),
    ACTION_CENTER_NOTIFICATION  ('\uE7E7'),
    ADD                         ('\uE710'),
    ADD_TO                      ('\uECC8'),
    AIRPLANE                    ('\uE709'),
    ALL_APPS                    ('\uE71D'),
    APPS                        ('\uED35'),
    ASTERISK                    ('\uEA38'),
    ATTACH                      ('\uE723'),
    BACK                        ('\uE72B'),
    BANK                        ('\uE825'),
    BARCODE_SCANNER             ('\uEC5A'),
    BROOM                       ('\uEA99'),
    BULLETED_LIST               ('\uE8FD'),
    BUS                         ('\uE806'),
    CALCULATOR                  ('\uE8EF'),
    CALENDAR                    ('\uE787'),
    CALENDAR_DAY                ('\uE8BF'),
    CALENDAR_WEEK               ('\uE8C0'),
    CANCEL                      ('\uE711'),
    CAR                         ('\uE804'),
    CHECKED_LIST                ('\uE133'),
    CHECK_MARK                  ('\uE73E'),
    CHEVRON_DOWN                ('\uE70D'),
    CHEVRON_DOWN_MED            ('\uE972'),
    CHEVRON_DOWN_SMALL          ('\uE96E'),
    CHEVRON_LEFT                ('\uE76B'),
    CHEVRON_RIGHT               ('\uE76C'),
    CHEVRON_UP                  ('\uE70E'),
    CHEVRON_UP_MED              ('\uE971'),
    CHEVRON_UP_SMALL            ('\uE96D'),
    CLOSE_PANE                  ('\uE89F'),
    CODE                        ('\uE943'),
    COLLAPSE_CONTENT            ('\uF165'),
    COLLAPSE_CONTENT_SINGLE     ('\uF166'),
    COLOR                       ('\uE790'),
    COMMENT                     ('\uE90A'),
    COMMUNICATIONS              ('\uE95A'),
    COMPLETED                   ('\uE930'),
    COMPONENT                   ('\uE950'),
    CONTACT                     ('\uE77B'),
    CONTACT2                    ('\uE8D4'),
    CONTACT_INFO                ('\uE779'),
    COPY                        ('\uE8C8'),
    CUT                         ('\uE8C6'),
    DATE_TIME                   ('\uEC92'),
    DELETE                      ('\uE74D'),
    DEVELOPER_TOOLS             ('\uEC7A'),
    DEVICE_MONITOR_NO_PIC       ('\uE7FB'),
    DIAGNOSTIC                  ('\uE9D9'),
    DIALPAD                     ('\uE75F'),
    DISLIKE                     ('\uE8E0'),
    DOCUMENT                    ('\uE8A5'),
    DOWNLOAD                    ('\uE896'),
    DRAW                        ('\uEC87'),
    EAR                         ('\uF270'),
    EDIT                        ('\uE70F'),
    ERROR                       ('\uE783'),
    ERROR_BADGE                 ('\uEA39'),
    EXPLORE_CONTENT             ('\uECCD'),
    EXPLORE_CONTENT_SINGLE      ('\uF164'),
    FAVICON                     ('\uE737'),
    FAVORITE_STAR               ('\uE734'),
    FAVORITE_STAR_FILL          ('\uE735'),
    FERRY                       ('\uE7E3'),
    FILTER                      ('\uE71C'),
    FLAG                        ('\uE7C1'),
    FLASHLIGHT                  ('\uE754'),
    FORWARD                     ('\uE72A'),
    FULL_CIRCLE_MASK            ('\uE91F'),
    GLOBAL_NAV_BUTTON           ('\uE700'),
    GLOBE                       ('\uE774'),
    GROUP                       ('\uE902'),
    GROUP_LIST                  ('\uF168'),
    HEALTH                      ('\uE95E'),
    HELP                        ('\uE897'),
    HISTORY                     ('\uE81C'),
    HOME                        ('\uE80F'),
    INFO                        ('\uE946'),
    INTERNET_SHARING            ('\uE704'),
    IOT                         ('\uF22C'),
    KEYBOARD_12KEY              ('\uF26C'),
    KEYBOARD_ONE_HANDED         ('\uED4C'),
    LED_LIGHT                   ('\uEF81'),
    LIBRARY                     ('\uE8F1'),
    LIGHT                       ('\uE793'),
    LIKE                        ('\uE8E1'),
    LIST                        ('\uEA37'),
    MAG_STRIPE_READER           ('\uEC5C'),
    MAIL                        ('\uE715'),
    MAIL_FORWARD                ('\uE89C'),
    MAP_PIN                     ('\uE707'),
    MESSAGE                     ('\uE8BD'),
    MORE                        ('\uE712'),
    MULTITASK_EXPANDED          ('\uEB91'),
    NEW_WINDOW                  ('\uE78B'),
    OEM                         ('\uE74C'),
    OPEN_FILE                   ('\uE1A5'),
    OPEN_IN_NEW_WINDOW          ('\uE8A7'),
    OPEN_PANE                   ('\uE127'),
    PACKAGE                     ('\uE7B8'),
    PAGE                        ('\uE7C3'),
    PASTE                       ('\uE77F'),
    PEOPLE                      ('\uE716'),
    PERMISSIONS                 ('\uE8D7'),
    PIE_SINGLE                  ('\uEB05'),
    PIN                         ('\uE718'),
    PHONE                       ('\uE717'),
    PLAP                        ('\uEC19'),
    PLAY                        ('\uE768'),
    POWER_BUTTON                ('\uE7E8'),
    PRINT                       ('\uE749'),
    PROGRESS_RING_DOTS          ('\uF16A'),
    PROJECT                     ('\uEBC6'),
    PROJECTOR                   ('\uE95D'),
    PUZZLE                      ('\uEA86'),
    RECENT                      ('\uE823'),
    REFRESH                     ('\uE72C'),
    RELATIONSHIP                ('\uF003'),
    REMOVE                      ('\uE738'),
    REMOVE_FROM                 ('\uECC9'),
    REPAIR                      ('\uE90F'),
    REPORT_DOCUMENT             ('\uE9F9'),
    RINGER                      ('\uEA8F'),
    RINGER_SILENT               ('\uE7ED'),
    SAVE                        ('\uE74E'),
    SAVE_AS                     ('\uE792'),
    SAVE_COPY                   ('\uEA35'),
    SCAN                        ('\uE8FE'),
    SEARCH                      ('\uE721'),
    SEARCH_MEDIUM               ('\uF78B'),
    SETTINGS                    ('\uE713'),
    SHARE                       ('\uE72D'),
    SIGNAL_NOT_CONNECTED        ('\uE871'),
    SHOP                        ('\uE719'),
    SHOPPING_CART               ('\uE7BF'),
    SORT                        ('\uE8CB'),
    START_POINT                 ('\uE819'),
    STOP                        ('\uE71A'),
    SYSTEM                      ('\uE770'),
    TAG                         ('\uE8EC'),
    TILES                       ('\uECA5'),
    TRACKERS                    ('\uEADF'),
    TRAIN                       ('\uE7C0'),
    TRIM                        ('\uE78A'),
    UP                          ('\uE74A'),
    VIEW                        ('\uE890'),
    VIEW_ALL                    ('\uE8A9'),
    WALK                        ('\uE805'),
    WARNING                     ('\uE7BA'),
    WHEEL                       ('\uEE94'),
    WORK                        ('\uE821');


    /**
     * Size used by the toIcon overloads that take no size; it is logical and scaled on each call.
     */
    private static final int DEFAULT_SIZE = 14;
    /**
     * Loaded through the context class loader, which resolves names from the classpath root, so
     * the path has no leading slash.
     */
    private static final String FONT_PATH = "com/jgoodies/app/gui/basics/icon/windows/SegoeIcons.ttf";

    /**
     * The character drawn for this constant, as returned by getCode.
     */
    private final char code;
    /**
     * Null until the first successful getBaseFont call, then kept for the life of the class and
     * shared by every constant.
     */
    private static Font segoeFluentIconsFont;

    WindowsIcon(char code) {
        this.code = code;
    }

    /**
     * Looks in {@code com/jgoodies/app/gui/basics/icon/windows/SegoeIcons.ttf}
     * for the font. Throws an exception if it cannot be found.
     *
     * @return the Segoe Fluent Icons font
     */
    private static Font getSegoeFluentIconsFont() {
        // Only the first successful call reads the resource; later calls return the cached font.
        if (segoeFluentIconsFont == null) {
            // Try-with-resources closes the stream once createFont has read it; Font.createFont
            // yields a font of point size 1, so this base font carries no useful size.
            try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(FONT_PATH)) {
                segoeFluentIconsFont = Font.createFont(Font.TRUETYPE_FONT, stream);
            } catch (FontFormatException | IOException ffe) {
                // The checked font and I/O exceptions are wrapped in an unchecked one because
                // getBaseFont declares none; the cache stays null, so a later call tries loading
                // again.
                throw new RuntimeException(ffe);
            }
        }
        return segoeFluentIconsFont;
    }

    public static WindowsIcon of(String familyNameSize) {
        // Example: "Windows:chevron-down-med" splits into "Windows" and "chevron-down-med", giving
        // the family "windows" and the name CHEVRON_DOWN_MED. Input with no colon or two colons,
        // such as "windows:a:b", fails the length check, as does "windows:" because split drops
        // the empty trailing part.
        String[] split = familyNameSize.split(":");
        Preconditions.checkArgument(split.length == 2, "The required format is \"windows:<name>\".");
        // Locale.ENGLISH keeps the case conversion independent of the default locale, so letters
        // such as i map the same everywhere.
        String family = split[0].toLowerCase(Locale.ENGLISH);
        Preconditions.checkArgument(family.equals("windows"), "The family must be \"windows\".");
        String name = split[1].toUpperCase(Locale.ENGLISH).replace('-', '_');
        // valueOf throws IllegalArgumentException when no constant has the converted name.
        return WindowsIcon.valueOf(name);
    }

    @Override
    public Font getBaseFont() {
        return getSegoeFluentIconsFont();
    }

    @Override
    public char getCode() {
        return code;
    }

    @Override
    public String getName() {
        // Inverse of the name mapping in of, without the family prefix: CHEVRON_DOWN_MED becomes
        // "chevron-down-med".
        return name().toLowerCase(Locale.ENGLISH).replace('_', '-');
    }

    @Override
    public Icon toIcon() {
        // Builds a new GlyphIcon on each call with the scaled DEFAULT_SIZE and no explicit color.
        return new GlyphIcon(this, ScreenScaling.toPhysical(DEFAULT_SIZE));
    }

    public Icon toIcon(Color color) {
        // Not an override: same default size as toIcon() but with a caller-given color.
        return new GlyphIcon(this, ScreenScaling.toPhysical(DEFAULT_SIZE), color);
    }

    @Override
    public Icon toIcon(int effectiveSize, Color color) {
        // The caller's size is taken as logical and scaled here; AppUISetup passes 14 for the
        // chevrons, which equals DEFAULT_SIZE.
        return new GlyphIcon(this, ScreenScaling.toPhysical(effectiveSize), color);
    }

}
