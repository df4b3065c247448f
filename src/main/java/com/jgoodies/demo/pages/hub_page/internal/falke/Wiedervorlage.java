/*
 * Immutable entry linking a Verfahren, a Grund and a due date. The due date is taken once, at
 * construction, as today plus daysToAdd; getVerfahrennummer returns the formatted number, such as
 * "W 22".
 */
package com.jgoodies.demo.pages.hub_page.internal.falke;

import java.time.LocalDate;

public final class Wiedervorlage
{
    private final Verfahren    verfahren;
    private final String       grund;
    private final LocalDate    faelligkeit;


    public Wiedervorlage(Verfahren verfahren, String grund, int daysToAdd)
    {
        this.verfahren    = verfahren;
        this.grund        = grund;
        this.faelligkeit  = LocalDate.now().plusDays(daysToAdd);
    }

    public String getVerfahrennummer()
    {
        return FalkeFormats.formatVerfahrennummer(verfahren);
    }

    public String getGrund()
    {
        return grund;
    }

    public LocalDate getFaelligkeit()
    {
        return faelligkeit;
    }

    /**
     * True for any grund longer than one character.
     */
    public boolean isOffen()
    {
        return grund.length() > 1;
    }
}
