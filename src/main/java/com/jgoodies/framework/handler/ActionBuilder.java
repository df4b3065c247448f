package com.jgoodies.framework.handler;

import com.jgoodies.application.handler.BasicActionBuilder;
import com.jgoodies.components.util.ComponentUtils;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Describes how to assign an {@code Action} to Swing components.
 *
 * @see ObjectHandler
 */
public class ActionBuilder extends BasicActionBuilder {


    /**
     * Constructs a new {@code ActionBuilder} for the given action.
     *
     * @param action the action to handle
     */
    public ActionBuilder(Action action) {
        super(action);
    }


    /**
     * Returns this Builder after having assigned the Action to the given button.
     *
     * @param button the target Swing component
     * @return this Builder
     */
    @Override
    public ActionBuilder setTo(AbstractButton button) {
        // Overridden only to narrow the return type so chained calls keep this subclass.
        super.setTo(button);
        return this;
    }


    /**
     * Returns this Builder after having assigned the Action to the given combo box.
     *
     * @param comboBox the target Swing component
     * @return this Builder
     */
    @Override
    public ActionBuilder setTo(JComboBox<?> comboBox) {
        super.setTo(comboBox);
        return this;
    }


    /**
     * Returns this Builder after having assigned the Action to the given text
     * component.
     *
     * @param textField the target Swing component
     * @return this Builder
     */
    @Override
    public ActionBuilder setTo(JTextField textField) {
        super.setTo(textField);
        return this;
    }


    /**
     * Adds the Action to the target component's action map.
     * This enables to trigger the action when the Enter key is pressed.
     *
     * @param component the target component
     * @return this Builder
     */
    public ActionBuilder registerWith(JComponent component) {
        // Registers the builder's action for the Enter key on the given component; it does not
        // change the component's own action.
        ComponentUtils.registerEnterAction(component, getAction());
        return this;
    }


}
