package com.jgoodies.demo.basics.components.text;

import com.jgoodies.demo.SampleGroup;

/**
 * The demo group for text components.
 */
@SampleGroup.ExampleGroup(name = "Text",
	samples = {
			TextFieldFeatures.class,
			TextFieldDemo.class,
			FormattedTextFieldFeatures.class,
			PasswordFieldFeatures.class,
			TextAreaFeatures.class,
			SearchFieldFeatures.class,
			InstantSearchDemo.class,
			RegularSearchDemo.class
	})
public final class group_components_text {/* only metadata */}
