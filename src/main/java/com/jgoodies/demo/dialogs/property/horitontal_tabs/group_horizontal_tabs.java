package com.jgoodies.demo.dialogs.property.horitontal_tabs;

import com.jgoodies.demo.SampleGroup;

/**
 * Groups the samples of property panes with horizontally arranged tabs.
 */
@SampleGroup.ExampleGroup(
    name = "Horizontal Tabs",
    samples = {
      MultipleHorizontalTabsProperty.class,
      SingleHorizontalTabsProperty.class,
    })
@SuppressWarnings("unused")
public final class group_horizontal_tabs {
  // There is no further content included in this class, it only carries
  // the group annotation.
}
