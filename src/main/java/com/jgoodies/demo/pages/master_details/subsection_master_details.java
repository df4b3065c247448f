package com.jgoodies.demo.pages.master_details;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for master-details pages; no sample stands in this package yet.
 */
@SampleSubsection.ExampleSubsection(
        name = "Master-Details",
        title = "Master-Details",
        subtitle = "Browse objects and their details",
        description = """
                <html>A master-details page shows a list of objects next to the details \
                of the selected object, so users can browse a collection quickly.</html>""",
        groups = {},
        samples = {})
public final class subsection_master_details {}
