package com.jgoodies.demo.demos.taxi;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for a taxi demo.
 */
@SampleSubsection.ExampleSubsection(name = "Taxi",
	title = "Taxi Demo",
	subtitle = "Control, plan, and manage taxis",
	description = "<html>This demo app ..."
	              + "</html>",
    groups = {})
public final class subsection_taxi {
	
}
