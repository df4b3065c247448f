package com.jgoodies.uwp.resources;

import com.jgoodies.common.jsdl.internal.AbstractBundleProvider;

/**
 * Provides the localized texts of the UWP components.
 */
public final class UWP extends AbstractBundleProvider {

    @Override
    protected String getBundleBaseName() {
        // The bundle holds keys such as AppBar.More and NavigationBar.Back.
        return "com.jgoodies.uwp.resources.UWP";
    }

}
