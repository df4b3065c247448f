package com.jgoodies.design.basics.tabs;

import com.jgoodies.common.base.Preconditions;
import com.jgoodies.common.bean.Bean;
import com.jgoodies.common.jsdl.icon.DynamicIconValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds data for a tab bar, which is either a vertical or horizontal button bar.
 * Allows also to add separators of two types - line and icon.
 * <p>
 * You add tabs by calling {@link #add(IconTabItem)}, and you select
 * one tab by either calling {@link #setSelectedIndex(int)} or
 * {@link #setSelectedTab(IconTabItem)}.
 * Instead you can also build such a model with the {@link Builder}.
 * <p>
 * In addition to horizontal property and a tab list this holds a
 * selected index property.
 *
 * @see Builder
 * @see IconTabBar
 */
public final class IconTabModel extends Bean {

    // Tab Bar Bean Keys **************************************/

    /**
     * Bean key of the elements property.
     */
    public static final String PROPERTY_ELEMENTS = "elements";

    /**
     * Bean key of the orientation property.
     */
    public static final String PROPERTY_HORIZONTAL = "horizontal";

    /**
     * Bean key of the selected index property.
     */
    public static final String PROPERTY_SELECTED_INDEX = "selectedIndex";

    /**
     * Bean key of the selected ID property.
     */
    public static final String PROPERTY_SELECTED_ID = "selectedId";

    /**
     * Bean key of the selected tab property.
     */
    public static final String PROPERTY_SELECTED_TAB = "selectedTab";

    /**
     * Holds tabs and separators. selectedIndex counts tabs only, as it is an index into getTabs().
     * For example, in [tab A, separator, tab B], tab B has index 1.
     */
    private final List<TabElement> elements;
    private boolean horizontal;
    private int selectedIndex;

    // Instance Creation **************************************/

    public IconTabModel() {
        this.elements = new ArrayList<>();
        // -1 means no tab is selected.
        this.selectedIndex = -1;
    }

    // Accessors and Mutators *********************************/

    /**
     * Returns a read-only collection of elements.
     * For modifications use {@link #add(IconTabItem)}
     * and {@link #setSelectedIndex(int)}) or similar.
     *
     * @return a read-only collection of elements
     */
    public List<TabElement> getElements() {
        // An unmodifiable view, so it reflects later additions.
        return Collections.unmodifiableList(elements);
    }

    /**
     * Returns a new list of the tabs.
     *
     * @return a new list of the selectable tabs
     */
    public List<IconTabItem> getTabs() {
        // Builds a new list on every call. getSelectedTab and the selection setters scan all
        // elements each time.
        List<IconTabItem> result = new ArrayList<>();
        for (TabElement element : elements) {
            if (element instanceof IconTabItem) {
                result.add((IconTabItem) element);
            }
        }
        return result;
    }

    /**
     * Adds a tab to this list of tabs. The first element added is selected.
     *
     * @param item the item to add
     */
    public void add(IconTabItem item) {
        Preconditions.checkNotNull(item, "The %s must not be null.", "item");
        elements.add(item);
        // Auto-selection happens only if the very first element is a tab. If a separator was added
        // first, no tab is selected until one is chosen explicitly.
        if (elements.size() == 1) {
            setSelectedTab(item);
            // Updates the item's button and color bar directly, since no IconTabBar may be bound
            // yet.
            item.setSelected(true);
        }
    }

    /**
     * Removes the given item from this list of tabs.
     *
     * @param item the item to remove
     */
    public void remove(IconTabItem item) {
        Preconditions.checkNotNull(item, "The %s must not be null.", "item");
        int index = getTabs().indexOf(item);
        elements.remove(item);
        if (index != -1 && index <= selectedIndex) {
            setSelectedIndex(index == selectedIndex
                    ? Math.min(index, getTabs().size() - 1)
                    : selectedIndex - 1);
        }
    }

    /**
     * Adds a separator.
     */
    public void addSeparator() {
        elements.add(new TabLineSeparator());
    }

    /**
     * Adds the given icon as separator.
     *
     * @param icon the icon to display
     */
    public void addSeparator(DynamicIconValue icon) {
        Preconditions.checkNotNull(icon, "The %s must not be null.", "icon");
        elements.add(new TabSeparator(icon));
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean newValue) {
        boolean oldValue = horizontal;
        this.horizontal = newValue;
        firePropertyChange(PROPERTY_HORIZONTAL, oldValue, newValue);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects the tab at the given index and fires change events for the
     * selected index, ID and tab properties.
     * The index must be -1 to select none, or be valid to select the
     * item at the corresponding index. Otherwise this method throws an
     * IndexOutOfBoundsException.
     *
     * @param newValue the tab index
     * @throws IndexOutOfBoundsException if the index is not valid
     */
    public void setSelectedIndex(int newValue) {
        int itemCount = getTabs().size();
        // Valid range is -1 to tab count - 1. For example, with 3 tabs, 3 throws and -1 clears the
        // selection.
        if (newValue < -1 || newValue >= itemCount) {
            throw new IndexOutOfBoundsException(
                    String.format("The index %1$s is invalid for %2$s items.",
                            newValue, itemCount));
        }
        int oldValue = selectedIndex;
        selectedIndex = newValue;
        firePropertyChange(PROPERTY_SELECTED_INDEX, oldValue, newValue);
        // The old values are passed as null, so the ID and tab events don't depend on the previous
        // selection. The index event is fired first.
        firePropertyChange(PROPERTY_SELECTED_ID, null, getSelectedId());
        firePropertyChange(PROPERTY_SELECTED_TAB, null, getSelectedTab());
    }

    public Object getSelectedId() {
        IconTabItem selectedItem = getSelectedTab();
        return selectedItem == null ? null : selectedItem.getId();
    }

    /**
     * Selects the tab with the given ID. A {@code null} ID selects none.
     * <p>
     * Every tab whose ID matches is selected in turn, so the last
     * matching tab ends up selected. If no tab matches, the selection
     * is left unchanged.
     *
     * @param newValue the ID of the new tab
     * @see #setSelectedIndex(int)
     */
    public void setSelectedId(String newValue) {
        if (newValue == null) {
            setSelectedIndex(-1);
            return;
        }
        // Reached only for non-null IDs. Empty or whitespace IDs are rejected here.
        Preconditions.checkNotBlank(newValue, "The %s must not be null, empty, or whitespace.", "selected key");
        int index = 0;
        for (IconTabItem item : getTabs()) {
            if (newValue.equals(item.getId())) {
                setSelectedIndex(index);
            }
            index++;
        }
    }

    public IconTabItem getSelectedTab() {
        // Recomputes the tab list on every call, so the index is always resolved against the
        // current tabs.
        return selectedIndex == -1 ? null : getTabs().get(selectedIndex);
    }

    /**
     * Selects the given tab and fires change events for the
     * selected index, ID and tab properties. A {@code null} tab
     * selects none; a tab that is not in this model leaves the
     * selection unchanged.
     *
     * @param newValue the new selected item
     */
    public void setSelectedTab(IconTabItem newValue) {
        if (newValue == null) {
            setSelectedIndex(-1);
            return;
        }
        int index = 0;
        for (IconTabItem item : getTabs()) {
            // Matches by identity, not equals.
            if (newValue == item) {
                setSelectedIndex(index);
            }
            index++;
        }
    }

    // Fluent Builder *****************************************/

    /**
     * Builds new tab bar models. Use {@link #build()} to retrieve the model.
     * <p>
     * The tab model's selected index is -1 by default. However when the
     * first tab is added, the selected index is set to that tab (index 0).
     * <p>
     * In addition, this builder allows to create tabs and tab separators, and
     * to configure the selection on a prepared tab model.
     */
    public static final class Builder {

        final IconTabModel target;

        /**
         * Constructs a {@code Builder}.
         */
        public Builder() {
            target = new IconTabModel();
        }

        /**
         * Sets whether the tab bar's tabs are arranged horizontally.
         *
         * @param value the new orientation; {@code true} horizontally
         * @return this builder
         */
        public Builder horizontal(boolean value) {
            target.setHorizontal(value);
            return this;
        }

        /**
         * Arranges the tab bar's tabs horizontally.
         *
         * @return this builder
         */
        public Builder horizontal() {
            return horizontal(true);
        }

        /**
         * Arranges the tab bar's tabs vertically.
         *
         * @return this builder
         */
        public Builder vertical() {
            return horizontal(false);
        }


        /**
         * Begins a new tab item that is added to the model when the item ends.
         *
         * @return an adder for the new tab item
         * @see IconTabItem.Adder#endItem()
         */
        public IconTabItem.Adder<Builder> beginItem() {
            // endItem() hands the item to add(IconTabItem) and returns this builder.
            return new IconTabItem.Adder<>(this::add);
        }

        /**
         * Adds the given tab item to the tab bar model.
         *
         * @param item the tab item to add
         * @return this builder
         *
         * @see IconTabModel#add(IconTabItem)
         */
        public Builder add(IconTabItem item) {
            Preconditions.checkNotNull(item, "The %s must not be null.", "item");
            target.add(item);
            return this;
        }

        /**
         * Adds the given tab items to the tab model.
         *
         * @param items the tab items to add
         * @return this builder
         *
         * @see #add(IconTabItem)
         */
        public Builder add(IconTabItem... items) {
            Preconditions.checkNotNull(items, "The %s must not be null.", "items");
            // Null array elements are rejected one by one in add(IconTabItem), after earlier items
            // were already added.
            return add(Arrays.asList(items));
        }

        /**
         * Adds the given tab items to the tab bar model.
         *
         * @param items the tab items to add
         * @return this builder
         *
         * @see #add(IconTabItem)
         */
        public Builder add(List<IconTabItem> items) {
            Preconditions.checkNotNull(items, "The %s must not be null.", "items");
            for (IconTabItem item : items) {
                add(item);
            }
            return this;
        }


        /**
         * Adds a separator.
         *
         * @return this builder
         * @see IconTabModel#addSeparator()
         */
        public Builder addSeparator() {
            target.addSeparator();
            return this;
        }

        /**
         * Adds an icon separator with the given icon.
         *
         * @param icon the icon to display
         * @return this builder
         * @see IconTabModel#addSeparator(DynamicIconValue)
         */
        public Builder addSeparator(DynamicIconValue icon) {
            Preconditions.checkNotNull(icon, "The %s must not be null.", "icon value");
            target.addSeparator(icon);
            return this;
        }

        /**
         * Sets the selected tab index.
         *
         * @param index the index to select
         * @return this builder
         * @see IconTabModel#setSelectedIndex(int)
         */
        public Builder select(int index) {
            target.setSelectedIndex(index);
            return this;
        }

        /**
         * Sets the ID of the selected tab.
         *
         * @param key the key to select
         * @return this builder
         * @see IconTabModel#setSelectedId(String)
         */
        public Builder select(String key) {
            target.setSelectedId(key);
            return this;
        }

        /**
         * Sets the selected tab.
         *
         * @param tab the tab to select
         * @return this builder
         * @see IconTabModel#setSelectedTab(IconTabItem)
         */
        public Builder select(IconTabItem tab) {
            target.setSelectedTab(tab);
            return this;
        }

        /**
         * Returns the configured tab bar model.
         *
         * @return the configured tab bar model
         */
        public IconTabModel build() {
            // Returns the same model each time, so later builder calls keep changing it.
            return target;
        }

    }

}
