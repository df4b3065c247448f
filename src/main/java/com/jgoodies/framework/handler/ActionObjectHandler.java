package com.jgoodies.framework.handler;

import com.jgoodies.common.swing.internal.IActionObject;

/**
 * An {@code ActionObjectHandler} provides ways to handle changes of a Swing
 * {@code Action} that is retrieved from an {@code Action} handle
 * via {@link #action(String)}.
 *
 * @see Handlers
 */
public class ActionObjectHandler extends ObjectHandler {


    /**
     * Constructs an {@code ActionObjectHandler} for the given action object.
     *
     * @param target the action object to handle
     */
    public ActionObjectHandler(IActionObject target) {
        super(target);
    }


    /**
     * Returns an {@code ActionBuilder} for the {@code Action} with the given identifier
     * from the target {@code ActionObject}.
     *
     * @param actionId the ID of the action
     * @return an ActionBuilder for the action
     */
    public ActionBuilder action(String actionId) {
        // The cast holds because the only constructor accepts an IActionObject.
        var actionObject = (IActionObject) getTarget();
        // The action comes from the target's lookup by ID; this method passes on whatever it
        // returns.
        var action = actionObject.getAction(actionId);
        return new ActionBuilder(action);
    }


}
