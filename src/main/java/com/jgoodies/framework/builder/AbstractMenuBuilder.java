package com.jgoodies.framework.builder;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.swing.internal.IActionObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The common part of the menu and popup menu builders: collects menu items
 * and separators, and looks up Actions by id from an action provider.
 *
 * @param <B> the type of the concrete builder, returned by the fluent methods
 */
abstract class AbstractMenuBuilder<B extends AbstractMenuBuilder<B>> {

    /**
     * Optional; only action(String) needs it, and it is checked at that call, not here.
     */
    private IActionObject actionProvider;
    private final List<JComponent> items = new ArrayList<>();


    /**
     * Sets the object that provides the Actions for {@link #action(String)}.
     *
     * @param actionProvider provides Actions by id
     * @return this builder
     */
    public B actionProvider(IActionObject actionProvider) {
        this.actionProvider = actionProvider;
        return self();
    }


    /**
     * Adds an item for the action provider's Action with the given id.
     *
     * @param actionId the id of the Action
     * @return this builder
     */
    public B action(String actionId) {
        // Fails if no provider is set, and fails if the provider has no Action for this id.
        Action action = getActionProvider().getAction(actionId);
        Preconditions.checkArgument(action != null, "The action provider has no Action for the id \"%s\".", actionId);
        return action(action);
    }


    public B action(Action action) {
        return item(new JMenuItem(action));
    }


    public B separator() {
        // This separator type works in both a JMenu and a popup menu.
        items.add(new JPopupMenu.Separator());
        return self();
    }


    public B item(JMenuItem item) {
        items.add(item);
        return self();
    }


    final IActionObject getActionProvider() {
        return Preconditions.checkNotNull(actionProvider, "The %s must be set before actions are added by id.", "action provider");
    }


    final List<JComponent> getItems() {
        // Returns the live list in insertion order; the builders add its items in that order.
        return items;
    }


    @SuppressWarnings("unchecked")
    final B self() {
        return (B) this;
    }

}
