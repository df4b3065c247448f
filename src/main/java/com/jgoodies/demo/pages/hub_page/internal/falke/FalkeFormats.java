/*
 * Display helpers for Verfahren values: the number gets a "W" prefix joined by a narrow no-break
 * space, so "22" shows as W, narrow space, 22.
 */
package com.jgoodies.demo.pages.hub_page.internal.falke;

import com.jgoodies.app.gui.basics.format.AppFormats;

public final class FalkeFormats extends AppFormats
{
    private FalkeFormats() {}


    public static String formatVerfahrennummer(Verfahren v)
    {
        return "W\u202F" + v.getVerfahrennummer();
    }

    public static String formatHauptperson(Verfahren v)
    {
        return v.getHauptperson();
    }

    public static String stripPrefix(String str)
    {
        return str;
    }
}
