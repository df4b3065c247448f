package com.jgoodies.framework.builder;

import com.jgoodies.common.swing.MnemonicUtils;
import com.jgoodies.components.util.Modes;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds a {@code JMenu} from Actions, Action ids and menu items.
 * The label may mark the mnemonic with an underscore, for example "_File".
 */
public final class MenuBuilder extends AbstractMenuBuilder<MenuBuilder> {

    private String label;
    /**
     * Null keeps the items' icons; only Modes.NEVER removes them.
     */
    private Modes iconVisibleMode;


    public MenuBuilder label(String markedLabel) {
        this.label = markedLabel;
        return this;
    }


    /**
     * Sets whether the items show their icons; {@code Modes.NEVER} hides them.
     *
     * @param mode the icon visibility mode
     * @return this builder
     */
    public MenuBuilder iconVisibleMode(Modes mode) {
        this.iconVisibleMode = mode;
        return this;
    }


    public JMenu build() {
        JMenu menu = new JMenu();
        // An underscore in the label marks the mnemonic, as in "_File".
        MnemonicUtils.configure(menu, label);
        for (JComponent item : getItems()) {
            // This clears the icon on the item itself, including items passed to item().
            // Separators are not JMenuItems and are skipped.
            if (iconVisibleMode == Modes.NEVER && item instanceof JMenuItem) {
                ((JMenuItem) item).setIcon(null);
            }
            // Separators go in as plain components.
            menu.add((Component) item);
        }
        return menu;
    }

}
