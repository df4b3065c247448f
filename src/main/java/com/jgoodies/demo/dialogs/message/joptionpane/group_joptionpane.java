/*
 * Declares, only through its annotation, a group of seven JOptionPane samples; the class body is
 * empty.
 */
package com.jgoodies.demo.dialogs.message.joptionpane;

import com.jgoodies.demo.SampleGroup;

/**
 * The samples array lists the member classes in display order; each implements DialogSample.
 */
@SampleGroup.ExampleGroup(
		name = "JOptionPane",
		caption	= "JOptionPane Messages",
		samples	= {
				OptionPaneError.class,
				OptionPaneAwarenessWarning.class,
				OptionPaneImminentProblemWarning.class,
				OptionPaneRiskyActionConfirmation.class,
				OptionPaneGeneralConfirmation.class,
				OptionPaneYesNoConfirmation.class,
				OptionPaneActionSuccessInformation.class,
		}
)
public final class group_joptionpane {

	// No code necessary in this class.

}
