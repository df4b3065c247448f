package com.jgoodies.demo.dialogs.selection;

import com.jgoodies.demo.SampleSubsection;

/**
 * A collection of selection dialog samples.
 */
@SampleSubsection.ExampleSubsection(name = "Selection",
	title = "Selection Dialogs",
	subtitle = "Select multiple objects",
	description = "Modal dialogs to check items in a check-box list, "
			+ "to add and remove items to/from a list, "
			+ "or to build a list from the available items with a list builder.",
	samples = {
		CheckBoxList.class,
		AddRemoveListDemo.class,
		ListBuilderDemo.class,
		ListBuilderDefault.class,
		ListBuilderAddAllRemoveAllVisible.class,
		ListBuilderDuplicates.class,
		ListBuilderCustomCellRenderer.class,
		ListBuilderCustomLayout.class
	}
)
public final class subsection_selection_dialogs {

}
