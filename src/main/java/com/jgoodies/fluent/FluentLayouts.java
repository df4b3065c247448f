package com.jgoodies.fluent;

import com.jgoodies.layout.factories.Paddings;

/**
 * Layout constants shared by Fluent pages, so that headers and contents line up.
 */
public final class FluentLayouts {

    /**
     * The left pad in effective pixels that aligns page titles and contents.
     */
    public static final int LEFT_PAD_DEFAULT = 24;

    /**
     * Pads a page content; the left side matches {@link #LEFT_PAD_DEFAULT}.
     */
    public static final Paddings.Padding CONTENT_PADDING_DEFAULT =
            Paddings.createPadding("12epx, %sepx, 24epx, 24epx", LEFT_PAD_DEFAULT);

    /**
     * Pads a page header horizontally, aligned with the content.
     */
    public static final Paddings.Padding HEADER_PADDING =
            Paddings.createPadding("0, %sepx, 0, 24epx", LEFT_PAD_DEFAULT);


    /**
     * Both paddings put LEFT_PAD_DEFAULT into their second slot, the left side, so headers and
     * contents move together. With 24 the content padding reads "12epx, 24epx, 24epx, 24epx".
     */
    private FluentLayouts() {
        // Suppresses default constructor, ensuring non-instantiability.
    }

}
