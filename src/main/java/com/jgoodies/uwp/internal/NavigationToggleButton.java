package com.jgoodies.uwp.internal;

import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.uwp.internal.AbstractToolPanel.SelectionMarkerMode;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Action;
import javax.swing.JToggleButton;

/**
 * A toggle button that marks its selected state with a colored bar:
 * a vertical bar at the leading edge (navigation panes),
 * or a horizontal bar at the bottom (pivots and app bar toggles).
 */
public final class NavigationToggleButton extends JToggleButton {

    private final SelectionMarkerMode markerMode;
    private final Color markerColor;


    NavigationToggleButton(Action action, SelectionMarkerMode markerMode, Color markerColor) {
        super(action);
        this.markerMode = markerMode;
        this.markerColor = markerColor;
    }


    @Override
    protected void paintComponent(Graphics g) {
        // The marker is painted after the button so it lies on top of the button background.
        super.paintComponent(g);
        // Without a marker color the selected state shows only through the foreground.
        if (!isSelected() || markerColor == null) {
            return;
        }
        g.setColor(markerColor);
        if (markerMode == SelectionMarkerMode.VERTICAL) {
            int width = ScreenScaling.toPhysical(4);
            // The 4-pixel bar sits at the leading edge: left, or right in right-to-left
            // orientation.
            int x = getComponentOrientation().isLeftToRight() ? 0 : getWidth() - width;
            g.fillRect(x, 0, width, getHeight());
        } else {
            int height = ScreenScaling.toPhysical(2);
            // Bar at the bottom: at a height of 48 and an unscaled height of 2, it covers rows 46
            // and 47.
            g.fillRect(0, getHeight() - height, getWidth(), height);
        }
    }

}
