package com.jgoodies.demo.demos.employees;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for employee directory demo.
 */
@SampleSubsection.ExampleSubsection(name = "Employees",
	title = "Employee Directory Demo",
	subtitle = "Browse an employee directory",
	description = "<html>This demo app presents ."
	              + "</html>",
    groups = {})
public final class subsection_employees {
	
}
