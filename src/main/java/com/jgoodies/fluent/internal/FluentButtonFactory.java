package com.jgoodies.fluent.internal;

import com.jgoodies.common.jsdl.internal.MarkedText;
import com.jgoodies.common.swing.ScreenScaling;
import com.jgoodies.fluent.Theme;
import com.jgoodies.fluent.pivots.Pivot;
import com.jgoodies.fluent.pivots.PivotModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Creates the flat buttons used by Fluent bars and panes. The buttons paint no
 * background of their own except the theme's rollover and pressed colors, so the
 * container's background shows through.
 */
public class FluentButtonFactory {

    /**
     * Where a selected toggle button paints its accent marker:
     * below the content (horizontal bar) or at the leading edge (vertical bar).
     */
    public enum SelectionMarkerMode {
        HORIZONTAL,
        VERTICAL
    }

    protected final IFluentResources fluentResources;
    private final Theme theme;


    /**
     * @param theme the buttons' theme; {@code null} for the installed resources' theme
     */
    public FluentButtonFactory(Theme theme) {
        this.fluentResources = FluentResources.getInstance();
        // configureButton reads fonts from the installed resources, so FluentResources.setInstance
        // must have run before any factory is created, even when a theme is given.
        this.theme = theme != null ? theme : fluentResources.getTheme();
    }


    public final Theme getTheme() {
        return theme;
    }


    // Buttons ****************************************************************

    public JButton createButton(Icon icon) {
        return createButton(icon, theme);
    }


    /**
     * The button paints its state colors with buttonTheme, while configureButton applies this
     * factory's theme.
     */
    public JButton createButton(Icon icon, Theme buttonTheme) {
        FluentButton button = new FluentButton(buttonTheme);
        button.setIcon(icon);
        configureButton(button);
        // Overrides the factory theme's foreground that configureButton just set.
        button.setForeground(buttonTheme.foreground());
        return button;
    }


    public JButton createButton(Action action) {
        FluentButton button = new FluentButton(theme);
        button.setAction(action);
        configureButton(button);
        return button;
    }


    /**
     * Creates a button that shows the menu's text with a trailing chevron
     * and opens the menu's popup below itself.
     */
    public JButton createMenuButton(JMenu menu) {
        JButton button = createButton(fluentResources.getAppBarMenuIcon());
        button.setDisabledIcon(fluentResources.getAppBarMenuIconDisabled());
        button.setText(menu.getText());
        button.setHorizontalTextPosition(SwingConstants.LEADING);
        // Opens the menu's own popup with its left edge at the button's left edge, just below it.
        button.addActionListener(evt -> menu.getPopupMenu().show(button, 0, button.getHeight()));
        return button;
    }


    public NavigationToggleButton createToggleButton(Action action, SelectionMarkerMode markerMode) {
        NavigationToggleButton button = new NavigationToggleButton(theme, markerMode);
        button.setAction(action);
        configureButton(button);
        return button;
    }


    /**
     * Creates a toggle button that selects the given pivot in the model when pressed.
     * The button's text is the pivot's text with badge; a marked mnemonic is honored.
     * Selected buttons use the app bar's selected font.
     */
    public NavigationToggleButton createPivotButton(PivotModel model, Pivot pivot) {
        NavigationToggleButton button = createToggleButton(
                new PivotButtonAction(model, pivot), SelectionMarkerMode.HORIZONTAL);
        button.setMnemonic(MarkedText.of(pivot.getText()).getMnemonic());
        // Registered before setSelected below, so a button that starts selected also gets the
        // selected font. An unselected one fires no event and keeps the font from configureButton.
        button.addItemListener(evt -> button.setFont(evt.getStateChange() == ItemEvent.SELECTED
                ? fluentResources.getAppBarButtonSelectedFont()
                : fluentResources.getAppBarButtonFont()));
        button.setSelected(model.getSelectedPivot() == pivot);
        return button;
    }


    /**
     * Configures a button created by this factory. Subclasses may adjust borders,
     * alignments and gaps after calling this implementation.
     */
    protected void configureButton(AbstractButton button) {
        configureButton(button, theme);
    }


    private void configureButton(AbstractButton button, Theme buttonTheme) {
        // Turns off the standard fills so the container's background shows; paintStateBackground
        // draws the state colors instead.
        button.setOpaque(false);
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        // Needed so the model reports rollover and the rollover background gets painted.
        button.setRolloverEnabled(true);
        button.setForeground(buttonTheme.foreground());
        button.setFont(fluentResources.getAppBarButtonFont());
        button.setMargin(new Insets(0, 0, 0, 0));
    }


    /**
     * Fills the button with the theme's pressed or rollover background, if any.
     */
    private static void paintStateBackground(Graphics g, AbstractButton button, Theme theme) {
        ButtonModel model = button.getModel();
        // Disabled buttons get no state background, even under the mouse.
        if (!button.isEnabled()) {
            return;
        }
        // The pressed color applies only while the button is also armed. After dragging off a
        // pressed button, the rollover color or nothing is used.
        Color color = model.isPressed() && model.isArmed()
                ? theme.pressed_background
                : model.isRollover() ? theme.rollover_background : null;
        if (color != null) {
            g.setColor(color);
            // Fills the whole bounds, insets included.
            g.fillRect(0, 0, button.getWidth(), button.getHeight());
        }
    }


    // Button Classes *********************************************************

    private static final class FluentButton extends JButton {

        private final Theme theme;

        FluentButton(Theme theme) {
            this.theme = theme;
        }

        @Override
        protected void paintComponent(Graphics g) {
            // The state background goes first, so super paints icon and text above it.
            paintStateBackground(g, this, theme);
            super.paintComponent(g);
        }
    }


    /**
     * A toggle button that marks its selected state with a bar in the theme's accent color.
     */
    public static final class NavigationToggleButton extends JToggleButton {

        /**
         * Both sizes are computed once when the class initializes.
         */
        private static final int MARKER_THICKNESS = ScreenScaling.toPhysical(3);
        private static final int MARKER_LENGTH    = ScreenScaling.toPhysical(16);

        private final Theme theme;
        private final SelectionMarkerMode markerMode;

        NavigationToggleButton(Theme theme, SelectionMarkerMode markerMode) {
            this.theme = theme;
            this.markerMode = markerMode;
        }

        @Override
        protected void paintComponent(Graphics g) {
            paintStateBackground(g, this, theme);
            super.paintComponent(g);
            if (!isSelected()) {
                return;
            }
            g.setColor(theme.accent());
            if (markerMode == SelectionMarkerMode.VERTICAL) {
                // Centers a marker of at most MARKER_LENGTH at the leading edge. For example,
                // height 40 and length 16 give y = 12.
                int length = Math.min(MARKER_LENGTH, getHeight());
                g.fillRect(0, (getHeight() - length) / 2, MARKER_THICKNESS, length);
            } else {
                Insets insets = getInsets();
                // Draws the marker along the bottom edge, spanning the width inside the left and
                // right insets.
                g.fillRect(insets.left, getHeight() - MARKER_THICKNESS,
                        getWidth() - insets.left - insets.right, MARKER_THICKNESS);
            }
        }
    }

}
