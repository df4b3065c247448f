package com.jgoodies.demo.dialogs.progess.side_effects;

import com.jgoodies.demo.SampleGroup;

/**
 * Groups the Cancel, Stop and Cancel-becomes-Stop samples under "Side Effects (Caption)", in that
 * order.
 */
@SampleGroup.ExampleGroup(
	name="Side Effects",
	caption="Side Effects (Caption)",
	samples = {
		ProgressCancel.class,
		ProgressStop.class,
		ProgressCancelBecomesStop.class
	}
)
public final class group_side_effects {}
