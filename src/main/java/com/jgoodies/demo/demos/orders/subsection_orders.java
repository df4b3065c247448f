package com.jgoodies.demo.demos.orders;

import com.jgoodies.demo.SampleSubsection;

/**
 * A subsection for an order demo.
 */
@SampleSubsection.ExampleSubsection(name = "Orders",
	title = "Orders Demo",
	subtitle = "Browse orders and items",
	description = "<html>This demo app ..."
	              + "</html>",
    groups = {})
public final class subsection_orders {
	
}
