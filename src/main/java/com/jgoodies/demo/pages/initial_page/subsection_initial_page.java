package com.jgoodies.demo.pages.initial_page;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for initial pages; no sample stands in this package yet.
 */
@SampleSubsection.ExampleSubsection(
        name = "Initial Page",
        title = "Initial Page",
        subtitle = "Find an object to work with",
        description = """
                <html>An initial page lets users enter or search the object they want to work with, \
                e.g. by number or name, before the page for that object opens.</html>""",
        groups = {},
        samples = {})
public final class subsection_initial_page {}
