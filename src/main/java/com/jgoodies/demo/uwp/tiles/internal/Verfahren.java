/*
 * Immutable holder of three strings set once in the constructor and exposed through getters.
 * VerfahrenService creates its instances, and FalkeFormats and Wiedervorlage read them.
 */
package com.jgoodies.demo.uwp.tiles.internal;

public final class Verfahren {

    private final String verfahrennummer;
    private final String kurzbeschreibung;
    private final String hauptperson;


    /**
     * Arguments are stored unchecked; the number is a String because values like "19/16/40"
     * contain slashes.
     */
    public Verfahren(String verfahrennummer, String kurzbeschreibung, String hauptperson) {
        this.verfahrennummer  = verfahrennummer;
        this.kurzbeschreibung = kurzbeschreibung;
        this.hauptperson      = hauptperson;
    }


    public String getVerfahrennummer() {
        return verfahrennummer;
    }


    public String getKurzbeschreibung() {
        return kurzbeschreibung;
    }


    public String getHauptperson() {
        return hauptperson;
    }

}
