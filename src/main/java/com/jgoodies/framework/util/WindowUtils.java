package com.jgoodies.framework.util;

import com.jgoodies.common.base.Preconditions;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.prefs.Preferences;

/**
 * Provides static helper methods to store and restore window bounds
 * in a {@code Preferences} node. The bounds are stored under the key
 * <em>windowName</em>.bounds as "x, y, width, height"; hence windows
 * must have a name.
 */
public final class WindowUtils {

    private WindowUtils() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Sets the window bounds that have been stored in the given preferences
     * for the window's name. Does nothing if no bounds are stored or if the
     * stored bounds lie outside the current screens.
     *
     * @param window the window to restore, must have a name
     * @param prefs  the preferences node to read from
     */
    public static void restoreBounds(Window window, Preferences prefs) {
        // A window without a name fails here, before any lookup.
        String value = prefs.get(boundsKey(window), null);
        if (value == null) {
            return;
        }
        // The parts are trimmed, so the ", " separators that storeBounds writes are accepted, e.g.
        // "10, 20, 800, 600".
        String[] parts = value.split(",");
        // A value with any other number of parts is ignored, not reported.
        if (parts.length != 4) {
            return;
        }
        Rectangle bounds;
        try {
            bounds = new Rectangle(
                    Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()),
                    Integer.parseInt(parts[3].trim()));
        } catch (NumberFormatException e) {
            // Malformed numbers, and numbers beyond the int range, leave the window's bounds
            // unchanged.
            return;
        }
        // A screen that has been removed since the bounds were stored may leave the window off
        // screen; then the current bounds are kept.
        for (GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
            // A single shared pixel with any screen is enough, so the window may still lie mostly
            // off screen. Bounds with a zero or negative width or height never intersect and are
            // not restored.
            if (device.getDefaultConfiguration().getBounds().intersects(bounds)) {
                window.setBounds(bounds);
                return;
            }
        }
    }


    /**
     * Runs on every move and resize event, so a drag writes many times and the last event wins.
     */
    private static void storeBounds(Window window, Preferences prefs) {
        Rectangle b = window.getBounds();
        prefs.put(boundsKey(window), b.x + ", " + b.y + ", " + b.width + ", " + b.height);
    }


    private static String boundsKey(Window window) {
        // A null or blank name fails here instead of writing under the key ".bounds".
        String name = Preconditions.checkNotBlank(window.getName(), "The %s must not be blank.", "window name");
        return name + ".bounds";
    }


    /**
     * Stores a window's bounds in a preferences node whenever the window
     * is moved or resized.
     */
    public static final class PersistencyHandler extends ComponentAdapter {

        private final Window window;
        private final Preferences prefs;

        /**
         * Constructs a handler that stores the bounds of the given window.
         *
         * @param window the window to observe, must have a name
         * @param prefs  the preferences node to write to
         */
        public PersistencyHandler(Window window, Preferences prefs) {
            // The name is not checked here. A window without a name fails on its first move or
            // resize.
            this.window = window;
            this.prefs = prefs;
        }

        @Override
        public void componentMoved(ComponentEvent e) {
            storeBounds(window, prefs);
        }

        @Override
        public void componentResized(ComponentEvent e) {
            storeBounds(window, prefs);
        }

    }

}
