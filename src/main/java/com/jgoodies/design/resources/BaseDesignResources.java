/*
 * Supplies header expand and collapse icons, a link color, and a value-state-to-color mapping that
 * the default icon conversion builds on.
 */
package com.jgoodies.design.resources;

import com.jgoodies.common.jsdl.icon.DynamicIconValue;
import com.jgoodies.design.basics.ValueState;

import java.awt.Color;

import javax.swing.Icon;

/**
 * Defines common aspects of the {@link ListViewResources} and the {@link ObjectHeaderResources}.
 */
public interface BaseDesignResources {

    Icon getCollapseHeaderIcon();
    Icon getExpandHeaderIcon();
    Color getLinkForeground();

    Color toColor(ValueState valueState);

    default Icon toIcon(
            DynamicIconValue dynamicIconValue,
            int size,
            ValueState valueState) {
        // The tint comes from toColor, so overriding toColor also recolors every icon built here.
        return dynamicIconValue.toIcon(size, toColor(valueState));
    }

}
