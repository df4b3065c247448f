/*
 * Drives a pivot bar toggle button from one Pivot of a PivotModel. It copies the pivot's text with
 * badge, tool tip, accelerator and accessible name into action values, and copies each one again
 * when the matching pivot property changes. Performing it selects the source button and makes this
 * pivot the model's selected pivot.
 */
package com.jgoodies.fluent.internal;

import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JToggleButton;

/**
 * Used on pivot bars to select a pivot. Updates its values when the pivot's properties change.
 */
final class PivotButtonAction extends AbstractAction {

    private final PivotModel tabSet;
    private final Pivot item;

    PivotButtonAction(final PivotModel tabSet, final Pivot item) {
        super(item.getTextWithBadge());
        this.tabSet = tabSet;
        this.item = item;
        putValue(Action.SHORT_DESCRIPTION, item.getToolTipText());
        putValue(Action.ACCELERATOR_KEY, item.getAccelerator());
        putValue("AccessibleNameKey", item.getAccessibleName());
        item.addPropertyChangeListener(this::onItemPropertyChanged);
    }

    private void onItemPropertyChanged(final PropertyChangeEvent evt) {
        final String propertyName = evt.getPropertyName();
        // Text and badge both feed the combined name, so a change to either refreshes it.
        if ("text".equals(propertyName)
                || "badge".equals(propertyName)) {
            putValue(Action.NAME, item.getTextWithBadge());
        }
        if ("toolTipText".equals(propertyName)) {
            putValue(Action.SHORT_DESCRIPTION, item.getToolTipText());
        }
        if ("accelerator".equals(propertyName)) {
            putValue(Action.ACCELERATOR_KEY, item.getAccelerator());
        }
        if ("accessibleName".equals(propertyName)) {
            putValue("AccessibleNameKey", item.getAccessibleName());
        }
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // The event source is cast to JToggleButton, so the action only works on toggle buttons;
        // the button is selected before the model is told.
        final JToggleButton button = (JToggleButton) evt.getSource();
        button.setSelected(true);
        tabSet.setSelectedPivot(item);
    }
}
