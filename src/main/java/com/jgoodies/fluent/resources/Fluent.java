package com.jgoodies.fluent.resources;

import com.jgoodies.common.jsdl.internal.AbstractBundleProvider;

/**
 * Provides the localized texts of the Fluent components,
 * held in {@code com/jgoodies/fluent/resources/Fluent.properties}.
 */
public final class Fluent extends AbstractBundleProvider {

    @Override
    protected String getBundleBaseName() {
        // Must match the path of the properties file given above, or the bundle is not found.
        return "com.jgoodies.fluent.resources.Fluent";
    }

}
