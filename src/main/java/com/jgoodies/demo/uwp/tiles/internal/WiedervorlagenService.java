/*
 * Builds four Wiedervorlagen in the constructor, one per Verfahren from VerfahrenService, due in
 * 0, 2, 8 and 31 days. getWiedervorlagen returns a read-only view of them.
 */
package com.jgoodies.demo.uwp.tiles.internal;

import com.jgoodies.common.internal.List9;

import java.util.Collections;
import java.util.List;

public final class WiedervorlagenService {

    /**
     * A new instance per call, so due dates are recomputed from the current date each time.
     */
    public static WiedervorlagenService getInstance() {
        // For the moment it's a dummy
        return new WiedervorlagenService();
    }

    private final List<Wiedervorlage> wiedervorlagen;

    private WiedervorlagenService() {
        // search ignores "=" and null; the four get calls below need at least four entries, or get
        // throws IndexOutOfBoundsException.
        List<Verfahren> verfahren = VerfahrenService.getInstance().search("=", null);
        Verfahren v1 = verfahren.get(0);
        Verfahren v2 = verfahren.get(1);
        Verfahren v3 = verfahren.get(2);
        Verfahren v4 = verfahren.get(3);
        // Pairs follow-ups with Verfahren by position, so the first ("22") is due today.
        wiedervorlagen = List9.of(
                new Wiedervorlage(v1, "Gutachter bestellen",    0),
                new Wiedervorlage(v2, "Ortstermin vereinbaren", 2),
                new Wiedervorlage(v3, "Anschreiben Güterichter", 8),
                new Wiedervorlage(v4, "Belege prüfen",          31)
        );
    }


    public List<Wiedervorlage> getWiedervorlagen() {
        return Collections.unmodifiableList(wiedervorlagen);
    }

}
