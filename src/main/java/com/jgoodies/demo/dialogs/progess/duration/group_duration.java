/*
 * Groups the three duration samples, from a few seconds to several minutes, under the caption
 * "Duration".
 */
package com.jgoodies.demo.dialogs.progess.duration;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup(
	name="Duration",
	caption="Duration",
	samples = {
		ProgressAFewSeconds.class,
		ProgressMoreThanAFewSeconds.class,
		ProgressMoreThanSeveralMinutes.class
	}
)
public final class group_duration {}
