package com.jgoodies.demo.basics;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.basics.components.subsection_components;
import com.jgoodies.demo.basics.layout.subsection_layout;
import com.jgoodies.demo.basics.validation.subsection_validation;

/**
 * Registers this section with the demo under the name "Basics"; the subsections appear in the order
 * listed in the annotation.
 */
@SampleSection.ExampleSection(
    name = "Basics",
    icon = "windows:component",
    description = "Components, layout, and validation",
    subsections = { subsection_components.class,
                    subsection_layout.class,
                    subsection_validation.class }
)
public final class section_basics extends SampleSection.DefaultSampleSection
{
    // All section data comes from the annotation, so adding or reordering subsections only means
    // editing its subsections list.
    public section_basics()
    {
        // Passes its own class so the superclass can read the ExampleSection annotation above.
        super(section_basics.class);
    }
}
