package com.jgoodies.uwp.internal;

/**
 * The UWP accent colors; the shading behavior is shared
 * with the common {@link com.jgoodies.common.jsdl.internal.AccentColor}.
 */
public class AccentColor extends com.jgoodies.common.jsdl.internal.AccentColor {

    /**
     * Protected: only subclasses and this package can create instances.
     */
    protected AccentColor(int r, int g, int b) {
        super(r, g, b);
    }

}
