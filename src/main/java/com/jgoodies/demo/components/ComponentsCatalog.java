/*
 * Declares the Components sample folder. The @ExampleFolder annotation names the folder and lists
 * the eleven sample classes it groups.
 */
package com.jgoodies.demo.components;

import com.jgoodies.demo.ClassFolder;
import com.jgoodies.demo.ExampleFolder;
import com.jgoodies.demo.components.text.FormattedTextFieldFeatures;
import com.jgoodies.demo.components.text.InstantSearchDemo;
import com.jgoodies.demo.components.text.PasswordFieldFeatures;
import com.jgoodies.demo.components.text.RegularSearchDemo;
import com.jgoodies.demo.components.text.SearchFieldFeatures;
import com.jgoodies.demo.components.text.TextAreaFeatures;
import com.jgoodies.demo.components.text.TextFieldDemo;
import com.jgoodies.demo.components.text.TextFieldFeatures;

/**
 * This class defines a folder which groups the JSDL component related samples.
 */
@ExampleFolder(name = "Components", samples = {
		ButtonDemo.class,
		LinkDemo.class,
		StateDemo.class,
		TextFieldDemo.class,
		InstantSearchDemo.class,
		RegularSearchDemo.class,
		TextFieldFeatures.class,
		FormattedTextFieldFeatures.class,
		PasswordFieldFeatures.class,
		TextAreaFeatures.class,
		SearchFieldFeatures.class
})
public final class ComponentsCatalog extends ClassFolder {
	// Passes its own class, the one carrying the @ExampleFolder annotation, to ClassFolder.
	public ComponentsCatalog() {
		super(ComponentsCatalog.class);
	}
}
