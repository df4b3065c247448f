package com.jgoodies.demo.pages.list_report;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for list reports; no sample stands in this package yet.
 */
@SampleSubsection.ExampleSubsection(
        name = "List Report",
        title = "List Report",
        subtitle = "Find, filter, and act on objects",
        description = """
                <html>A list report lets users search, filter, and sort a larger set of objects \
                and act on them. Selecting an object in the list opens its details.</html>""",
        groups = {},
        samples = {})
public final class subsection_list_report {}
