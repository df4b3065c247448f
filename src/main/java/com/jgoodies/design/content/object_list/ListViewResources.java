/*
 * Declares the fonts, foreground color and padding that a list view reads, in addition to the base
 * design resources.
 */
package com.jgoodies.design.content.object_list;

import com.jgoodies.design.basics.resources.BaseDesignResources;
import com.jgoodies.layout.factories.Paddings;

import java.awt.Color;
import java.awt.Font;

public interface ListViewResources extends BaseDesignResources
{
    Font getPrimaryFont();

    Font getSecondaryFont();

    Color getPrimaryForeground();

    Paddings.Padding getListViewPadding();
}
