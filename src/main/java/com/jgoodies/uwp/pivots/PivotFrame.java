package com.jgoodies.uwp.pivots;

import com.jgoodies.navigation.views.AbstractFrame;

/**
 * A frame for the pivots of a {@link PivotModel}.
 *
 * @see Pivot
 */
public final class PivotFrame extends AbstractFrame<Pivot, PivotModel> {

  public PivotFrame(PivotModel model) {
    // The frame displays the pivots of this model.
    super(model);
  }

}
