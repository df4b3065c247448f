package com.jgoodies.framework.builder;

import com.jgoodies.common.jsdl.action.ActionObject;
import com.jgoodies.common.swing.MnemonicUtils;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds a {@code JPopupMenu} from Actions, Action ids, method references,
 * and texts with handlers. Texts may mark the mnemonic with an underscore,
 * for example "_Edit".
 *
 * <pre>
 * new PopupMenuBuilder()
 *     .actionProvider(this)
 *     .action("New")
 *     .separator()
 *     .item("_Properties", this::onPropertiesPerformed)
 *     .show(mouseEvent);
 * </pre>
 */
public final class PopupMenuBuilder extends AbstractMenuBuilder<PopupMenuBuilder> {

    /**
     * Null leaves the menu without a title row; build() checks this.
     */
    private String title;


    /**
     * Sets a title that is shown in bold above the items.
     *
     * @param title the popup menu title
     * @return this builder
     */
    public PopupMenuBuilder title(String title) {
        this.title = title;
        return this;
    }


    /**
     * Adds an item for the Action of an {@code @Action} method reference,
     * looked up from the action provider, that must be an {@link ActionObject}.
     *
     * @param actionMethod a reference like {@code this::onEditPerformed}
     * @return this builder
     */
    public PopupMenuBuilder action(Consumer<ActionEvent> actionMethod) {
        // A null action provider fails this check too and gets the same exception.
        if (!(getActionProvider() instanceof ActionObject)) {
            throw new IllegalStateException("Actions for method references need an ActionObject as action provider.");
        }
        return action(((ActionObject) getActionProvider()).getAction(actionMethod));
    }


    /**
     * Adds an item without handler.
     *
     * @param markedText the item text, may mark the mnemonic
     * @return this builder
     */
    public PopupMenuBuilder item(String markedText) {
        JMenuItem item = new JMenuItem();
        MnemonicUtils.configure(item, markedText);
        return item(item);
    }


    /**
     * Adds an enabled item that calls the handler when chosen.
     */
    public PopupMenuBuilder item(String markedText, Consumer<ActionEvent> handler) {
        return item(markedText, handler, true);
    }


    /**
     * Adds an item that calls the handler when chosen.
     *
     * @param markedText the item text, may mark the mnemonic
     * @param handler    handles the item's action events
     * @param enabled    whether the item is enabled
     * @return this builder
     */
    public PopupMenuBuilder item(String markedText, Consumer<ActionEvent> handler, boolean enabled) {
        JMenuItem item = new JMenuItem();
        MnemonicUtils.configure(item, markedText);
        // The method reference is evaluated here, so a null handler throws a NullPointerException
        // now rather than when the item is chosen.
        item.addActionListener(handler::accept);
        item.setEnabled(enabled);
        return item(item);
    }


    /**
     * Every call creates a new popup menu but adds the same item components. A Swing component has
     * one parent at a time, so building twice moves the items into the second menu.
     */
    public JPopupMenu build() {
        JPopupMenu popupMenu = new JPopupMenu(title);
        if (title != null) {
            // Most look and feels don't paint the popup menu's label.
            JLabel titleLabel = new JLabel(title);
            titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
            titleLabel.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
            popupMenu.add(titleLabel);
            popupMenu.addSeparator();
        }
        for (JComponent item : getItems()) {
            popupMenu.add(item);
        }
        return popupMenu;
    }


    /**
     * Builds the popup menu and shows it where the mouse event happened.
     *
     * @param evt the event that requests the popup menu
     */
    public void show(MouseEvent evt) {
        // The coordinates are relative to the event's component, which is also the popup's
        // invoker.
        build().show(evt.getComponent(), evt.getX(), evt.getY());
    }

}
