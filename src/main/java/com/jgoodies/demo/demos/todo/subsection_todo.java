package com.jgoodies.demo.demos.todo;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for a to-do demo.
 */
@SampleSubsection.ExampleSubsection(name = "To-Do",
	title = "To-Do Demo",
	subtitle = "Take action on tasks",
	description = "<html>This demo app presents a list of to-dos with pivots for the due date."
	              + "</html>",
    groups = {})
public final class subsection_todo {
	
}
