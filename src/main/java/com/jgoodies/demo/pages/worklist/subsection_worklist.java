package com.jgoodies.demo.pages.worklist;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for worklists; no sample stands in this package yet.
 */
@SampleSubsection.ExampleSubsection(
        name = "Worklist",
        title = "Worklist",
        subtitle = "Process work items",
        description = """
                <html>A worklist shows the items a user has to process, e.g. tasks or approvals, \
                often split by pivots for the item state or due date.</html>""",
        groups = {},
        samples = {})
public final class subsection_worklist {}
