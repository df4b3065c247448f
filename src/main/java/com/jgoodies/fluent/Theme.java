package com.jgoodies.fluent;

import java.awt.Color;

/**
 * Describes the colors of a themed surface, for example a page, a navigation pane or a bar.
 * Instances are immutable; {@link #withAccent(Color)} derives a new theme.
 * <p>
 * Optional colors may be {@code null}: a missing hub background falls back to the background,
 * a missing selected foreground to the foreground, and missing rollover and pressed
 * backgrounds mean that a button's background does not change.
 */
public final class Theme implements BasicTheme {

    /**
     * The public fields hold the raw values, so optional ones may be null. The get... methods
     * below resolve the hub background and selected foreground fallbacks.
     */
    public final Color accent;
    public final Color background;
    /**
     * A null rollover or pressed background makes the button factory paint nothing for that state.
     */
    public final Color rollover_background;
    public final Color pressed_background;
    public final Color hub_background;
    public final Color foreground;
    public final Color selected_foreground;
    public final Color rollover_foreground;
    public final Color pressed_foreground;


    /**
     * @param accent             the accent color, e.g. of selection markers and default tiles
     * @param background         the surface's background
     * @param rolloverBackground the background of a button under the mouse, may be {@code null}
     * @param pressedBackground  the background of a pressed button, may be {@code null}
     * @param hubBackground      the background behind hub tiles, may be {@code null}
     * @param foreground         the color of texts and glyphs
     * @param selectedForeground the foreground of selected items, may be {@code null}
     * @param rolloverForeground the foreground of items under the mouse, may be {@code null}
     * @param pressedForeground  the foreground of pressed items, may be {@code null}
     */
    public Theme(
            Color accent,
            Color background,
            Color rolloverBackground,
            Color pressedBackground,
            Color hubBackground,
            Color foreground,
            Color selectedForeground,
            Color rolloverForeground,
            Color pressedForeground) {
        // Nothing is checked here: a null background or foreground is stored as is, and the
        // accessors return it.
        this.accent = accent;
        this.background = background;
        this.rollover_background = rolloverBackground;
        this.pressed_background = pressedBackground;
        this.hub_background = hubBackground;
        this.foreground = foreground;
        this.selected_foreground = selectedForeground;
        this.rollover_foreground = rolloverForeground;
        this.pressed_foreground = pressedForeground;
    }


    public Color accent() {
        return accent;
    }

    @Override
    public Color background() {
        return background;
    }

    @Override
    public Color foreground() {
        return foreground;
    }

    public Color getBackground() {
        return background;
    }

    public Color getForeground() {
        return foreground;
    }

    public Color getSelectedForeground() {
        // Falls back to the plain foreground, so callers get a color whenever the foreground is
        // set.
        return selected_foreground != null ? selected_foreground : foreground;
    }

    public Color getHubBackground() {
        // Falls back to the plain background, so hub tiles sit on the surface color when no hub
        // color is given.
        return hub_background != null ? hub_background : background;
    }


    /**
     * Returns a copy of this theme that uses the given accent color.
     */
    public Theme withAccent(Color newAccent) {
        // Every other color carries over unchanged, including null optional ones; this theme
        // itself stays as it is.
        return new Theme(newAccent, background, rollover_background, pressed_background, hub_background,
                foreground, selected_foreground, rollover_foreground, pressed_foreground);
    }

}
