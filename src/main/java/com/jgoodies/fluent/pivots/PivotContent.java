package com.jgoodies.fluent.pivots;

import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.internal.PivotContentBuilder;

import javax.swing.JComponent;

/**
 * Builds the complete content for a pivot model:
 * a {@link PivotBar} above a {@link PivotFrame}.
 */
public final class PivotContent {

    private PivotContent() {
        // Suppresses default constructor, ensuring non-instantiability.
    }

    public static JComponent build(PivotModel pivots) {
        return build(pivots, null);
    }

    /**
     * @param theme the pivot bar's theme; {@code null} for the installed resources' theme
     */
    public static JComponent build(PivotModel pivots, Theme theme) {
        // Every bar this function creates gets the same theme; a null theme means the installed
        // resources' theme.
        return PivotContentBuilder.buildPivotContent(pivots, model -> new PivotBar(model, theme));
    }

}
