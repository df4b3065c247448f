package com.jgoodies.demo.basics.layout.features;

import com.jgoodies.demo.SampleGroup;

/**
 * A sample group with a collection of demos for GroupLayout features.
 *
 * @see SampleGroup.ExampleGroup
 */
@SampleGroup.ExampleGroup(
	name = "Features",
	samples = {
		AlignmentExample.class,
		BasicSizesExample.class,
		GrowingExample.class,
		SpanExample.class,
		GroupingExample.class,
		UnitsExample.class,
		CellAlignmentExample.class,
		ComponentSizesExample.class,
		BoundedSizesExample.class,
	}
)
public final class group_layout_features{}
