/*
 * Supplies a fixed list of four Verfahren; WiedervorlagenService reads them by position.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import com.jgoodies.common.internal.List9;

import java.util.Collections;
import java.util.List;

public final class VerfahrenService {

    public enum SearchFilter {
        LOKAL,
        BUNDESWEIT,
    }

    /**
     * Each call returns a new instance with its own list, so callers share no service state.
     */
    public static VerfahrenService getInstance() {
        // For the moment it's a dummy
        return new VerfahrenService();
    }


    /**
     * The order matters: WiedervorlagenService takes elements 0 to 3 by index.
     */
    private final List<Verfahren> verfahren = List9.of(
            new Verfahren("22",       "Berufliche Weiterbildung",  "Heinz Brandt"),
            new Verfahren("21",       "Kostenerstattung",          "Sabine Ohm"),
            new Verfahren("19/16/40", "Kostenerstattung Waschmaschine", "Uwe Rasch"),
            new Verfahren("66/15",    "Kindergeld",                "Petra Lind")
    );


    private VerfahrenService() {
    }


    /**
     * Liefert derzeit alle Verfahren; Prädikat und Filter werden nicht ausgewertet.
     */
    public List<Verfahren> search(String praedikat, SearchFilter filter) {
        // Callers get the same four entries whatever praedikat and filter are, null included, and
        // cannot modify them through this view.
        return Collections.unmodifiableList(verfahren);
    }


}
