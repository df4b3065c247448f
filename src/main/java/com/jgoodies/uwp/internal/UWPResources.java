package com.jgoodies.uwp.internal;

/**
 * A static accessor for the UWPResources LAF-extension.
 *
 */
public final class UWPResources {

    /**
     * Holds null until setInstance is called; getInstance does no lazy creation.
     */
    private static IUWPResources instance;

    private UWPResources() {
        // Don't allow instanciation
    }

    public static IUWPResources getInstance() {
        return instance;
    }

    public static void setInstance(IUWPResources resources) {
        instance = resources;
    }
}
