package com.jgoodies.demo.dialogs.property.vertical_tabs;

import com.jgoodies.demo.SampleGroup;

/**
 * Groups the samples of property panes with vertically arranged tabs,
 * either as a plain list or categorized by a tree.
 */
@SampleGroup.ExampleGroup(
    name = "Vertical Tabs",
    samples = {
        ListTabProperty.class,
        TreeTabProperty.class
    })
@SuppressWarnings("unused")
public final class group_vertical_tabs {
  // There is no further content included in this class, it only carries
  // the group annotation.
}
