package com.jgoodies.design.resources;

import com.jgoodies.common.base.Preconditions;

/**
 * Stores a reference to the concrete resources used by the JGoodies Design library.
 * Must be initialized with a nonnull value before the resources are accessed.
 */
public final class DesignResources {

    private DesignResources() {}

    /**
     * Returns the resources specified earlier via {@link #setInstance(IDesignResources)}.
     *
     * @return the resources for this library
     */
    public static IDesignResources getInstance() {
        // Fails until setInstance has been called; this class never creates default resources on
        // its own.
        Preconditions.checkState(instance != null, "The resources for the JGoodies" +
                " Design library must be specified before they are requested.");
        return instance;
    }

    /**
     * Initializes the instance of resources used by the JGoodies Design library.
     *
     * @param newResources   the resources for the JGoodies Design library; not null
     */
    public static void setInstance(IDesignResources newResources) {
        // A later call replaces the earlier instance. A null argument is rejected before
        // assignment, so the previous instance stays in place.
        instance = Preconditions.checkNotNull(newResources, "The %s must not be null.", "resources");
    }

    // Instance State *********************************************************

    private static IDesignResources instance;

}
