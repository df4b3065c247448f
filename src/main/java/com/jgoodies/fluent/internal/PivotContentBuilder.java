package com.jgoodies.fluent.internal;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.fluent.pivots.PivotBar;
import com.jgoodies.fluent.pivots.PivotFrame;
import com.jgoodies.fluent.pivots.PivotModel;
import com.jgoodies.layout.builder.FormBuilder;

import java.awt.Dimension;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public final class PivotContentBuilder {

    private PivotContentBuilder() {
        // Suppresses default constructor, ensuring non-instantiability.
    }

    /**
     * Builds and answers the complete pivot tabs tab including the pivot bar
     * and content area.
     *
     * @return the single component that contains all pivot UI components.
     */

    public static JComponent buildPivotContent(final PivotModel tabs) {
        // Uses the standard PivotBar as the strip of tabs.
        return buildPivotContent(tabs, PivotContentBuilder::buildPivotBar);
    }

    /**
     * Builds and answers the complete pivot tabs tab including the pivot bar
     * and content area.
     *
     * @return the single component that contains all pivot UI components.
     */

    public static JComponent buildPivotContent(
            final PivotModel tabs,
            final Function<PivotModel, JComponent> pivotBarBuilder) {

        final JGComponentFactory factory = JGComponentFactory.getCurrent();
        final JComponent pivotBar = pivotBarBuilder.apply(tabs);
        // Wraps the bar in a scroll pane so that a strip too wide to fit scrolls horizontally and
        // never vertically.
        final JScrollPane scrollPane = factory.createStrippedScrollPane(pivotBar);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // A width of Integer.MAX_VALUE lets the layout stretch the scrollbar; only the scaled
        // 13-pixel height matters.
        scrollPane.getHorizontalScrollBar().setPreferredSize(new Dimension(Integer.MAX_VALUE, ScreenScaling.toPhysical(13)));

        // The bar takes its preferred height, and the pivot frame fills all the space that
        // remains.
        return new FormBuilder()
                .columns("fill:0:grow")
                .rows("p, f:0:g")
                .add(scrollPane).xy(1, 1)
                .add(new PivotFrame(tabs)).xy(1, 2)
                .build();
    }

    private static JComponent buildPivotBar(final PivotModel tabs) {
        return new PivotBar(tabs);
    }

}
