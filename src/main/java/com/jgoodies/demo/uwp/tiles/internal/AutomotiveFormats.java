/*
 * Static text formatting for software numbers, adding to the AppFormats helpers it extends.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import com.jgoodies.app.gui.format.AppFormats;

public final class AutomotiveFormats extends AppFormats {

    private AutomotiveFormats() {
        // Cannot be instantiated
    }


    public static String formatSWNo(String swNo) {
        return swNo.substring(0, 3) + '\u202f' + swNo.substring(3);
    }

}
