package com.jgoodies.demo.basics.validation;

import com.jgoodies.demo.SampleSubsection;
import com.jgoodies.demo.basics.validation.icon_feedback.group_icon_feedback;
import com.jgoodies.demo.basics.validation.test.IconFeedbackTest1;

/**
 * Lists the icon feedback test first, then the icon feedback group.
 */
@SampleSubsection.ExampleSubsection(
    name = "Validation",
    title = "Validation",
    subtitle = "Validate input and report the result",
    description =
        """
            <html>A validator checks an object and returns a <em>ValidationResult</em> \
            with errors and warnings. The <em>IconFeedbackPanel</em> marks each component \
            that a result message is associated with by an error or warning icon.</html>""",
    groups = {
        group_icon_feedback.class},
    samples = {
        IconFeedbackTest1.class})
public final class subsection_validation {
}
