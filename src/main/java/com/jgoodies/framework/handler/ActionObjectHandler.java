package com.jgoodies.framework.handler;

import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.swing.internal.IActionObject;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;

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


    /**
     * Returns an {@code ActionBuilder} for the {@code Action} of the given
     * {@code @Action} method reference, e.g. {@code model::onEditPerformed},
     * from the target, which must be an {@code ActionObject}.
     *
     * @param actionMethod a reference to an {@code @Action} method of the target
     * @return an ActionBuilder for the action
     */
    public ActionBuilder action(Consumer<ActionEvent> actionMethod) {
        return new ActionBuilder(((ActionObject) getTarget()).getAction(actionMethod));
    }


}
