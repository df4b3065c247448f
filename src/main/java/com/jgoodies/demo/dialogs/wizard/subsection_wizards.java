package com.jgoodies.demo.dialogs.wizard;

import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.demo.dialogs.wizard.msi.ThemeSetupWizard;
import com.jgoodies.demo.dialogs.wizard.vista.VistaSetupWizard;

/**
 * Wizard samples.
 */
@SampleSubsection.ExampleSubsection(name = "Wizards",
	title = "Wizards",
	subtitle = "Guide through a sequence of steps",
	description = "Wizards lead the user through a task in a sequence of pages "
			+ "that are navigated with Back and Next.",
	samples = {
		ThemeSetupWizard.class,
		VistaSetupWizard.class
	}
)
public final class subsection_wizards {

}
