package com.jgoodies.demo.dialogs.message.good_and_bad;

import com.jgoodies.demo.SampleGroup;

/**
 * The group of good and bad message dialog usages.
 */
@SampleGroup.ExampleGroup(
	name="Good and Bad",
	caption="Good and Bad Messages",
	samples={ 
		NonsenseError.class,
		NonsenseConfirmation.class,
		UninstallIncorrect.class,
		UninstallBetter.class,
		UninstallAlsoBetter.class,
	})
public final class group_good_and_bad {}
