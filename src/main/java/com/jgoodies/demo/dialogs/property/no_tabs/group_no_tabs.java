package com.jgoodies.demo.dialogs.property.no_tabs;

import com.jgoodies.demo.SampleGroup;

/**
 * Groups the samples of property panes without tabs.
 */
@SampleGroup.ExampleGroup(
    name = "No Tabs",
    samples = {
        WhiteSpaceProperty.class,
        TitledSeparatorsProperty.class,
        TitledBordersProperty.class,
    })
@SuppressWarnings("unused")
public final class group_no_tabs { // NOPMD
  // There is no further content included in this class, it only carries
  // the group annotation.
}
