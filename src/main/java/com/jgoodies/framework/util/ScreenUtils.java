package com.jgoodies.framework.util;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

/**
 * Provides static helper methods to place windows on the screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Describes where a window is placed within the usable screen area.
     */
    public enum ScreenLocation {
        CENTER,
        NORTH_EAST
    }


    /**
     * Moves the given window to the given location within the usable
     * screen area, that is the screen without task bars and docks.
     *
     * @param window   the window to move
     * @param location where to place the window
     */
    public static void locateAt(Window window, ScreenLocation location) {
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // The switch has no default branch, so a new ScreenLocation constant won't compile until
        // it is handled here.
        int x = switch (location) {
            // Integer division rounds down. A screen width of 1001 and a window width of 400 give
            // an offset of 300.
            case CENTER     -> screen.x + (screen.width - window.getWidth()) / 2;
            case NORTH_EAST -> screen.x + screen.width - window.getWidth();
        };
        int y = switch (location) {
            case CENTER     -> screen.y + (screen.height - window.getHeight()) / 2;
            case NORTH_EAST -> screen.y;
        };
        // A window larger than the screen keeps its top left corner visible.
        window.setLocation(Math.max(screen.x, x), Math.max(screen.y, y));
    }

}
