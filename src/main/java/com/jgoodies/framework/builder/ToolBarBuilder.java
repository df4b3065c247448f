package com.jgoodies.framework.builder;

import com.jgoodies.components.JGComponentFactory;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/**
 * Builds a non-floatable {@code JToolBar} from buttons, split buttons and separators.
 */
public final class ToolBarBuilder {

    /**
     * One toolbar per builder. build() returns this instance, so later calls keep adding to a
     * toolbar that was already built.
     */
    private final JToolBar toolBar = new JToolBar();


    public ToolBarBuilder() {
        toolBar.setFloatable(false);
    }


    public ToolBarBuilder button(AbstractButton button) {
        toolBar.add(button);
        return this;
    }


    /**
     * Adds a split button that performs the Action and offers the popup menu.
     *
     * @param action    performed by the button's main part
     * @param popupMenu shown by the button's arrow part
     * @return this builder
     */
    public ToolBarBuilder splitButton(Action action, JPopupMenu popupMenu) {
        // The button's look comes from the current component factory.
        return button(JGComponentFactory.getCurrent().createSplitButton(action, popupMenu));
    }


    public ToolBarBuilder separator() {
        toolBar.addSeparator();
        return this;
    }


    public JToolBar build() {
        return toolBar;
    }

}
