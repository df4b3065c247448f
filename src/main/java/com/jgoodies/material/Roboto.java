/*
 * Loads the bundled Roboto TrueType faces from the classpath and keeps each face in a static field
 * once created, so later calls return the same Font. Each getter fills its field on first use
 * through createRobotoFont, which builds the resource path from a template and the variant name.
 */
package com.jgoodies.material;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

public final class Roboto {

    // Font Family Templates
    // *****************************************************************

    private static final String FONT_TEMPLATE = "com/jgoodies/material/resources/roboto/Roboto-%s.ttf";

    // Fonts
    // *****************************************************************

    private static Font robotoLight;
    private static Font robotoRegular;
    private static Font robotoMedium;

    // Construction

    private Roboto() {
        // No instantiation
    }

    // Public Methods
    // *****************************************************************

    public static Font getRobotoLight() {
        if (robotoLight == null) {
            robotoLight = createRobotoFont("Light");
        }
        return robotoLight;
    }

    public static Font getRobotoRegular() {
        if (robotoRegular == null) {
            robotoRegular = createRobotoFont("Regular");
        }
        return robotoRegular;
    }

    public static Font getRobotoMedium() {
        if (robotoMedium == null) {
            robotoMedium = createRobotoFont("Medium");
        }
        return robotoMedium;
    }

    // Helper Code
    // *****************************************************************

    private static Font createRobotoFont(String fontVariant) {
        // Uses the current thread's context class loader, so the resource must be visible to it;
        // the path is the template with the variant filled in, for example Roboto-Medium.ttf for
        // "Medium".
        try (InputStream stream = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream(String.format(FONT_TEMPLATE, fontVariant))) {
            // Font.createFont returns a font of size 1, so callers such as MaterialFluentResources
            // derive the sizes they need.
            return Font.createFont(Font.TRUETYPE_FONT, stream);
        } catch (FontFormatException | IOException ffe) {
            // Wraps both checked exceptions in an unchecked one, so the getter fails and its field
            // stays null, and a later call tries loading again.
            throw new RuntimeException(ffe);
        }
    }

}
