package com.jgoodies.demo.patterns.visual.selection;

import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderAddAllRemoveAllVisible;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderCustomCellRenderer;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderCustomLayout;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderDefault;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderDuplicates;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderFilter;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderOrdered;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderSummary;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderTable;
import com.jgoodies.demo.patterns.visual.selection.list_builder.ListBuilderTree;

/**
 * The folder of the selection samples, followed by the list builder variants.
 */
@ExampleFolder(
    name = "Selection",
    samples = {
        SingleSelectionDemo.class,
        MultipleSelectionDemo.class,
        CheckBoxListDemo.class,
        AddRemoveListDemo.class,
        ListBuilderDemo.class,
        ListBuilderDefault.class,
        ListBuilderAddAllRemoveAllVisible.class,
        ListBuilderOrdered.class,
        ListBuilderDuplicates.class,
        ListBuilderCustomCellRenderer.class,
        ListBuilderCustomLayout.class,
        ListBuilderFilter.class,
        ListBuilderSummary.class,
        ListBuilderTable.class,
        ListBuilderTree.class
    })
public final class content {}
