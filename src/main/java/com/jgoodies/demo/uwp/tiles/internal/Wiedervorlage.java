/*
 * A follow-up on a Verfahren with a reason and a due date fixed when the object is built.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import java.time.LocalDate;

public final class Wiedervorlage {

    private final Verfahren  verfahren;
    private final String     grund;
    private final LocalDate  faelligkeit;


    /**
     * The due date is today plus faelligInTagen; 0 means today, 31 gives a date a month out, and a
     * negative value gives a past date.
     */
    public Wiedervorlage(Verfahren verfahren, String grund, int faelligInTagen) {
        this.verfahren   = verfahren;
        this.grund       = grund;
        this.faelligkeit = LocalDate.now().plusDays(faelligInTagen);
    }


    /**
     * Goes through FalkeFormats, so the result carries the W prefix rather than the raw number.
     */
    public String getVerfahrennummer() {
        return FalkeFormats.formatVerfahrennummer(verfahren);
    }


    public String getGrund() {
        return grund;
    }


    public LocalDate getFaelligkeit() {
        return faelligkeit;
    }


    /**
     * Open means the reason has more than one character; a null grund throws NullPointerException.
     */
    public boolean isOffen() {
        return grund.length() > 1;
    }
}
