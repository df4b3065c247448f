package com.jgoodies.uwp.internal;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.layout.factories.Paddings;
import com.jgoodies.uwp.Theme;
import com.jgoodies.uwp.pivots.Pivot;
import com.jgoodies.uwp.pivots.PivotModel;

import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
 * The base of panels that consist of flat buttons painted in the colors of a {@link Theme}:
 * app bars, pivot bars and navigation panes. A button shows the theme background,
 * the rollover background while the mouse is over it, and the pressed background while
 * it is pressed; its foreground follows the same states and the selected state.
 */
public abstract class AbstractToolPanel {

    /**
     * Describes where a toggle button marks its selected state.
     */
    public enum SelectionMarkerMode {

        /**
         * A vertical bar at the leading edge, used in navigation panes.
         */
        VERTICAL,

        /**
         * A horizontal bar at the bottom, used for pivots and toggle commands.
         */
        HORIZONTAL
    }

    /**
     * Client property key for a button-specific theme that replaces the panel theme.
     */
    private static final String BUTTON_THEME_KEY = "uwp.buttonTheme";

    /**
     * Taken from UWPResources when the panel is created; the field is final, so an instance
     * installed later is not picked up.
     */
    protected final IUWPResources resources;
    private final Theme theme;


    protected AbstractToolPanel(Theme theme) {
        // A null theme fails here rather than at the first color update.
        this.theme = Preconditions.checkNotNull(theme, "The %s must not be null.", "theme");
        this.resources = UWPResources.getInstance();
    }


    public final Theme getTheme() {
        return theme;
    }


    // Creating Buttons *******************************************************

    protected JButton createButton(Action action) {
        JButton button = new JButton(action);
        configureButton(button);
        return button;
    }


    protected NavigationToggleButton createToggleButton(Action action, SelectionMarkerMode markerMode) {
        NavigationToggleButton button = new NavigationToggleButton(action, markerMode, theme.getSelectionMarker());
        configureButton(button);
        return button;
    }


    /**
     * Creates a toggle button that selects the given pivot in the given model.
     * The button is selected if the pivot is the model's selected pivot,
     * and uses the pivot bar's selected font while selected.
     */
    protected JToggleButton createSecondaryTabButton(PivotModel model, Pivot pivot) {
        JToggleButton button = createToggleButton(new PivotButtonAction(model, pivot), SelectionMarkerMode.HORIZONTAL);
        Font font = resources.getPivotBarFont();
        Font selectedFont = resources.getPivotBarSelectedFont();
        // The font follows selection changes. The unselected font is set first; setSelected fires
        // this listener if it selects the button.
        button.addItemListener(evt -> button.setFont(button.isSelected() ? selectedFont : font));
        button.setFont(font);
        button.setSelected(model.getSelectedPivot() == pivot);
        return button;
    }


    /**
     * Makes the button flat and lets its colors follow the theme and the button state.
     */
    protected void configureButton(AbstractButton button) {
        // The look-and-feel content area is off; the opaque button paints the background set by
        // updateColors.
        button.setContentAreaFilled(false);
        button.setOpaque(true);
        button.setFocusPainted(false);
        button.setRolloverEnabled(true);
        button.setBorder(Paddings.createPadding("0, 12epx, 0, 12epx"));
        // Runs on every model change (rollover, pressed, armed, selected), so the colors follow
        // the state.
        button.addChangeListener(evt -> updateColors(button));
        // Sets the initial colors before any state change.
        updateColors(button);
    }


    /**
     * Sets a theme for the given button that replaces this panel's theme.
     */
    protected final void setButtonTheme(AbstractButton button, Theme buttonTheme) {
        // Stored as a client property so updateColors finds it for this button only; recolors at
        // once.
        button.putClientProperty(BUTTON_THEME_KEY, buttonTheme);
        updateColors(button);
    }


    private void updateColors(AbstractButton button) {
        Theme t = (Theme) button.getClientProperty(BUTTON_THEME_KEY);
        if (t == null) {
            t = theme;
        }
        ButtonModel model = button.getModel();
        // Pressed colors only while the pressed button is also armed, i.e. the mouse is still over
        // it; dragging out shows rollover or normal colors.
        if (model.isPressed() && model.isArmed()) {
            button.setBackground(t.getPressedBackground());
            button.setForeground(t.getPressedForeground());
        } else if (model.isRollover()) {
            button.setBackground(t.getRolloverBackground());
            button.setForeground(t.getRolloverForeground());
        } else {
            button.setBackground(t.getBackground());
            button.setForeground(model.isSelected() ? t.getSelectedForeground() : t.getForeground());
        }
    }

}
