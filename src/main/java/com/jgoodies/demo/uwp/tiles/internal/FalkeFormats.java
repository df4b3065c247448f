/*
 * Static display formatting of Verfahren values, extending AppFormats.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import com.jgoodies.app.gui.format.AppFormats;

public final class FalkeFormats extends AppFormats {

    private FalkeFormats() {
        // Cannot be instantiated
    }


    public static String formatVerfahrennummer(Verfahren verfahren) {
        return "W\u202f" + verfahren.getVerfahrennummer();
    }


    public static String formatHauptperson(Verfahren verfahren) {
        return verfahren.getHauptperson();
    }


    public static String stripPrefix(String text) {
        return text;
    }

}
