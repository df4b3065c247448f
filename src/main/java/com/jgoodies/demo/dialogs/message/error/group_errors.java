/*
 * Registers the seven error dialog samples as one group captioned "Error Dialogs", in the order
 * listed in samples.
 */
package com.jgoodies.demo.dialogs.message.error;

import com.jgoodies.demo.SampleGroup;

@SampleGroup.ExampleGroup(
		name = "Errors",
		caption = "Error Dialogs",
		samples = {
				ErrorExplained.class,
				ErrorExplainedTemplate.class,
				ErrorUnexplained.class,
				ErrorUnexplainedTemplate.class,
				RuntimeErrorSimple.class,
				RuntimeErrorSendReport.class,
				RuntimeErrorCopyToClipboard.class })
public final class group_errors {}
