package com.jgoodies.fluent.pivots;

import com.jgoodies.navigation.views.AbstractFrame;

/**
 * Shows the content of the selected pivot of a {@link PivotModel}.
 */
public final class PivotFrame extends AbstractFrame<Pivot, PivotModel> {

    /**
     * The frame follows the selection of the given model.
     */
    public PivotFrame(PivotModel model) {
        super(model);
    }

}
