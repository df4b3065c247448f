package com.jgoodies.fluent.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.navigation.views.AbstractViewModel;

import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;

/**
 * Holds the tabs of a {@link TabBar} and the selected tab.
 * The model is editable, i.e. offers to open new tabs, if it has a new tab handler,
 * and offers a tab search if it has a tab search handler.
 *
 * @param <T> the type of the tabs
 */
public class TabModel<T extends Tab> extends AbstractViewModel<T> {

    public static final String PROPERTY_EDITABLE           = "editable";
    public static final String PROPERTY_TAB_SEARCH_ENABLED = "tabSearchEnabled";

    private Consumer<EventObject> newTabHandler;
    private Consumer<EventObject> tabSearchHandler;


    // Handlers ***************************************************************

    public final boolean isEditable() {
        // Editability comes only from whether a new tab handler is present; there is no separate
        // flag.
        return newTabHandler != null;
    }

    /**
     * @param handler opens a new tab; {@code null} makes the model non-editable
     */
    public final void setNewTabHandler(Consumer<EventObject> handler) {
        // The old value is read before assigning, so the event reports the real editability
        // change.
        boolean oldEditable = isEditable();
        newTabHandler = handler;
        firePropertyChange(PROPERTY_EDITABLE, oldEditable, isEditable());
    }

    public final boolean isTabSearchEnabled() {
        return tabSearchHandler != null;
    }

    /**
     * @param handler lets the user search the tabs; {@code null} disables the tab search
     */
    public final void setTabSearchHandler(Consumer<EventObject> handler) {
        boolean oldEnabled = isTabSearchEnabled();
        tabSearchHandler = handler;
        firePropertyChange(PROPERTY_TAB_SEARCH_ENABLED, oldEnabled, isTabSearchEnabled());
    }


    // Tabs *******************************************************************

    public final List<T> getTabs() {
        return getViews();
    }

    @Override
    public final int size() {
        return super.size();
    }

    public final T getSelectedTab() {
        return getSelectedView();
    }

    public final void setSelectedTab(T tab) {
        setSelectedView(tab);
    }

    public final void addTab(int index, T tab) {
        add(index, tab);
    }

    public final void removeTab(T tab) {
        remove(tab);
    }


    // Closing Tabs ***********************************************************

    public final void closeSelectedTab(EventObject evt) {
        T tab = getSelectedTab();
        if (tab != null) {
            closeTab(evt, tab);
        }
    }

    /**
     * Removes the tab if it is closeable and agrees to be closed;
     * the tab may decide later, as its closing promise completes.
     */
    public final void closeTab(EventObject evt, T tab) {
        // For a non-closeable tab, onClosing() is never called.
        if (!tab.isCloseable()) {
            return;
        }
        // The tab is removed before onClosed() runs. If the promise completes exceptionally, this
        // function does not run and the tab stays.
        tab.onClosing(evt).thenApply(closing -> {
            if (closing) {
                removeTab(tab);
                tab.onClosed(evt);
            }
            return closing;
        });
    }


    // Switching Tabs *********************************************************

    public final void switchToTab(int index) {
        // For example, with 3 tabs only indexes 0 to 2 are accepted.
        Preconditions.checkArgument(index >= 0 && index < size(), "The tab index must be in [0, %s).", size());
        setSelectedIndex(index);
    }

    public final void switchToLastTab() {
        if (size() > 0) {
            setSelectedIndex(size() - 1);
        }
    }

    /**
     * Selects the next tab; the first follows the last.
     */
    public final void switchToNextTab() {
        if (size() > 0) {
            // For example, with 3 tabs, index 2 wraps around to 0.
            setSelectedIndex((getSelectedIndex() + 1) % size());
        }
    }

    /**
     * Selects the previous tab; the last precedes the first.
     */
    public final void switchToPreviousTab() {
        if (size() > 0) {
            // Adding size keeps the dividend non-negative because Java's % keeps the sign. For
            // example, index 0 with 3 tabs gives (0 - 1 + 3) % 3 = 2.
            setSelectedIndex((getSelectedIndex() - 1 + size()) % size());
        }
    }


    // Button Handlers ********************************************************

    final void onNewTabClicked(EventObject evt) {
        // Without a handler, the click is ignored.
        if (newTabHandler != null) {
            newTabHandler.accept(evt);
        }
    }

    final void onSearchTabsClicked(EventObject evt) {
        if (tabSearchHandler != null) {
            tabSearchHandler.accept(evt);
        }
    }

}
