package com.jgoodies.design.resources;

import com.jgoodies.design.content.object_list.ListViewStyle;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.Font;

/**
 * Defines the design-dependant fonts and paddings used to render the cells and headers of ListViews.
 */
public interface ListViewResources extends BaseDesignResources {

    /**
     * Every list item font, color and padding depends on the ListViewStyle, so one design can vary
     * them per style.
     */
    Font getListItemPrimaryFont(ListViewStyle listViewStyle);
    Font getListItemSecondaryFont(ListViewStyle listViewStyle);
    Color getListItemPrimaryForeground(ListViewStyle listViewStyle);
    Color getListItemSecondaryForeground(ListViewStyle listViewStyle);
    Paddings.Padding getListItemPadding(ListViewStyle listViewStyle);

}
