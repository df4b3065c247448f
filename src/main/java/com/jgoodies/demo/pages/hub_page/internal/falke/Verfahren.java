/*
 * Immutable record of three strings, the Verfahrennummer, Kurzbeschreibung and Hauptperson, fixed
 * by the constructor and read through getters. The number stays a plain string, so values like
 * "19/16/40" or "66/15" keep their slashes.
 */
package com.jgoodies.demo.pages.hub_page.internal.falke;

public final class Verfahren
{
    private final String    verfahrennummer;
    private final String    kurzbeschreibung;
    private final String    hauptperson;


    public Verfahren(String nr, String beschreibung, String hauptperson)
    {
        this.verfahrennummer = nr;
        this.kurzbeschreibung = beschreibung;
        this.hauptperson     = hauptperson;
    }


    public String getVerfahrennummer()
    {
        return verfahrennummer;
    }

    public String getKurzbeschreibung()
    {
        return kurzbeschreibung;
    }

    public String getHauptperson()
    {
        return hauptperson;
    }
}
