/*
 * Registers a Windows-specific UI delegate class name and two icons in a Swing UIDefaults table,
 * on top of the basic component defaults. Each init method first lets the superclass fill the
 * table and then puts its own entries, so the keys set here replace basic values under the same
 * key.
 */
package com.jgoodies.components.plaf.windows;

import com.jgoodies.components.plaf.basic.BasicComponentSetup;

import javax.swing.UIDefaults;

/**
 * An UI defaults table configurator that overrides the defaults of the
 * <em>JGoodies Component Suite</em> with Windows-specific, modernized, e.g. CommandLink.
 *
 */
public class WindowsAeroComponentSetup extends BasicComponentSetup {

    @Override
    protected void initClassDefaults(UIDefaults table) {
        super.initClassDefaults(table);
        // Prefix plus "CommandLinkUI" forms the fully qualified delegate class name
        // com.jgoodies.components.plaf.windows.WindowsCommandLinkUI, stored under the
        // "JSDL.CommandLinkUI" key.
        final String prefix = "com.jgoodies.components.plaf.windows.Windows";
        final Object[] uiDefaults = {
                "JSDL.CommandLinkUI", prefix + "CommandLinkUI",
        };

        table.putDefaults(uiDefaults);
    }

    @Override
    protected void initComponentDefaults(UIDefaults table) {
        super.initComponentDefaults(table);

        final Object commandLinkIcon = getIcon("icons/aero/commandlink-glyph.png", null);
        final Object commandLinkDefaultIcon = getIcon("icons/aero/commandlink-glyph-default.png", null);
        final Object[] uiDefaults = {
                "CommandLink.icon", commandLinkIcon,
                "CommandLink.defaultIcon", commandLinkDefaultIcon,
        };

        table.putDefaults(uiDefaults);
    }

}
