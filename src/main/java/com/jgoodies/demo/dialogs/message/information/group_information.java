package com.jgoodies.demo.dialogs.message.information;

import com.jgoodies.demo.SampleGroup;

/**
 * The group of information dialog examples.
 */
@SampleGroup.ExampleGroup(
	name="Information",
	caption="Information Dialogs",
	samples={ 
		ActionSuccessInformationExplained.class,
		ActionSuccessInformationExplainedTemplate.class,
		ActionSuccessInformation.class,
		ActionSuccessInformationTemplate.class,
		ExitingInformation.class,
		NotYetAvailable.class,
		NotYetImplemented.class,
		NotYetTestedInformation.class,
	})
public final class group_information {}
