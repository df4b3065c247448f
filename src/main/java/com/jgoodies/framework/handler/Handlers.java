package com.jgoodies.framework.handler;

import com.jgoodies.common.swing.internal.IActionObject;

/**
 * Handlers enable to assign Swing/JGoodies components to object properties.<br>
 * This way, components can be enabled/disabled, made visible/invisible or
 * actions can be invoked when a property changes.
 *
 * @see ObjectHandler
 */
public final class Handlers {

    private Handlers() {
        // Just omitting the default constructor, used as utility class
    }


    /**
     * An abbreviation for {@link #handlerFor(Object)} without any arguments.
     *
     * @return an object handler with undefined target
     */
    public static ObjectHandler handler() {
        // The cast picks the Object overload; a plain null would be ambiguous between the two
        // handlerFor methods.
        return handlerFor((Object) null);
    }


    /**
     * Returns a target-specific object handle to configure/assign components to
     * object properties.
     *
     * @param target the object to handle
     * @return the object handle
     */
    public static ObjectHandler handlerFor(Object target) {
        // Overload resolution uses the static type, so an IActionObject passed as Object gets this
        // plain handler without action lookup.
        return new ObjectHandler(target);
    }


    /**
     * Returns a target-specific object handle to configure/assign components to
     * object properties as well as Swing actions.
     *
     * @param target the object to handle
     * @return the object handle
     */
    public static ActionObjectHandler handlerFor(IActionObject target) {
        return new ActionObjectHandler(target);
    }


}
