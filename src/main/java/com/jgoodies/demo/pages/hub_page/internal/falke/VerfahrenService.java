package com.jgoodies.demo.pages.hub_page.internal.falke;

import com.jgoodies.demo.List9;

import java.util.Collections;
import java.util.List;

// This class is just a static data source - a mock for a real
// implementation like a server API or database query.
public final class VerfahrenService
{
    private final List<Verfahren>    verfahren;


    // Static Factory
    public static VerfahrenService getInstance()
    {
        return new VerfahrenService();
    }

    private VerfahrenService()
    {
        // WiedervorlagenService reads indexes 0 to 3 of this list, so it must keep at least four
        // entries.
        this.verfahren =
            List9.of(
                new Verfahren("22", "Berufliche Weiterbildung", "Jonas Berger"),
                new Verfahren("21", "Kostenerstattung", "Albert Ayler"),
                new Verfahren("19/16/40", "Kostenerstattung Waschmaschine", "Alexander Schlippenbach"),
                new Verfahren("66/15", "Kindergeld", "Peter Wendel")
            );
    }


    /**
     * Both arguments are ignored, so null is accepted for either; the result is a read-only view.
     */
    public List<Verfahren> search(String text, SearchFilter filter)
    {
        // This demo simply returns a static list
        // that is independent of text and filter.
        return Collections.unmodifiableList(verfahren);
    }


    /**
     * Accepted by search but has no effect on its result.
     */
    public enum SearchFilter
    {
        LOKAL,
        BUNDESWEIT
    }
}
