package com.jgoodies.demo.pages.hub_page.internal.falke;

import com.jgoodies.demo.List9;

import java.util.Collections;
import java.util.List;

// This class is just a static data source - a mock for a real
// implementation like a server API or database query.
public final class WiedervorlagenService
{
    private final List<Wiedervorlage>    wiedervorlagen;


    // Static Factory
    public static WiedervorlagenService getInstance()
    {
        return new WiedervorlagenService();
    }

    private WiedervorlagenService()
    {
        // The search arguments are ignored, so this always receives the full four-entry list.
        List<Verfahren> verfahren = VerfahrenService.getInstance().search("=", null);
        // Fails with IndexOutOfBoundsException if VerfahrenService ever returns fewer than four
        // entries.
        Verfahren v0 = verfahren.get(0);
        Verfahren v1 = verfahren.get(1);
        Verfahren v2 = verfahren.get(2);
        Verfahren v3 = verfahren.get(3);
        // Due in 0, 2, 8 and 31 days, so the list runs from due today to about a month out.
        this.wiedervorlagen =
            List9.of(
                new Wiedervorlage(v0, "Gutachter bestellen",       0),
                new Wiedervorlage(v1, "Ortstermin vereinbaren",    2),
                new Wiedervorlage(v2, "Anschreiben Güterichter",   8),
                new Wiedervorlage(v3, "Belege prüfen",            31)
            );
    }


    public List<Wiedervorlage> getWiedervorlagen()
    {
        // This demo simply returns a static list.
        return Collections.unmodifiableList(wiedervorlagen);
    }
}
