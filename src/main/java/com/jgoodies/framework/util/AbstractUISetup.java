package com.jgoodies.framework.util;

import java.awt.Toolkit;

/**
 * An {@link com.jgoodies.framework.setup.AbstractUISetup} with flags and
 * platform queries for setups that choose among Windows, Mac and
 * cross-platform looks.
 *
 * @param <T> the type of the concrete setup, returned by the fluent setters
 */
public abstract class AbstractUISetup<T extends AbstractUISetup<T>>
        extends com.jgoodies.framework.setup.AbstractUISetup<T> {

    /**
     * All three flags start false. Subclasses set and read them directly.
     */
    protected boolean forceCrossPlatformLookAndFeelOnMac = false;
    protected boolean forceWindowsDecorationOnNonWindows = false;
    protected boolean replaceWindowsClassicByPlastic = false;


    /**
     * @return {@code true} if the Windows high contrast mode is on
     */
    protected static boolean highContrastRequested() {
        // Boolean.TRUE.equals turns a missing desktop property into false. The property is null
        // where the platform doesn't provide it.
        return Boolean.TRUE.equals(Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on"));
    }


    /**
     * @return {@code true} if Windows uses the XP visual style "Luna"
     */
    protected static boolean isXPLunaStyle() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Object themeActive = toolkit.getDesktopProperty("win.xpstyle.themeActive");
        Object dllName = toolkit.getDesktopProperty("win.xpstyle.dllName");
        // A theme may be active with another style file, so only a file name ending in
        // luna.msstyles counts, in any letter case.
        return Boolean.TRUE.equals(themeActive)
                && dllName instanceof String
                && ((String) dllName).toLowerCase().endsWith("luna.msstyles");
    }

}
