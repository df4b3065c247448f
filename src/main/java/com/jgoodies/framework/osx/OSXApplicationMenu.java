package com.jgoodies.framework.osx;

import com.jgoodies.common.base.SystemUtils;

import java.awt.Desktop;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.EventObject;
import java.util.function.Consumer;

/**
 * Hooks handlers into the macOS application menu: its About and Preferences
 * items. On other systems the calls register nothing and return; then the
 * application shows these commands in its own menus.
 */
public final class OSXApplicationMenu {

    /**
     * These flags are set only by a successful registration and never reset.
     */
    private static boolean registeredAbout = false;
    private static boolean registeredPreferences = false;


    private OSXApplicationMenu() {
        // Override default constructor; prevents instantiation.
    }


    /**
     * Sets the application name that the macOS application menu shows,
     * for example in "About <name>". Must be called before the first
     * window is created, that is before the application launches.
     *
     * @param name the application name
     */
    public static void setAboutName(String name) {
        if (SystemUtils.IS_OS_MAC) {
            System.setProperty("apple.awt.application.name", name);
        }
    }


    /**
     * Registers the handlers for the About and Preferences items of the
     * macOS application menu. A {@code null} handler leaves its item alone.
     *
     * @param aboutHandler       handles the About item
     * @param preferencesHandler handles the Preferences item
     */
    public static void register(Consumer<ActionEvent> aboutHandler, Consumer<ActionEvent> preferencesHandler) {
        // Leaves both flags untouched, so callers can tell that nothing was registered.
        if (!SystemUtils.IS_OS_MAC || !Desktop.isDesktopSupported()) {
            return;
        }
        Desktop desktop = Desktop.getDesktop();
        // An unsupported action leaves its flag false. The application then shows the item in its
        // own menus.
        if (aboutHandler != null && desktop.isSupported(Desktop.Action.APP_ABOUT)) {
            // Replaces any About handler installed before.
            desktop.setAboutHandler(e -> aboutHandler.accept(actionEvent(e, "About")));
            registeredAbout = true;
        }
        if (preferencesHandler != null && desktop.isSupported(Desktop.Action.APP_PREFERENCES)) {
            desktop.setPreferencesHandler(e -> preferencesHandler.accept(actionEvent(e, "Preferences")));
            registeredPreferences = true;
        }
    }


    /**
     * @return {@code true} if a handler is registered with the macOS application menu
     */
    public static boolean isRegistered() {
        return registeredAbout || registeredPreferences;
    }


    /**
     * @return {@code true} if the About item of the macOS application menu has a handler
     */
    public static boolean isRegisteredAbout() {
        return registeredAbout;
    }


    /**
     * @return {@code true} if the Preferences item of the macOS application menu has a handler
     */
    public static boolean isRegisteredPreferences() {
        return registeredPreferences;
    }


    /**
     * The menu events come from the application, not from a component;
     * the handlers get the active window as source, so that dialogs find their owner.
     */
    private static ActionEvent actionEvent(EventObject e, String command) {
        Window activeWindow = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        // Falls back to the event's source when none of the application's windows is active, for
        // example when the menu is used with all windows closed.
        Object source = activeWindow != null ? activeWindow : e.getSource();
        // The command tells a handler shared by both items which item was chosen.
        return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, command);
    }

}
