package com.jgoodies.demo.basics.layout;

import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.demo.basics.layout.features.group_layout_features;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample1;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample2;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample3;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample4;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample5;
import com.jgoodies.demo.basics.layout.listview.ListViewBuilderExample6;

/**
 * Lists the list view samples first, then the FormLayout features group.
 */
@SampleSubsection.ExampleSubsection(
    name = "Layout",
    title = "Layout",
    subtitle = "Lay out forms and list views",
    description =
        """
            <html>The <em>FormLayout</em> aligns components in a grid of columns and rows \
            with sizes in pixels, dialog units, or physical units. \
            The <em>ListViewBuilder</em> lays out a list or table with its label, filter, and buttons.</html>""",
    groups = {
        group_layout_features.class},
    samples = {
        ListViewBuilderExample1.class,
        ListViewBuilderExample2.class,
        ListViewBuilderExample3.class,
        ListViewBuilderExample4.class,
        ListViewBuilderExample5.class,
        ListViewBuilderExample6.class})
public final class subsection_layout {
}
