/*
 * Declares the Pages section. The annotation gives its name, icon, description and six subsections
 * in the listed order, starting with the hub page, and the class passes itself to
 * DefaultSampleSection.
 */
package com.jgoodies.demo.pages;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.pages.hub_page.subsection_hub_page;
import com.jgoodies.demo.pages.initial_page.subsection_initial_page;
import com.jgoodies.demo.pages.list_report.subsection_list_report;
import com.jgoodies.demo.pages.master_details.subsection_master_details;
import com.jgoodies.demo.pages.object_page.subsection_object_page;
import com.jgoodies.demo.pages.worklist.subsection_worklist;

@SampleSection.ExampleSection(
    name = "Pages",
    icon = "windows:page",
    description = "Standardized pages for all kinds of user activities",
    subsections = { subsection_hub_page.class,
                    subsection_master_details.class,
                    subsection_list_report.class,
                    subsection_object_page.class,
                    subsection_worklist.class,
                    subsection_initial_page.class }
)
public final class section_pages extends SampleSection.DefaultSampleSection
{
    // Takes no arguments itself and hands its own class literal to the DefaultSampleSection
    // constructor.
    public section_pages()
    {
        super(section_pages.class);
    }
}
