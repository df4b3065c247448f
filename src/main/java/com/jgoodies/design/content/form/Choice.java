package com.jgoodies.design.content.form;

import java.awt.event.ItemListener;
import java.util.List;

/**
 * Provides common functionality for radio buttons and combo boxes.<br>
 */
public interface Choice<E> {

    /**
     * Returns the title for the displayed choice
     *
     * @return the title of the choice
     */
    public String getLabel();

    /**
     * Returns the list of choices
     *
     * @return the list of choices
     */
    public List<E> getValues();

    /**
     * The currently selected item in the choice
     *
     * @return the currently selected item
     */
    public E getSelectedItem();

    /**
     * Sets all choices to the given item.
     *
     * @param selectedItem the item to be selected
     */
    public void setSelectedItem(E selectedItem);

    /**
     * Adds the given listener to all choices.
     *
     * @param listener the listener to be notified
     */
    public void addItemListener(ItemListener listener);

    /**
     * Removes the given listener from all choices.
     *
     * @param listener the listener to be removed from notifications
     */
    public void removeItemListener(ItemListener listener);

}
