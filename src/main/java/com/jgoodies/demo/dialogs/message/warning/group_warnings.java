/*
 * Declares, through its annotation alone, a group of eight warning samples under the caption
 * "Warning Dialogs"; the class body is empty.
 */
package com.jgoodies.demo.dialogs.message.warning;

import com.jgoodies.demo.SampleGroup;

/**
 * Listed in display order: for awareness warnings and then imminent problems, the explained sample
 * and its template come first, followed by the unexplained sample and its template.
 */
@SampleGroup.ExampleGroup(
		name = "Warnings",
		caption  = "Warning Dialogs",
		samples = {
				AwarenessWarningExplained.class,
				AwarenessWarningExplainedTemplate.class,
				AwarenessWarning.class,
				AwarenessWarningTemplate.class,
                ImminentProblemWarningExplained.class,
				ImminentProblemWarningExplainedTemplate.class,
				ImminentProblemWarning.class,
				ImminentProblemWarningTemplate.class,
		}
)
public final class group_warnings {

    // No code necessary in this class.

}
