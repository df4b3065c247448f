package com.jgoodies.demo.dialogs.choice;

import com.jgoodies.demo.SampleSubsection;

/**
 * A collection of choice dialog samples.
 */
@SampleSubsection.ExampleSubsection(name = "Choice",
	title = "Choice Dialogs",
	subtitle = "Choose an option or object",
	description = "Modal dialogs to choose an option using commit buttons, "
			+ "command links (that explain the option), "
			+ "or radio buttons.",
	samples = {
		ChoiceCommandButtons.class,
		SaveChanges.class, 
		ReviewAllChanges.class,
		ChoiceCommandLinks.class,
		SaveAllChanges.class, 
		ChoiceRadioButtons.class, 
		ChooseDirectory.class
	}
)
public final class subsection_choice_dialogs {
	
}
