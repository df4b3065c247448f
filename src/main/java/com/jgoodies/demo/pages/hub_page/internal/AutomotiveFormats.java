/*
 * Both methods insert a narrow no-break space (U+202F) after the third character, so "1373925"
 * shows as 137, narrow space, 3925; inputs shorter than three characters make substring throw.
 */
package com.jgoodies.demo.pages.hub_page.internal;

import com.jgoodies.app.gui.basics.format.AppFormats;

public final class AutomotiveFormats extends AppFormats
{
    private AutomotiveFormats() {}


    public static String formatSWNo(String string)
    {
        return string.substring(0,3) + '\u202F' + string.substring(3);
    }

    public static String formatFLH(String string)
    {
        return string.substring(0,3) + '\u202F' + string.substring(3);
    }
}
