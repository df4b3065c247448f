package com.jgoodies.uwp;

import java.awt.Color;

/**
 * Describes the colors of a UWP surface such as an app bar, a pivot bar
 * or a navigation pane: the background, the backgrounds of rollover and
 * pressed buttons, the marker color for the selected item, and the text
 * colors for the normal, rollover, pressed and selected state.
 * <p>
 * The state-specific colors are optional; if {@code null},
 * the rollover and pressed backgrounds fall back to the background,
 * and the state foregrounds fall back to the foreground.
 */
public final class Theme {

    private final Color accent;
    private final Color background;
    private final Color rolloverBackground;
    private final Color pressedBackground;
    private final Color selectionMarker;
    private final Color foreground;
    private final Color rolloverForeground;
    private final Color pressedForeground;
    private final Color selectedForeground;


    /**
     * No argument is checked; null state colors fall back in the getters.
     */
    public Theme(
            Color accent,
            Color background,
            Color rolloverBackground,
            Color pressedBackground,
            Color selectionMarker,
            Color foreground,
            Color rolloverForeground,
            Color pressedForeground,
            Color selectedForeground) {
        this.accent = accent;
        this.background = background;
        this.rolloverBackground = rolloverBackground;
        this.pressedBackground = pressedBackground;
        this.selectionMarker = selectionMarker;
        this.foreground = foreground;
        this.rolloverForeground = rolloverForeground;
        this.pressedForeground = pressedForeground;
        this.selectedForeground = selectedForeground;
    }


    public Color getBackground() {
        return background;
    }

    /**
     * Hubs are laid out directly on the theme's background.
     */
    public Color getHubBackground() {
        return background;
    }

    public Color getRolloverBackground() {
        // A null rollover background falls back to the background.
        return rolloverBackground != null ? rolloverBackground : background;
    }

    public Color getPressedBackground() {
        // Falls back through the rollover background: if both are null, the pressed background is
        // the background.
        return pressedBackground != null ? pressedBackground : getRolloverBackground();
    }

    /**
     * Returns the color of the bar that marks the selected item,
     * or {@code null} if selected items are not marked.
     */
    public Color getSelectionMarker() {
        return selectionMarker;
    }

    public Color getForeground() {
        return foreground;
    }

    public Color getRolloverForeground() {
        // A null rollover foreground falls back to the foreground.
        return rolloverForeground != null ? rolloverForeground : foreground;
    }

    public Color getPressedForeground() {
        // Falls back to the rollover foreground, then to the foreground.
        return pressedForeground != null ? pressedForeground : getRolloverForeground();
    }

    public Color getSelectedForeground() {
        // Skips the rollover color and falls back to the plain foreground.
        return selectedForeground != null ? selectedForeground : foreground;
    }


    /**
     * Returns a copy of this theme with the given background;
     * all other colors are kept.
     */
    public Theme withBackground(Color newBackground) {
        // Null state colors stay null, so in the copy they fall back to the new background.
        return new Theme(accent, newBackground, rolloverBackground, pressedBackground, selectionMarker,
                foreground, rolloverForeground, pressedForeground, selectedForeground);
    }

}
