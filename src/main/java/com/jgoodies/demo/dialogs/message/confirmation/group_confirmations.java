package com.jgoodies.demo.dialogs.message.confirmation;

import com.jgoodies.demo.SampleGroup;

/**
 * Confirmations ask the user if he wants to proceed with an action.
 * This group lists the general, risky action, and yes/no confirmation
 * samples, followed by the standard exit and not-yet-tested confirmations.
 */
@SampleGroup.ExampleGroup(
		name = "Confirmations",
		caption = "Confirmation Dialogs",
		samples = {
				GeneralConfirmationExplained.class,
				GeneralConfirmationExplainedTemplate.class,
				GeneralConfirmation.class,
				GeneralConfirmationTemplate.class,

				RiskyActionConfirmationExplained.class,
				RiskyActionConfirmationExplainedTemplate.class,
				RiskyActionConfirmation.class,
				RiskyDeleteConfirmation.class,
				RiskyActionConfirmationTemplate.class,

				YesNoConfirmationExplained.class,
				YesNoConfirmationExplainedTemplate.class,
				YesNoConfirmation.class,
				DeleteConfirmation.class,
				YesNoConfirmationTemplate.class,

				ExitConfirmation.class,
				NotYetTestedConfirmation.class
		}
)
public final class group_confirmations {
}
