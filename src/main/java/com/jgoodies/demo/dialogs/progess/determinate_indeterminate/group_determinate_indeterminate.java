/*
 * Groups the determinate and indeterminate progress samples under the caption "Determinate vs.
 * Indeterminate", in that order.
 */
package com.jgoodies.demo.dialogs.progess.determinate_indeterminate;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup(
	name="Determinate",
	caption="Determinate vs. Indeterminate",
	samples = {
		ProgressDeterminate.class,
		ProgressIndeterminate.class
	}
)
public final class group_determinate_indeterminate {}
