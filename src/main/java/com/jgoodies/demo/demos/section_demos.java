/*
 * Declares the "Demos" section and the five demo subsections it groups, in the order written in
 * its annotation.
 */
package com.jgoodies.demo.demos;

import com.jgoodies.demo.SampleSection;
import com.jgoodies.demo.demos.employees.subsection_employees;
import com.jgoodies.demo.demos.orders.subsection_orders;
import com.jgoodies.demo.demos.products.subsection_products;
import com.jgoodies.demo.demos.taxi.subsection_taxi;
import com.jgoodies.demo.demos.todo.subsection_todo;

@SampleSection.ExampleSection(name = "Demos", icon = "windows:apps",
    description = "Example applications", subsections = {
	subsection_products.class,
	subsection_orders.class,
	subsection_todo.class,
	subsection_employees.class,
	subsection_taxi.class
	})
public final class section_demos extends SampleSection.DefaultSampleSection {
	
	
	// The constructor hands its own class literal to the inherited section type, which is the
	// class that carries the ExampleSection annotation above.
	public section_demos() {
		super(section_demos.class);
	}
}
