package com.jgoodies.demo.pages.object_page.internal;

/**
 * Formats the container data shown in the container object page.
 */
public final class ContainerFormats {

    private ContainerFormats() {
        // Suppresses default constructor, prevents instantiation.
    }


    /**
     * Separates the last four characters by a narrow no-break space,
     * e.g. "MSKU8748256" becomes "MSKU874 8256".
     */
    public static String containerNo(SampleDataProducer.Container container) {
        String no = container.getNumber();
        // Clamped at 0, so a number shorter than four characters gets the space in front of it.
        int split = Math.max(0, no.length() - 4);
        return no.substring(0, split) + "\u202F" + no.substring(split);
    }


    /**
     * Joins the size/type code with length, height, and kind,
     * e.g. "45G1 40/96/DC".
     */
    public static String containerSpec(SampleDataProducer.Container container) {
        return container.getSizeType() + " "
             + container.getLength() + "/" + container.getHeight() + "/" + container.getKind();
    }

}
