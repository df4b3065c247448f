/*
 * Wraps one Pivot as a Swing action: the constructor copies the pivot's text, tooltip, accelerator
 * and accessible name into action values, and firing selects the source button before making that
 * pivot the model's selected one.
 */
package com.jgoodies.uwp.internal;

import com.jgoodies.uwp.pivots.Pivot;
import com.jgoodies.uwp.pivots.PivotModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JToggleButton;

/**
 * A UWP-specifc PivotButton action that selects its pivot in the pane's PivotModel.
 *
 */
final class PivotButtonAction extends AbstractAction {

    private final PivotModel   tabSet;
    private final Pivot item;

    PivotButtonAction(PivotModel tabSet, Pivot item) {
        super(item.getText());
        this.tabSet   = tabSet;
        this.item = item;
        putValue(Action.SHORT_DESCRIPTION,     item.getToolTipText());
        putValue(Action.ACCELERATOR_KEY,       item.getAccelerator());
        putValue("AccessibleNameKey",          item.getAccessibleName());
    }

    /**
     * The event source must be a JToggleButton; any other source makes the cast throw
     * ClassCastException.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        ((JToggleButton) evt.getSource()).setSelected(true);
        tabSet.setSelectedPivot(item);
    }
}
