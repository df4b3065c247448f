package com.jgoodies.fluent.internal;

/**
 * A static accessor for the {@link IFluentResources} that the look and feel setup installs.
 */
public final class FluentResources {

    /**
     * Holds null until setInstance is called; getInstance does no lazy creation.
     */
    private static IFluentResources instance;

    private FluentResources() {
        // Suppresses default constructor, ensuring non-instantiability.
    }

    public static IFluentResources getInstance() {
        // Returns null until setInstance has run; factories and views dereference the result
        // directly.
        return instance;
    }

    public static void setInstance(IFluentResources resources) {
        instance = resources;
    }

}
