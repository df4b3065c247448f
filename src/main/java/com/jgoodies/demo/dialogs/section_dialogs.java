/*
 * Declares the "Dialogs" section, with its icon, a width of 8 and seven dialog subsections listed
 * in the annotation. The constructor passes its own class to DefaultSampleSection, the type that
 * carries this annotation. Subsection classes appear in the order given here.
 */
package com.jgoodies.demo.dialogs;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.dialogs.choice.subsection_choice_dialogs;
import com.jgoodies.demo.dialogs.input.subsection_input_dialogs;
import com.jgoodies.demo.dialogs.message.subsection_message_dialogs;
import com.jgoodies.demo.dialogs.progess.subsection_progress_dialogs;
import com.jgoodies.demo.dialogs.property.subsection_property_dialogs;
import com.jgoodies.demo.dialogs.selection.subsection_selection_dialogs;
import com.jgoodies.demo.dialogs.wizard.subsection_wizards;

/**
 * A class that is annotated to describe the example section
 * and the nested examples directly within this section.
 */
@SampleSection.ExampleSection(
    name="Dialogs",
    description = "Modern, style guide compliant dialogs",
    icon = "windows:favicon",
    width = 8,
    subsections= {
	subsection_message_dialogs.class,
	subsection_input_dialogs.class,
	subsection_choice_dialogs.class,
	subsection_selection_dialogs.class,
	subsection_property_dialogs.class,
	subsection_progress_dialogs.class,
	subsection_wizards.class
    }
)
public final class section_dialogs extends SampleSection.DefaultSampleSection {
	public section_dialogs() {
		// Passes the class literal rather than a runtime lookup; the class is final, so the two
		// can never differ.
		super(section_dialogs.class);
	}
}
