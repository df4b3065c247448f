/*
 * Each method returns one fixed sample string, a container number or a specification, without
 * reading its argument.
 */
package com.jgoodies.demo.patterns.visual.object_page.internal;

public final class StandardFormats {

    public static String containerNo(Object unused) {
        return "MSKU874\u202f8256";
    }

    public static String containerSpec(Object unused) {
        return "45G1 40/96/DC";
    }
}
